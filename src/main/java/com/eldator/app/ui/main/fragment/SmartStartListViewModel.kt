/*
 * Lists and changes the SmartStart entries on the local hub over HTTPS, using a hub IP read once
 * from the data repository when the view model is built. Every request is queued with Retrofit's
 * enqueue, so callers return at once and results reach observers later through postValue. getList
 * fills smartstartList, while addItem, editItem and deleteItem report through itemAdded.
 * validateCode checks a scanned code on the device and makes no network call.
 */
package com.eldator.app.ui.main.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.service.EldatorService
import com.eldator.app.app.utils.HashUtils
import com.eldator.app.model.api.SmartStartListResponse
import com.eldator.app.model.api.smartstartItemDelete
import com.eldator.app.model.api.smartstartItemEdit
import com.eldator.app.model.api.smartstartItemPost
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SmartStartListViewModel @Inject constructor(private val eldatorService: EldatorService,
                                                  dataRepository: DataRepository) : ViewModel() {

    val smartstartList = MutableLiveData<SmartStartListResponse>()
    val itemAdded = MutableLiveData<Boolean>()
    var localHubIp: String

    init {
        // An empty value is kept and turns every request below into a no-op.
        localHubIp = dataRepository.getString("hubIP")
    }


    fun getList() {
        if(localHubIp.length > 0) {
            eldatorService.getSmartStartList("https://$localHubIp/mobileapi/zwave/smartstart/list")
                .enqueue(object : Callback<SmartStartListResponse> {
                    // On a network failure, null is posted. Retrofit's body() is also null for a
                    // non-success response, so observers get null in both cases and must handle
                    // it.
                    override fun onFailure(call: Call<SmartStartListResponse>, t: Throwable) {
                        call.cancel()
                        smartstartList.postValue(null)
                    }

                    override fun onResponse(call: Call<SmartStartListResponse>, response: Response<SmartStartListResponse>) {
                        smartstartList.postValue(response.body())

                    }

                })
        }
    }

    fun addItem(item: String) {
        if(localHubIp.length > 0) {
            val post = smartstartItemPost(item)
            eldatorService.addSmartStartItem("https://$localHubIp/mobileapi/zwave/smartstart/add", post)
                .enqueue(object : Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        call.cancel()
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        // Whether the hub took the change is posted, while network failures post
                        // nothing. Edit and delete post to this same LiveData, so one observer
                        // covers all three changes.
                        itemAdded.postValue(response.isSuccessful)
                    }

                })
        }
    }

    fun editItem(item: smartstartItemEdit) {
        if(localHubIp.length > 0) {
            eldatorService.editSmartStartItem("https://$localHubIp/mobileapi/zwave/smartstart/edit", item)
                .enqueue(object : Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        call.cancel()
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        itemAdded.postValue(response.isSuccessful)
                    }

                })
        }
    }

    fun deleteItem(item: String) {
        if(localHubIp.length > 0) {
            val delete = smartstartItemDelete(item)
            eldatorService.deleteSmartStartItem("https://$localHubIp/mobileapi/zwave/smartstart/delete", delete)
                .enqueue(object : Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        call.cancel()
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        itemAdded.postValue(response.isSuccessful)
                    }

                })
        }
    }

    /**
     * Characters 4 to 8 are read as a decimal number and must equal the first four hex digits of
     * the SHA-1 of everything from index 9 on. For example, if that hash string begins "00ff", the
     * prefix must read "00255", because 0x00ff is 255. Four hex digits top out at 65535, so five
     * decimal digits are enough. A code shorter than 9 characters throws
     * StringIndexOutOfBoundsException, and a non-numeric prefix throws NumberFormatException
     * instead of returning false.
     */
    fun validateCode(code: String): Boolean {
        var validated = false
        val prefix = code.substring(4, 9)
        val postfix = code.substring(9, code.length)
        val shaStr = HashUtils.sha1(postfix)
        val shaPrefixString = shaStr.substring(0, 4)
        val shaPrefix = java.lang.Long.parseLong(shaPrefixString, 16)
        if (java.lang.Long.parseLong(prefix) == shaPrefix) {
            validated = true
        }
        return validated
    }
}
