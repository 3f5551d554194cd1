/*
 * Provides a map screen with geofence, hub and connectivity state, mostly by handing out live data
 * that GeoManager, HubsManager and NetworkManager already hold. The radius has two paths:
 * drawGeofence only updates this view model's own radius live data for display, while updateRadius
 * writes the value to the geofence manager. Permission flags and the map type are read from and
 * written to DataRepository under string keys, and the permission keys are the ones
 * MainFragmentViewModel writes.
 */
package com.eldator.app.ui.main.fragment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL
import com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE
import com.google.android.gms.maps.model.LatLng
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.model.api.HubData
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject

class LocationViewModel @Inject constructor(
    private val geoManager: GeoManager,
    hubsManager: HubsManager,
    private var dataRepository: DataRepository,
    networkManager: NetworkManager
) : ViewModel() {

    /**
     * Only drawGeofence feeds this value, so observers see a previewed radius that is not stored
     * until updateRadius is called.
     */
    val radius = MutableLiveData<Float>()
    val isEnabled = geoManager.isEnabledLive
    val isInside = geoManager.isInsideLive
    val hubData: MutableLiveData<HubData> = hubsManager.currentHub
    val isInternetAvailable = networkManager.isInternetAvailable
    val savedRadius = geoManager.radius

    fun updateRadius(newRadius: Float) {
        geoManager.radius = newRadius
        Log.d("RADIUS", "SAVED: $newRadius")
    }

    fun drawGeofence(newRadius: Float) {
        radius.postValue(newRadius)
    }

    fun updateGeofencePosition(position: LatLng) {
        geoManager.updateGeofencePosition(position, "map pin change")
    }

    fun getGeofenceLatLng() = geoManager.geofenceLatitude.let { lat ->
        geoManager.geofenceLongitude.let { lon ->
            LatLng(lat, lon)
        }
    }

    fun hasPermission() = dataRepository.getBoolean("locationPermission")

    fun hasPermissionAfterLogin() = dataRepository.getBoolean("grantedAfterLogin")

    fun setPermissionAfterLogin() {
        dataRepository.saveBoolean("grantedAfterLogin", false)
    }

    // an unset map type (0) falls back to the normal map
    fun getMapType() = dataRepository.getInt("mapType").let { type ->
        if (type == 0) MAP_TYPE_NORMAL else type
    }

    /**
     * Reads through getMapType, so an unset value counts as normal and the first toggle stores
     * satellite; any stored type other than normal switches back to normal.
     */
    fun toggleMapType() {
        if (getMapType() == MAP_TYPE_NORMAL) {
            dataRepository.saveInt("mapType", MAP_TYPE_SATELLITE)
        } else {
            dataRepository.saveInt("mapType", MAP_TYPE_NORMAL)
        }
    }

}
