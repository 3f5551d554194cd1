/*
 * Sends hub account requests through EldatorService, always to the same endpoint. fetchHubUsers
 * lists the accounts for the stored hub id and posts them to hubUsers. modifyHubUsers sends an
 * add, update or remove request built from a HubUser. When a modification comes back without a
 * message, the list is fetched again, so hubUsers always reflects the server's state. Network
 * failures and server messages both go to errorMessage through postValue, which may be called from
 * any thread.
 */
package com.eldator.app.ui.main.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.api.EditHubUserResponse
import com.eldator.app.model.api.HubUser
import com.eldator.app.model.api.HubUserRequest
import com.eldator.app.model.repository.DataRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class UsersManagementViewModel @Inject constructor(private val eldatorService: EldatorService,dataRepository: DataRepository) : ViewModel(){
    val hubUsers = MutableLiveData<List<HubUser>>()
    val url = "https://service.cloud.vendor.example/gch/account"
    /**
     * The hub id and e-mail are read from DataRepository once, when the view model is created.
     * Later changes in the repository are not seen by this instance.
     */
    val hubUID = dataRepository.getString("currendHubId")
    val errorMessage = MutableLiveData<String>()
    val currentUser: String? = dataRepository.getString("email")

    companion object{
        // These strings are sent as the request's action field.
        const val ACTION_LIST_ACCOUNTS = "listAccounts"
        const val ACTION_ADD_ACCOUNT = "addAccount"
        const val ACTION_UPDATE_ACCOUNT = "updateAccount"
        const val ACTION_REMOVE_ACCOUNT= "removeAccount"
    }
    fun fetchHubUsers(){
            val options = hashMapOf<String, String>()
            options["action"] = ACTION_LIST_ACCOUNTS
            options["hubUID"] = hubUID


            eldatorService.getHubUsers(url,options).enqueue(object : Callback<List<HubUser>> {
                override fun onResponse(call: Call<List<HubUser>>, response: Response<List<HubUser>>) {
                    val users = response.body()
                    // Retrofit gives a null body for non-2xx responses, so those post nothing and
                    // set no error.
                    if (users != null) {
                        hubUsers.postValue(users)
                    }
                }

                override fun onFailure(call: Call<List<HubUser>>, t: Throwable) {
                    // Cancels the call before the failure is reported.
                    call.cancel()
                    errorMessage.postValue(t.localizedMessage)
                }

            })

    }

    fun modifyHubUsers(action : String, user : HubUser){
            val userRequest = HubUserRequest(action,hubUID,user.emailAddress,user.roleId)

            eldatorService.modifyHubUser(url,userRequest).enqueue(object : Callback<EditHubUserResponse> {
                override fun onResponse(call: Call<EditHubUserResponse>, response: Response<EditHubUserResponse>) {
                    val mResp = response.body()
                    val message = mResp?.message
                    // No message means success, so reload the list
                    if (message == null) {
                        fetchHubUsers()
                    } else {
                        errorMessage.postValue(message)
                    }
                }

                override fun onFailure(call: Call<EditHubUserResponse>, t: Throwable) {
                    call.cancel()
                    errorMessage.postValue(t.localizedMessage)
                }
            })
    }
}
