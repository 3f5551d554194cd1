/*
 * Decides the start screen from connectivity, session state and values stored in DataRepository.
 * The network manager's availability LiveData is observed from init until onCleared. launch() only
 * schedules the network job, and each true or false emission runs a coroutine that posts a LAUNCH
 * code to toLaunch. It also caches the details of the current hub and stores the location
 * permission flags.
 */
package com.eldator.app.ui.launcher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LauncherViewModel @Inject constructor(
	private val sessionManager: SessionManager,
	private val dataRepository: DataRepository,
	private val hubsManager: HubsManager,
	private val networkManager: NetworkManager
) : ViewModel() {

	val toLaunch = MutableLiveData<Int>()
	private val networkObserver: Observer<Boolean>

	/**
	 * Routing is driven by connectivity emissions, not by launch(). Every true or false value
	 * re-runs the decision and posts a route, until the view model is cleared; null is ignored.
	 */
	init {
		networkObserver = Observer<Boolean> {
			it?.let {
				if (it) networkAvailable()
				else networkNotAvailable()
			}
		}
		networkManager.isInternetAvailable.observeForever(networkObserver)
	}

	/**
	 * observeForever has no lifecycle owner, so the observer must be removed here, or the manager
	 * keeps calling into a cleared view model.
	 */
	override fun onCleared() {
		networkManager.isInternetAvailable.removeObserver(networkObserver)
	}

	fun launch() {
		networkManager.scheduleJob()
	}

	private fun networkAvailable() {
		// This runs off the main thread, hence postValue. A valid token leads to main, or to
		// NO_HUB when no hub is stored and the fetched list is empty. An invalid token with a
		// stored email tries a refresh. Without an email, the user goes to login.
		GlobalScope.launch {
			if (sessionManager.isLoggedIn) {
				if (sessionManager.isValidToken()) {
					if (currentHub()) toLaunch.postValue(LAUNCH_MAIN)
					else hubsManager.getHubsList {
						if (it.isEmpty()) toLaunch.postValue(LAUNCH_NO_HUB) else toLaunch.postValue(LAUNCH_MAIN)
					}
				} else if (dataRepository.getString("email") != null) sessionManager.refreshToken { succes, _ ->
					if (succes) {
						if (currentHub()) toLaunch.postValue(LAUNCH_MAIN)
						else hubsManager.getHubsList {
							if (it.isEmpty()) toLaunch.postValue(LAUNCH_NO_HUB) else toLaunch.postValue(LAUNCH_MAIN)
						}
					} else {
						// After a failed refresh the email is deleted, so a later check takes the
						// login branch without trying another refresh.
						dataRepository.saveBoolean("session", false)
						dataRepository.delete("email")
						toLaunch.postValue(LAUNCH_LOGIN)
					}
				} else {
					toLaunch.postValue(LAUNCH_LOGIN)
				}

			} else if (dataRepository.getBoolean("waitingConfirm")) toLaunch.postValue(LAUNCH_CONFIRM)
			else toLaunch.postValue(LAUNCH_LOGIN)
		}
	}

	private fun networkNotAvailable() {
		// Offline, only a logged-in user with a valid token enters main. Everyone else, including
		// a user awaiting confirmation, gets the offline screen.
		GlobalScope.launch {
			if (sessionManager.isLoggedIn && sessionManager.isValidToken())
				toLaunch.postValue(LAUNCH_MAIN)
			else toLaunch.postValue(LAUNCH_OFFLINE)
		}
	}

	fun logNotification(message: String) {
		sessionManager.logNotifications(message)
	}

	fun currentHub(): Boolean {
		// A hub counts as chosen when the stored id has at least one character.
		return ((dataRepository.getString("currendHubId").length) > 0)
	}

	fun setHasPermissions(hasPermissions: Boolean){
		dataRepository.saveBoolean("locationPermission", hasPermissions)
	}

	fun deniePermission(){
		dataRepository.saveBoolean("deniedPermission", true)
	}

	fun deniedPermission():Boolean {
		return dataRepository.getBoolean("deniedPermission")
	}

	fun hasPermission():Boolean{
		return dataRepository.getBoolean("locationPermission")
	}

	fun updatesValidations() {

		// Asynchronously finds the hub whose id matches the stored current id and caches its name,
		// local IP and firmware version. If no hub matches, nothing is saved.
		hubsManager.getHubsList { hubs ->
			hubs.firstOrNull { it.id == dataRepository.getString("currendHubId") }
				?.let { hub ->
					dataRepository.saveString("currentHubName", hub.name!!)
					dataRepository.saveString("hubIP", hub.localIp!!)
					dataRepository.saveString("firmwareVersion", hub.firmwareVersion!!)
				}
		}
	}

	/**
	 * These are the route codes LauncherActivity matches. LAUNCH_MAIN is also its default branch.
	 */
	companion object {
		const val LAUNCH_LOGIN = 0
		const val LAUNCH_MAIN = 1
		const val LAUNCH_CONFIRM = 2
		const val LAUNCH_NO_HUB = 3
		const val LAUNCH_OFFLINE = 4
	}


}
