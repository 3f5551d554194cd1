/*
 * Tracks, for the menu screen, whether the stored local and cloud hub addresses are reachable and
 * whether the device is connected. It also holds the labels for the current hub and this device.
 * Each connection change from the network manager rechecks both addresses and republishes the
 * flag.
 */
package com.eldator.app.ui.main.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class MenuViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val geoManager: GeoManager,
    private val deviceIdManager: DeviceIdManager,
    private val hubsManager: HubsManager,
    internal val networkManager: NetworkManager,
    private val eldatorService: EldatorService,
    private val dataRepository: DataRepository
) : ViewModel() {
    val localEnabled = MutableLiveData<Boolean>()
    val cloudEnabled = MutableLiveData<Boolean>()
    val connectionEnabled = MutableLiveData<Boolean>()
    /**
     * Read only once, when the view model is built. A later change in the repository is not seen
     * unless this property is assigned again.
     */
    var localUrl: String = dataRepository.getString("localUrl")
    var cloudUrl: String = dataRepository.getString("cloudUrl")
    var selectedHub = MutableLiveData<String?>()
    var selectedMobieDevice = MutableLiveData<String?>()


    private val connectionObserver: Observer<Boolean>

    /**
     * observeForever has no lifecycle owner, so the observer is kept in a field and removed in
     * onCleared. Without that removal, the network manager would keep holding this view model
     * after its screen is gone.
     */
    init {
        // Re-check hub reachability whenever the network connection changes
        connectionObserver = Observer<Boolean> { connectionEnabled ->
            verifyConnection()
            // The lambda parameter has the same name as the property, so the qualified this is
            // needed to reach the property.
            this@MenuViewModel.connectionEnabled.postValue(connectionEnabled)
        }
        networkManager.connectionChanged.observeForever(connectionObserver)
    }

    override fun onCleared() {
        networkManager.connectionChanged.removeObserver(connectionObserver)
    }

    fun verifyConnection(){
        // The copy to a local fixes the value the coroutine uses, even if the property is
        // reassigned while the check runs.
        val localUrl = localUrl
        if (localUrl != null) {
           GlobalScope.async{
            networkManager.isServerReachableWithWiFi(localUrl){
                // postValue is used instead of setValue because the callback may run off the main
                // thread.
                localEnabled.postValue(it)
            }}
        }
        val cloudUrl = cloudUrl
        if (cloudUrl != null) {
           GlobalScope.async{
            networkManager.isServerReachable(cloudUrl){
                cloudEnabled.postValue(it)
            }}
        }
    }

    /**
     * Nothing fills the two label fields until this is called.
     */
    fun getLabels(){
        selectedHub.postValue(dataRepository.getString("currentHubName"))
        selectedMobieDevice.postValue(deviceIdManager.deviceName)
    }

}
