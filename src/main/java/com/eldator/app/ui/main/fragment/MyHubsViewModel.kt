/*
 * Fetches the user's hubs from a cloud endpoint, then fetches the user's subscriptions by email
 * and sets flags on each hub before the list is published through LiveData. Control runs from
 * getMyHubs into its callback, then checkSubscriptions, then that callback, and only then into
 * myHubs.postValue. Observers therefore see hubs only after the second request has finished or
 * failed. The hub objects are changed in place, so the posted list carries the flags.
 */
package com.eldator.app.ui.main.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.eldator.app.app.manager.DNIsManager
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.api.HubSubs
import com.eldator.app.model.api.MyHub
import com.eldator.app.model.api.MyHubsResponse
import com.eldator.app.model.repository.DataRepository

import java.net.URLEncoder

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyHubsViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val geoManager: GeoManager,
    private val hubsManager: HubsManager,
    private val dnIsManager: DNIsManager,
    private val deviceIdManager: DeviceIdManager,
    private val eldatorService: EldatorService,
    private val dataRepository: DataRepository
    ) : ViewModel() {

    val myHubs = MutableLiveData<List<MyHub>>()

    val token = dataRepository.getString("idToken")
    /**
     * Read once when the view model is built, so later changes in the repository are not seen;
     * checkSubscriptions sends it URL-encoded.
     */
    val email = dataRepository.getString("email")

    fun getMyHubs(){
        eldatorService.getMyHubs("https://cloud.example/ih/gethubs")
            .enqueue(object : Callback<MyHubsResponse> {
                override fun onFailure(call: Call<MyHubsResponse>, t: Throwable) {
                    call.cancel()
                }
                override fun onResponse(call: Call<MyHubsResponse>, response: Response<MyHubsResponse>) {
                    // The chain only goes on when both the body and its hub list are non-null;
                    // otherwise, as on failure, nothing is posted and observers keep their last
                    // value.
                    val body = response.body()
                    if(body != null) body.myHubs?.let { checkSubscriptions(it) }
                }
            })
    }

    // Marks each hub with the subscriptions (hub protect, remote access) it already owns
    fun checkSubscriptions(myHubs: List<MyHub>){
        val url = "https://subscriptions.example/prod/custom?emailAddress="+URLEncoder.encode(email, "UTF-8")+"&sku=all&apiKey=YOUR_API_KEY"
        eldatorService.getHubsSubscriptions(url).enqueue(object : Callback<List<HubSubs>> {
            override fun onFailure(call: Call<List<HubSubs>>, t: Throwable) {
                call.cancel()
                // Without the subscriptions the hubs still show, without flags.
                this@MyHubsViewModel.myHubs.postValue(myHubs)
            }
            override fun onResponse(call: Call<List<HubSubs>>, response: Response<List<HubSubs>>) {
                response.body()?.let {
                    // Subscriptions match hubs by hubId == id, and a flag is true only when
                    // canPurchase is 0. For example, {hubId 7, sku hub_protect, canPurchase 0}
                    // sets hasHubProtect on hub 7, while canPurchase 1 clears it. Hubs with no
                    // match keep their current flags.
                    for (subIndex in 0 until it.size) {
                        for(hubIndex in 0 until myHubs.size){
                            if(it[subIndex].hubId == myHubs[hubIndex].id) {
                                if(it[subIndex].sku == "hub_protect"){
                                    myHubs[hubIndex].hasHubProtect = it[subIndex].canPurchase == 0
                                }
                                if(it[subIndex].sku == "remote_access"){
                                    myHubs[hubIndex].hasRemoteAccess = it[subIndex].canPurchase == 0
                                }
                            }
                        }
                    }
                }
                // Posted even when the body is null, so the hubs still appear, just without flags.
                this@MyHubsViewModel.myHubs.postValue(myHubs)
            }
        })
    }
}
