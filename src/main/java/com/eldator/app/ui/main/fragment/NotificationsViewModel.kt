/*
 * Loads notification events for the current device's hub and publishes them through the
 * notifications LiveData. getNotifications picks a path from the stored hub id. If the id is not
 * 0, it sends the hub call or the cloud events URL depending on the firmware version. If the id is
 * 0, it first finds the device in the DNI list, stores that id, then calls the cloud URL. Both
 * paths post only non-null response bodies.
 */
package com.eldator.app.ui.main.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.manager.DNIsManager
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.api.EventsData
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationsViewModel @Inject constructor(
    private val dnIsManager: DNIsManager,
    private val dataRepository: DataRepository,
    private val deviceIdManager: DeviceIdManager,
    private val hubsManager: HubsManager,
    private val eldatorService: EldatorService
) : ViewModel() {

    /**
     * Written with postValue from Retrofit callbacks, and keeps its last value when a request
     * fails or returns no body.
     */
    val notifications = MutableLiveData<List<EventsData>>()
    /**
     * Read once when the view model is built, so a later change to the stored cloudUrl is not seen
     * here.
     */
    val cloudUrl = dataRepository.getString("cloudUrl")

    fun getNotifications() {
        val deviceHubId = deviceIdManager.deviceHubId
        // Only a hub id of exactly 0 takes the DNI lookup below; null and every other value take
        // this branch.
        if (deviceHubId == null || deviceHubId != 0) {
            deviceHubId.let {
                // Every "menu" in the URL is replaced, so a URL ending in "/menu" with hub 7
                // becomes one ending in "/menu/notifications/7".
                val dynamicUrl = cloudUrl.replace("menu", "menu/notifications/$it")
                val parameters = HashMap<String, Any>()
                parameters["hubId"] = dataRepository.getString("currendHubId")
                parameters["deviceId"] = deviceIdManager.deviceId
                parameters["eventName"] = "notificationText"
                parameters["email"] = dataRepository.getString("email")
                // Throws if no Firebase token is stored yet.
                parameters["deviceToken"] = deviceIdManager.firebaseToken!!
                val request = eldatorService.getMobileAppEventsFromHub(parameters)
                val firmwareVersion = dataRepository.getString("firmwareVersion")
                // With no stored firmware version, no request is sent and notifications keeps its
                // current value.
                if (firmwareVersion.isNotEmpty()) {
                    // Firmware 2.2.5 reads the events from the hub, other versions from the cloud menu URL
                    (if (firmwareVersion.contains("2.2.5")) request else eldatorService.getEvents(dynamicUrl)).enqueue(object : Callback<ArrayList<EventsData>> {
                        override fun onFailure(call: Call<ArrayList<EventsData>>, t: Throwable) {
                            call.cancel()
                        }
                        override fun onResponse(call: Call<ArrayList<EventsData>>, response: Response<ArrayList<EventsData>>) {
                            response.body()?.let { notifications.postValue(it) }
                        }
                    })
                }
            }
        } else {
            // Hub id is 0: find this device in the DNI list to learn its hub id
            dnIsManager.getDniList { dnis, isSuccess, _ ->
                if (isSuccess) {
                    dnis.forEach {
                        if (it.dni == deviceIdManager.deviceId) {
                            // Stored so that a later call with a nonzero id skips this lookup;
                            // each matching entry sets the id and sends its own request.
                            deviceIdManager.deviceHubId = it.id
                            eldatorService.getEvents(cloudUrl.replace("menu", "menu/notifications/${it.id}")).enqueue(object : Callback<ArrayList<EventsData>> {
                                override fun onFailure(call: Call<ArrayList<EventsData>>, t: Throwable) {
                                    call.cancel()
                                }
                                override fun onResponse(call: Call<ArrayList<EventsData>>, response: Response<ArrayList<EventsData>>) {
                                    response.body()?.let { notifications.postValue(it) }
                                }
                            })
                        }
                    }
                }
            }
        }
    }
}
