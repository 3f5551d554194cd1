/*
 * Assembles a plain-text diagnostic report in a fixed order. It covers the build version, the
 * device and hub identifiers, the registration state, the current geofence position and
 * parameters, and then the geofence event lines held by GeoManager.
 */
package com.eldator.app.ui.debug

import androidx.lifecycle.ViewModel
import com.eldator.app.BuildConfig
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject

class DebugInfoViewModel @Inject constructor(
    private val geoManager: GeoManager,
    private val deviceIdManager: DeviceIdManager,
    private val dataRepository: DataRepository) : ViewModel() {

    fun getDebugInfo() : List<String> {
        val debugList = ArrayList<String>()
        debugList.add("Version: ${BuildConfig.VERSION_NAME} build: ${BuildConfig.VERSION_CODE}")
        debugList.add("Mobile App Device ID: "+deviceIdManager.deviceId)
        debugList.add("Hub ID: "+dataRepository.getString("currendHubId"))
        debugList.add("registered: "+ deviceIdManager.isDeviceRegistered)
        // When isInside is true the row reads "currently inside geofence", and when it is false
        // the row reads "currently out of geofence".
        val location = if(geoManager.isInside) {
            "inside"
        } else {
            "out of"
        }
        debugList.add("GEOFENCE")
        debugList.add("currently $location geofence")
        debugList.add("\tlat: "+geoManager.geofenceLatitude+" ")
        debugList.add("\tlong: "+geoManager.geofenceLongitude)
        debugList.add("\trad: "+geoManager.radius)
        // The empty string renders as a blank row that separates the geofence block from the
        // events section.
        debugList.add("")
        debugList.add("EVENTS")
        // Event lines follow their header, so an empty event list leaves "EVENTS" as the last row.
        debugList.addAll(geoManager.debugInfoList)
        return debugList
    }
}
