/*
 * Backs the no-hub screen by reading the stored email for display, turning HubsManager's hub list
 * into a found or not-found flag, and passing logout on to SessionManager.
 */
package com.eldator.app.ui.nohub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.model.repository.DataRepository

import javax.inject.Inject

class NoHubViewModel @Inject constructor(
    private val hubsManager: HubsManager,
    private val dataRepository: DataRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    val hubsFound = MutableLiveData<Boolean>()

    fun getUserName() = dataRepository.getString("email")

    fun searchHubs() {
        // postValue lets this callback run on any thread; an empty list posts false and any other
        // list posts true.
        hubsManager.getHubsList { list ->
            if (list.isEmpty()) hubsFound.postValue(false)
            else hubsFound.postValue(true)
        }
    }
    fun logout(uniqueId: String, completed: (Boolean) -> Unit) {
        sessionManager.logout(uniqueId) {completed(it)}
    }
}
