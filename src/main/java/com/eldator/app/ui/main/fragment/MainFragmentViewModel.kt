/*
 * Stores the user's location-permission answer and the geofence switch, and shares the network
 * manager's connectivity live data with MainFragment.
 */
package com.eldator.app.ui.main.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject

class MainFragmentViewModel @Inject constructor(
    private val hubsManager: HubsManager,
    private val dataRepository: DataRepository,
    private val networkManager: NetworkManager,
    private val geoManager: GeoManager
) : ViewModel() {

    val isInternetAvailable: MutableLiveData<Boolean> = networkManager.isInternetAvailable

    /**
     * Writes three flags at once: deniedPermission is always the inverse of the answer and
     * grantedAfterLogin mirrors it; LocationViewModel reads locationPermission and
     * grantedAfterLogin back.
     */
    fun setLocationPermission(permission: Boolean) {
        dataRepository.saveBoolean("locationPermission", permission)
        dataRepository.saveBoolean("deniedPermission", !permission)
        dataRepository.saveBoolean("grantedAfterLogin", permission)
    }

    fun setGeoEnabled(enable: Boolean) {
        geoManager.isEnabled = enable
    }
}
