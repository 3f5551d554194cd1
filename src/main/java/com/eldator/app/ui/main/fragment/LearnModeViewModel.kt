/*
 * Drives Z-Wave learn mode on the hub at localHubIp. startLearnMode, stopLearnMode and
 * fetchLearnDsk each send one asynchronous HTTPS request, and their callbacks report through the
 * three LiveData fields. A failed request in any of the three goes to learnModeError, while only
 * startLearnMode also posts to learnModeStarted.
 */
package com.eldator.app.ui.main.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.api.LearnDSKResponse
import com.eldator.app.model.api.StartLearnModeResponse
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Starts and stops Z-Wave learn mode on the current hub over HTTPS at localHubIp, and reads the
 * DSK the hub reports. Results reach observers through LiveData.
 */
class LearnModeViewModel @Inject constructor(private val eldatorService: EldatorService,
                                             dataRepository: DataRepository) : ViewModel() {

    val learnModeStarted = MutableLiveData<Boolean>()
    val learnDSK = MutableLiveData<String>()
    val learnModeError = MutableLiveData<String>()
    /**
     * Read from the repository once, when the view model is built. A later change to the stored
     * hub ip reaches requests only if a caller sets this field.
     */
    var localHubIp: String = dataRepository.getString("hubIP")

    fun startLearnMode() {
        // Only the host comes from localHubIp; the path is fixed, so each request goes to the hub
        // directly.
        eldatorService.startLearnMode("https://$localHubIp/mobileapi/zwave/learnmode/start")
            .enqueue(object : Callback<StartLearnModeResponse> {
                override fun onFailure(call: Call<StartLearnModeResponse>, t: Throwable) {
                    call.cancel()
                    // postValue lets these callbacks update the LiveData on whatever thread
                    // Retrofit calls them.
                    learnModeError.postValue(t.localizedMessage)
                    learnModeStarted.postValue(false)
                }

                override fun onResponse(call: Call<StartLearnModeResponse>, response: Response<StartLearnModeResponse>) {
                    val body = response.body()
                    // No message means the hub is in learn mode; a message is the hub's reason
                    // for refusing.
                    if (response.isSuccessful && body != null && body.message == null) {
                        learnModeStarted.postValue(true)
                    } else {
                        // Retrofit parses a body only for 2xx codes, so a hub refusal message can
                        // appear only on a 2xx reply. For example, a 500 reply has no body and
                        // posts its HTTP reason phrase instead.
                        learnModeError.postValue(body?.message ?: response.message())
                        learnModeStarted.postValue(false)
                    }
                }

            })
    }

    fun stopLearnMode() {
        eldatorService.stopLearnMode("https://$localHubIp/mobileapi/zwave/learnmode/stop")
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    call.cancel()
                    learnModeError.postValue(t.localizedMessage)
                }

                // Any HTTP reply, including an error status, is ignored. Only a failed request
                // reports, and learnModeStarted is left as it was.
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                }

            })
    }

    fun fetchLearnDsk() {
        eldatorService.getLearnDSK("https://$localHubIp/mobileapi/zwave/learnmode/dsk")
            .enqueue(object : Callback<LearnDSKResponse> {
                override fun onFailure(call: Call<LearnDSKResponse>, t: Throwable) {
                    call.cancel()
                    learnModeError.postValue(t.localizedMessage)
                }

                override fun onResponse(call: Call<LearnDSKResponse>, response: Response<LearnDSKResponse>) {
                    val body = response.body()
                    // A 2xx reply with a body posts its DSK. An error status has no parsed body,
                    // so its reason phrase goes to learnModeError.
                    if (body != null) {
                        learnDSK.postValue(body.learnDSK)
                    } else {
                        learnModeError.postValue(response.message())
                    }
                }

            })
    }
}
