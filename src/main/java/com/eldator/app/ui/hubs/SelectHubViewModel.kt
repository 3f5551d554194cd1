/*
 * Loads the hub list and records the hub the user picks. getHubsList hands the manager's callback
 * result to hubs with postValue, so the observer gets it on the main thread whatever thread the
 * callback runs on. saveSelectedHub clears the stored webpage and makes the hub current. It then
 * stores the hub's name, versions and IP and moves the geofence to the hub's coordinates. Finally
 * it asks for dashboards and saves their URLs.
 */
package com.eldator.app.ui.hubs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.model.api.HubData
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject

class SelectHubViewModel @Inject constructor(
    private val hubsManager: HubsManager,
    private val dataRepository: DataRepository,
    private val geoManager: GeoManager
) :
    ViewModel() {

    val showError = MutableLiveData<String>()
    val hubs = MutableLiveData<List<HubData>>()

    fun getHubsList() {
        hubsManager.getHubsList {
            hubs.postValue(it)
        }
    }

    fun saveSelectedHub(hub: HubData) {
        dataRepository.saveString("lastSelectedWebpage", "")

        hubsManager.setCurrentHub(hub.id!!)

        dataRepository.saveString("currentHubName", hub.name!!)

        dataRepository.saveString("hardwareVersion", hub.hardwareVersion!!)
        dataRepository.saveString("firmwareVersion", hub.firmwareVersion!!)
        dataRepository.saveString("hubIP", hub.localIp!!)

        geoManager.updateGeofencePosition(
            LatLng(hub.latitude!!, hub.longitude!!),
            "hub selected/saved"
        )

        // The cloud and local URLs are written only when the manager invokes this callback, not as
        // part of the steps above.
        hubsManager.getDashboards(hub.id) { dashboard ->
            dataRepository.saveString("cloudUrl", dashboard.cloudURL!!)
            dataRepository.saveString("localUrl", dashboard.localURL!!)
        }
    }


}
