/*
 * Backs the main activity with session checks and persisted UI and permission flags. Most methods
 * are one-line reads or writes of named keys in DataRepository. Construction also shares the
 * network manager's internet LiveData and starts transition updates.
 */
package com.eldator.app.ui.main.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.app.manager.transition.TransitionManager
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val sessionManager:              SessionManager,
    private val dataRepository:              DataRepository,
    private val geoManager:                  GeoManager,
    transitionManager:                       TransitionManager,
    networkManager:                          NetworkManager,
) : ViewModel() {

    val isInternetAvailable : MutableLiveData<Boolean>

    init {
        // The same LiveData object as the network manager's, so the activity sees its updates
        // directly.
        isInternetAvailable = networkManager.isInternetAvailable

        // Starts each time this ViewModel is constructed, before any method is called.
        transitionManager.startTransitionUpdate()
    }

    /**
     * Both checks must pass: a valid token alone is not enough without the logged-in flag.
     */
    fun validSession()                 : Boolean { return sessionManager.isValidToken() && sessionManager.isLoggedIn }
    fun watchedTutorial()              : Boolean { return dataRepository.getBoolean("showTutorial")   }
    /**
     * Returns true once per new version and records it. For example, with "1.2" stored, passing
     * "1.3" returns true and stores "1.3", and the next call with "1.3" returns false.
     */
    fun showWhatsNew(version: String)  : Boolean {
        return if(version == dataRepository.getString("currentVersion")) false
        else {
            dataRepository.saveString("currentVersion", version)
            true
        }
    }
    /**
     * Defaults to true when no value is stored.
     */
    fun isRotationAllowed()            : Boolean { return dataRepository.getBoolean("allowRotation", true) }
    fun getLastSelectedTab()           : Int     { return dataRepository.getInt("lastSelectedTab") }
    fun setLastSelectedTab(tab: Int)             { dataRepository.saveInt("lastSelectedTab", tab) }
    fun setHasPermissions(has: Boolean)          { dataRepository.saveBoolean("locationPermission", has) }
    fun enableGeofence()                         { geoManager.isEnabled = true }
    /**
     * Only ever sets the flag to true. Nothing here clears it.
     */
    fun deniePermission()                        { dataRepository.saveBoolean("deniedPermission", true) }
    fun hasPermission()                : Boolean { return dataRepository.getBoolean("locationPermission") }
    fun deniedPermission()             : Boolean { return dataRepository.getBoolean("deniedPermission") }
}
