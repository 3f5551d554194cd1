/*
 * Runs a hub search: findHubs empties the cached hub table, then asks HubsManager for local hubs
 * and passes it a callback that starts SSDP discovery. foundHubs exposes the repository's allHubs,
 * which is built on that same cached hub DAO. While SSDP runs, a five-minute timer runs too. If
 * the timer ends without being cancelled, discoveryTimeOut receives true. stopDiscoverHubs cancels
 * the timer before it stops SSDP.
 */
package com.eldator.app.ui.main.fragment

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.App
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.app.utils.AppDatabase
import com.eldator.app.model.entities.CachedHub
import com.eldator.app.model.repository.DataRepository
import com.eldator.app.model.repository.EldatorRepository
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchHubsViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val geoManager: GeoManager,
    val hubsManager: HubsManager,
    private val deviceIdManager: DeviceIdManager,
    private val eldatorService: EldatorService,
    private val dataRepository: DataRepository,
    private var networkManager: NetworkManager,
    app: App
) : ViewModel() {

    companion object {
        private const val TAG = "SearchHubsViewModel"
    }

    val foundHubs: LiveData<List<CachedHub>>
    val eldatorRepository: EldatorRepository

    init {
        val hubDao = AppDatabase.eldatorDatabase(app).cachedHubDao()
        eldatorRepository = EldatorRepository(hubDao)
        foundHubs = eldatorRepository.allHubs
    }

    val discoveryTimeOut = MutableLiveData<Boolean>()

    fun findHubs() {
        GlobalScope.async {
            // Clears the table before searching, so foundHubs starts this run from an empty list.
            eldatorRepository.deleteAll()
            Log.d(TAG, "Find local hubs initiated...")
            hubsManager.findLocalHubs {
                Log.d(TAG, "Trying SSDP for more results")
                discoverHubs()
            }
        }
    }

    private var discoveryTimer: Job? = null

    fun discoverHubs() {
        networkManager.discoverSSDP()
        discoveryTimer = GlobalScope.launch {
            // 5 * 60 * 1000 = 300000 ms. The timeout fires five minutes after SSDP starts, unless
            // stopDiscoverHubs cancels the job first.
            delay(5 * 60 * 1000L)
        }
        discoveryTimer?.invokeOnCompletion { cause ->
                // A stopped search does not time out.
                if (cause != null) return@invokeOnCompletion
                Log.d(TAG, "SSDP discovery timed up")
                // postValue is used because the completion handler runs on whichever thread
                // completes the job, which may not be the main thread.
                discoveryTimeOut.postValue(true)
            }
    }

    fun stopDiscoverHubs() {
        // Cancelling first gives the handler a non-null cause, so stopping never posts a timeout.
        discoveryTimer?.cancel()
        networkManager.stopDiscoverSSDP()
    }
}
