/*
 * Backs the settings screens. Most settings are properties read from DataRepository when the view
 * model is built; their setters write to the repository before updating the backing field. Several
 * LiveData fields are the same objects HubsManager owns, so values it posts reach observers here.
 * Hub-dependent lookups (current hub name, hardware version) use cached repository strings first
 * and otherwise fetch the hub list through a HubsManager callback, caching what they find.
 * Geofence, session and debug actions are forwarded to GeoManager, SessionManager and
 * DeviceIdManager.
 */
package com.eldator.app.ui.main.fragment

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.App
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.model.api.HubData
import com.eldator.app.model.repository.DataRepository
import org.jetbrains.anko.doAsync
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val geoManager: GeoManager,
    private val hubsManager: HubsManager,
    private val deviceIdManager: DeviceIdManager,
    private val dataRepository: DataRepository,
    private val networkManager: NetworkManager,
    app: App
) : ViewModel() {

    /**
     * Read once at construction and later passed to sessionManager.logout.
     */
    private var uniqueId: String = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Assigns references, not copies: hub list, current hub and error updates posted by
     * HubsManager appear directly on these fields.
     */
    val showError: MutableLiveData<String> = hubsManager.showError
    val hubs: MutableLiveData<ArrayList<HubData>> = hubsManager.userHubs
    val currentHub: MutableLiveData<HubData> = hubsManager.currentHub
    val deviceName = MutableLiveData<String>()
    val email = dataRepository.getString("email")
    val isZwaveAvailable = MutableLiveData<Boolean>()
    val isHubLocal = MutableLiveData<Boolean>()

    /**
     * Kotlin runs initializers in source order, so deviceName, declared above, already exists when
     * update() posts to it.
     */
    init {
        update()
    }

    /**
     * Writes to the repository before the field, so the saved value outlives this view model; the
     * next instance reads it back as its initial value.
     */
    var presenceInMotion: Boolean = dataRepository.getBoolean("presenceInMotion", false)
        set(value) {
            dataRepository.saveBoolean("presenceInMotion", value)
            field = value
        }

    var presenceOnNetwork: Boolean = dataRepository.getBoolean("presenceOnNetwork", false)
        set(value) {
            dataRepository.saveBoolean("presenceOnNetwork", value)
            field = value
        }


    var presenceDelay: Boolean = dataRepository.getBoolean("presenceDelay", false)
        set(value) {
            dataRepository.saveBoolean("presenceDelay", value)
            field = value

        }


    /**
     * Stored as Long; the delay dialog only assigns values that parsed and are zero or more.
     */
    var presenceDelayMinutes: Long = dataRepository.getLong("presenceDelayMinutes")
        set(value) {
            dataRepository.saveLong("presenceDelayMinutes", value)
            field = value
        }

    var customDasbhoardURL: String = dataRepository.getString("customDashboardURL")
        set(value) {
            dataRepository.saveString("customDashboardURL", value)
            field = value
        }


    var isCustomDashboardEnabled: Boolean = dataRepository.getBoolean("customDashboardEnabled", false)
        set(value) {
            dataRepository.saveBoolean("customDashboardEnabled", value)
            field = value
        }

    /**
     * Returns at once: the cached name if present, otherwise "". In the empty case the hub list is
     * fetched, the hub whose id matches selectedHubId has its name cached, and it is posted to
     * currentHub. A caller therefore gets "" on first use and must observe currentHub for the real
     * hub. Uses !!, so a matching hub with a null name throws.
     */
    fun getCurrentHubName(): String {
        val currentHubName = dataRepository.getString("currentHubName")
        return if (currentHubName != null) {
            currentHubName
        } else {
            // Fetches the hub list in the background and stores the selected hub's name
            hubsManager.getHubsList {
                for (hub in it) {
                    if (hub.id == dataRepository.getString("selectedHubId")) {
                        dataRepository.saveString("currentHubName", hub.name!!)
                        currentHub.postValue(hub)
                    }
                }
            }
            ""
        }
    }

    fun isLocationPermission() = dataRepository.getBoolean("locationPermission")

    fun isGeofenceEnabled() = geoManager.isEnabled

    fun setGeoEnabled(enabled: Boolean) {
        geoManager.isEnabled = enabled
    }

    fun resetLocationPermission() {
        dataRepository.saveBoolean("deniedPermission", false)
    }

    fun isRotationAllowed() = dataRepository.getBoolean("allowRotation", true)

    fun setRotationAllowed(value: Boolean) {
        dataRepository.saveBoolean("allowRotation", value)
    }

    fun sendGeoEvent() {
        geoManager.sendDebugGeoEvent()
    }

    /**
     * Turns geofencing off and stops it before the session logout. completed receives the
     * SessionManager's result unchanged.
     */
    fun logout(completed: (Boolean) -> Unit) {
        geoManager.isEnabled = false
        geoManager.stop()
        sessionManager.logout(uniqueId) { completed.invoke(it) }
    }


    private fun update() {
        deviceName.postValue(deviceIdManager.deviceName)
    }

    /**
     * Posts the new name before the server replies. On failure only a geofence log entry is
     * written, and deviceName keeps the new value.
     */
    fun saveName(newName: String) {
        deviceName.postValue(newName)
        sessionManager.changeDeviceName(newName) { success ->
            if (!success) {
                geoManager.logGeofenceEvent("Error registering to device token")
            }
        }
    }


    fun isDebugEnabled() = deviceIdManager.isDebugEnabled

    fun setDebugEnabled(isEnabled: Boolean) {
        deviceIdManager.isDebugEnabled = isEnabled
    }

    fun clearAllEvents() {
        dataRepository.delete("geofenceLog")
    }

    /**
     * With no cached hardware version, fetches hubs, caches the matching hub's version and calls
     * itself again. The second call finds a non-empty string and takes the else branch. If no hub
     * matches or its version is null, nothing is posted.
     */
    fun checkZwaveOptions() {
        if (dataRepository.getString("hardwareVersion").isNullOrEmpty()) {
            hubsManager.getHubsList { hubList ->
                for (hub in hubList) {
                    if (hub.id == dataRepository.getString("currendHubId")) {
                        hub.hardwareVersion?.let { hardwareVersion ->
                            dataRepository.saveString("hardwareVersion", hardwareVersion)
                            checkZwaveOptions()
                        }
                    }
                }
            }
        } else {
            // Only these two exact strings post true; any other stored version, including a
            // differently cased one, posts false.
            if (dataRepository.getString("hardwareVersion") == "Rev C-7" || dataRepository.getString("hardwareVersion") == "Rev A-7") {
                isZwaveAvailable.postValue(true)
            } else {
                isZwaveAvailable.postValue(false)
            }
        }

    }

    fun checkLocalHub() {
        // Runs the reachability check off the main thread. postValue is used so the result can be
        // set from whichever thread the callback uses.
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

}
