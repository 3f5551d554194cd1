/*
 * Builds the links and status checks for a hub tools screen. The hub id, local IP, hub name, email
 * and token are read once from DataRepository when the view model is created, and every URL getter
 * builds its string from those values. checkZwaveOptions and checkLocalHub report their results
 * through LiveData. checkSubscriptions instead sets plain Boolean flags when its network call
 * returns, so reading them before the response arrives gives their earlier values (false at
 * first).
 */
package com.eldator.app.ui.main.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.App
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.api.HubSubs
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ToolsViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val geoManager: GeoManager,
    private val hubsManager: HubsManager,
    private val deviceIdManager: DeviceIdManager,
    private val dataRepository: DataRepository,
    private val networkManager: NetworkManager,
    private val eldatorService: EldatorService,
    app: App
) : ViewModel() {

    private var hubId: String = ""
    private var localHubIp = ""
    private val hubName: String
    private val email: String
    private val token: String
    var hasProtect = false
    var hasRemote = false
    var hasSubs = false
    val isZwaveAvailable = MutableLiveData<Boolean>()
    val isHubLocal = MutableLiveData<Boolean>()

    init {
        hubId = dataRepository.getString("currendHubId")
        localHubIp = dataRepository.getString("hubIP")
        // Spaces become %20 so the name can sit in a query string, for example "Living Room"
        // becomes "Living%20Room"; other characters are left unchanged.
        hubName = dataRepository.getString("currentHubName").replace(" ", "%20")
        email = dataRepository.getString("email")
        token = dataRepository.getString("idToken")
    }

    fun getHubIp() =  "http://$localHubIp"

    fun getHubDiagnosticsUrl() = "http://$localHubIp:8081"

    fun getMySubscriptionsUrl() = "https://shop.vendor.example/my-account/subscriptions/?id_token=$token"

    fun getPurchaseSubscriptionsUrl() = "https://shop.vendor.example/subscriptions/?hubId=$hubId&hubName=$hubName&user=$email&id_token=$token"

    /**
     * The token follows "?" directly, as a bare query string with no parameter name.
     */
    fun getRemoteAccessUrl() = "https://remote.vendor.example/proxy/remoteConnectWithTokenNow/$hubId?$token"

    fun getPurchaseRemoteUrl() = "https://shop.vendor.example/product/remote-access/?hubId=$hubId&hubName=$hubName&user=$email&id_token=$token"

    fun checkZwaveOptions() {
        // Without a stored hardware version, look it up from the hub list and check again
        if (dataRepository.getString("hardwareVersion").isNullOrEmpty()) {
            // The hub list arrives in a callback. Only the entry whose id matches the stored hub
            // id and has a non-null hardwareVersion is saved. The recursive call then finds a
            // stored value and takes the else branch. If nothing matches, isZwaveAvailable gets no
            // value.
            hubsManager.getHubsList {
               it.forEach { data ->
                   if (data.id == dataRepository.getString("currendHubId")) {
                       if (data.hardwareVersion != null) {
                           dataRepository.saveString("hardwareVersion", data.hardwareVersion)
                           checkZwaveOptions()
                       }
                   }
               }
            }
        } else {
            // Only these two exact revision strings post true; any other stored version posts
            // false.
            if (dataRepository.getString("hardwareVersion") == "Rev C-7" ||
                dataRepository.getString("hardwareVersion") == "Rev A-7"
                ) {
                isZwaveAvailable.postValue(true)
            } else {
                isZwaveAvailable.postValue(false)
            }
        }
    }

    fun checkLocalHub() {
        // doAsync runs the check off the main thread, and postValue is used because it may be
        // called from a background thread.
        doAsync {
            networkManager.isLocalHubReachable {
                if (it) {
                    isHubLocal.postValue(true)
                } else {
                    isHubLocal.postValue(false)
                }
            }
        }

    }

    fun checkSubscriptions() {

        val url = "https://api.vendor.example/prod/custom?" +
                "emailAddress=$email&sku=all&apiKey=YOUR_API_KEY"

        eldatorService.getHubsSubscriptions(url).enqueue(
            object : Callback<List<HubSubs>> {
                override fun onResponse(
                    call: Call<List<HubSubs>>,
                    response: Response<List<HubSubs>>
                ) {
                    // A null body leaves hasProtect, hasRemote and hasSubs as they were.
                    val list = response.body() ?: return
                    list.forEach {
                        // Only entries for the current hub count. A flag becomes true when
                        // canPurchase is 0 for its sku and false otherwise. A sku with no entry
                        // keeps its previous flag.
                        if (it.hubId == hubId) {
                            if (it.sku == "hub_protect") hasProtect = it.canPurchase == 0
                            if (it.sku == "remote_access") hasRemote = it.canPurchase == 0
                        }
                    }
                    // For example, protect true and remote false gives hasSubs true.
                    hasSubs = hasProtect || hasRemote

                }

                // On failure the flags keep their previous values.
                override fun onFailure(call: Call<List<HubSubs>>, t: Throwable) {
                    call.cancel()
                }
            }
        )

    }

}
