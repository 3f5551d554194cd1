/*
 * Runs the sign-in flow and reports where the user should go next. login saves the remember-me
 * choice, signs in with the device's ANDROID_ID, and then reads the hub list. With exactly one hub
 * it saves that hub's details, moves the geofence to it, stores the dashboard URLs and checks the
 * DNI list. Each outcome reaches the screen as one of the companion codes posted to finishLogin. A
 * failed sign-in also posts the message to showError.
 */
package com.eldator.app.ui.login

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.eldator.app.app.App
import com.eldator.app.app.manager.DNIsManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.model.api.HubData
import com.eldator.app.model.api.EldatorDashboard
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject

class LoginViewModel @Inject constructor (
    private val sessionManager:                  SessionManager,
    private val dataRepository:                  DataRepository,
    private val hubsManager:                     HubsManager,
    private val dnisManager:                     DNIsManager,
    private val geoManager:                      GeoManager,
                app:                             App)
    : ViewModel() {

    /**
     * Read once in init and sent with every login call as the device identifier.
     */
    private var uniqueId         : String
    /**
     * These three are read only in init, so a later resetCredentials or setSaveCredentials call
     * does not change them in this instance.
     */
    val saveCredentials          : Boolean
    val cachedUser               : String
    val cachedPassword           : String
    val showError                : MutableLiveData<String>
    /**
     * Holds one of the companion codes below, posted from background callbacks through postValue.
     */
    val finishLogin              : MutableLiveData<Int>
    val hubs                     : MutableLiveData<List<HubData>>

    /**
     * Navigation codes for finishLogin.
     */
    companion object    {
        const val ERROR                                = 0
        const val SELECT_HUB                           = 1
        const val SELECT_DNI                           = 2
        const val DASHBOARD                            = 3
        const val NO_HUB                               = 4
        const val CHALLENGE_PASSWORD                   = 5
    }

    init {
        uniqueId            = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        showError           = MutableLiveData()
        finishLogin         = MutableLiveData()
        hubs                = MutableLiveData()
        saveCredentials     = dataRepository.getBoolean("saveCredentials")
        cachedUser           = dataRepository.getString("cachedUser")
        cachedPassword       = dataRepository.getString("cachedPassword")
    }

    /**
     * Saves the remember-me flag before the sign-in result is known, so it is kept even if sign-in
     * fails.
     */
    fun login(email: String, password: String, saveCredentials: Boolean) {
        dataRepository.saveBoolean("saveCredentials", saveCredentials)
        sessionManager.login(email, password, uniqueId) {
            success, error, challenge ->
            if(success) {
                // A password challenge takes priority: the hub list is not fetched, and the screen
                // handles the challenge first.
                if(challenge) finishLogin.postValue(CHALLENGE_PASSWORD)
                else {
                    hubsManager.getHubsList {
                        // Hub count picks the route: 0 gives NO_HUB, 1 is chosen automatically,
                        // and 2 or more give SELECT_HUB.
                        if(it.isEmpty()) finishLogin.postValue(NO_HUB)
                        else if ( it.size == 1 ) {
                            // Each field of the single hub is force-unwrapped, so a null throws
                            // and none of the later saves or the dashboard fetch run.
                            dataRepository.saveString("currendHubId", it[0].id!!)
                            dataRepository.saveString("currentHubName", it[0].name!!)
                            dataRepository.saveString("hardwareVersion", it[0].hardwareVersion!!)
                            dataRepository.saveString("firmwareVersion", it[0].firmwareVersion!!)
                            dataRepository.saveString("hubIP", it[0].localIp!!)
                            // Centres the geofence on the chosen hub's coordinates, tagged with
                            // the source "login".
                            geoManager.updateGeofencePosition(LatLng(it[0].latitude!!, it[0].longitude!!), "login")
                            // Both URLs are stored before the DNI check, so they exist whichever
                            // code is posted next.
                            hubsManager.getDashboards(it[0].id!!) {
                                dashboard: EldatorDashboard ->
                                dataRepository.saveString("cloudUrl", dashboard.cloudURL!!)
                                dataRepository.saveString("localUrl", dashboard.localURL!!)
                                // The third callback value is ignored. Only the list and its
                                // success flag decide the route.
                                dnisManager.getDniList { dnis, success, _ ->
                                    if(dnis.isEmpty() && success)   {
                                        // With no DNIs on record, a new one is saved and the user
                                        // goes straight to the dashboard. A failed list goes to
                                        // the device choice, which asks again.
                                        dnisManager.saveNewDni()
                                        finishLogin.postValue(DASHBOARD)
                                    }
                                    else                        finishLogin.postValue(SELECT_DNI)
                                }
                            }
                        }
                        else finishLogin.postValue(SELECT_HUB)
                    }
                }
            }
            else {
                // ERROR is posted before the message. An observer of finishLogin may therefore run
                // before showError holds the new text.
                finishLogin.postValue(ERROR)
                showError.postValue(error)
            }
        }
    }

    fun setSaveCredentials(value: Boolean) { dataRepository.saveBoolean("saveCredentials", value) }
    fun resetCredentials() {
        dataRepository.delete("cachedUser")
        dataRepository.delete("cachedPassword")
    }
}
