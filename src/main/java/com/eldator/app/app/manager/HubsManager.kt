/*
 * Keeps the user's hub list, the selected hub and that hub's dashboard cloud URL in LiveData,
 * chaining observers so a new hub list picks a current hub and a new current hub fetches its cloud
 * URL. Data flows userHubs to getCurrentHub to currentHub to getHubDashBoards to cloudUrl, and
 * request failures are posted to showError. Separate callback-based calls fetch the hub list by
 * stored email, discover hubs and cache those whose private address answers, and fetch a dashboard
 * on demand. The selected hub id persists in dataRepository under CURRENT_HUB_ID_KEY.
 */
package com.eldator.app.app.manager

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.eldator.app.app.App
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.app.service.getErrorMessage
import com.eldator.app.app.utils.AppDatabase
import com.eldator.app.model.api.FindHubResponse
import com.eldator.app.model.api.HubData
import com.eldator.app.model.api.HubDataPost
import com.eldator.app.model.api.EldatorDashboard
import com.eldator.app.model.entities.CachedHub
import com.eldator.app.model.repository.DataRepository
import com.eldator.app.model.repository.EldatorRepository
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * dataRepository key for the selected hub id; saveCurrentHub writes it and getCurrentHub reads it.
 */
const val CURRENT_HUB_ID_KEY = "currendHubId"

class HubsManager @Inject constructor(
        private val eldatorService: EldatorService,
        private val dataRepository: DataRepository,
        private val deviceIdManager: DeviceIdManager,
        internal val networkManager: NetworkManager,
        app: App
) {
    val showError = MutableLiveData<String>()
    /**
     * Null or empty means the current hub's cloud URL still has to be fetched; setCurrentHub
     * clears it to force that.
     */
    val cloudUrl = MutableLiveData<String>()
    val userHubs = MutableLiveData<ArrayList<HubData>>()
    val currentHub = MutableLiveData<HubData>()
    lateinit var eldatorRepository: EldatorRepository

    init {
        // Observers are added with observeForever and never removed, so they need no lifecycle
        // owner and live as long as this manager.
        initObservers()
        val eldatorDB = AppDatabase.eldatorDatabase(app)
        val cachedHubDao = eldatorDB.cachedHubDao()
        eldatorRepository = EldatorRepository(cachedHubDao)
    }

    private fun initObservers() {
        userHubs.observeForever(object : Observer<ArrayList<HubData>> {
            override fun onChanged(hubs: ArrayList<HubData>?) {
                // Only a non-null, non-empty list chooses a current hub; otherwise currentHub is
                // left as it is.
                hubs?.let {
                    if (it.isNotEmpty()) {
                        getCurrentHub(it)
                    }
                }
            }
        })
        currentHub.observeForever(object : Observer<HubData> {
            override fun onChanged(hubData: HubData?) {
                hubData?.let {
                    // Fetches only while no cloud URL is held, and the hub id must be non-null or
                    // id!! throws.
                    if (cloudUrl.value.isNullOrEmpty()) {
                        getHubDashBoards(it.id!!)
                    }
                }
            }
        })
    }

    private fun getHubDashBoards(hubId: String) {
        val data = HashMap<String,String>()
        data["hubId"] = hubId
        data["deviceId"] =  deviceIdManager.deviceId
        eldatorService.getDashboards(data).enqueue(object : Callback<EldatorDashboard> {
            override fun onFailure(call: Call<EldatorDashboard>, t: Throwable) {
                call.cancel()
                t.localizedMessage?.let { handleError(it) }
            }

            override fun onResponse(call: Call<EldatorDashboard>, response: Response<EldatorDashboard>) {
                handleHDashboardResponse(response)
            }
        })
    }

    private fun handleHDashboardResponse(response: Response<EldatorDashboard>) {
        // A successful body whose cloudURL is null posts nothing, so cloudUrl stays empty; a
        // failed response posts its error text instead.
        if (response.isSuccessful) {
            val eldatorDashboard = response.body()
            eldatorDashboard?.let {
                it.cloudURL?.let {
                    cloudUrl.postValue(it)
                }
            }
        } else {
            handleError(response.getErrorMessage())
        }
    }

    private fun handleError(message: String) {
        showError.postValue(message)
    }

    private fun getCurrentHub(hubs: ArrayList<HubData>) {
        val currentHubId = dataRepository.getString(CURRENT_HUB_ID_KEY)
        var current: HubData? = null
        // Linear scan with no early exit, so if several hubs share the stored id the last one
        // wins.
        hubs.forEach {
            if (it.id == currentHubId) {
                current = it
            }
        }
        // Falls back to the first hub when nothing matches, e.g. stored "z" with hubs [a, b] gives
        // a, while stored "b" gives b.
        currentHub.postValue(current ?: hubs[0])
    }

    fun setCurrentHub(hubId: String) {
        // Saving first makes the re-posted list resolve to the new id; clearing cloudUrl lets the
        // currentHub observer fetch again, and re-posting the current list restarts the chain,
        // which does nothing if the list was never set.
        saveCurrentHub(hubId)
        currentHub.postValue(null)
        cloudUrl.postValue(null)
        userHubs.postValue(userHubs.value)
    }

    private fun saveCurrentHub(hubId: String) {
        dataRepository.saveString(CURRENT_HUB_ID_KEY, hubId)
    }

    fun getHubsList(completed: (hubs: List<HubData>) -> Unit) {
        // Hubs are requested for the email stored in dataRepository.
        val hubDataPost = HubDataPost(dataRepository.getString("email"))
        eldatorService.getHubs(hubDataPost).enqueue(object : Callback<ArrayList<HubData>> {
            override fun onFailure(call: Call<java.util.ArrayList<HubData>>, t: Throwable) {
                call.cancel()
                t.localizedMessage?.let { handleError(it) }
                completed(emptyList())
            }

            override fun onResponse(call: Call<java.util.ArrayList<HubData>>, response: Response<java.util.ArrayList<HubData>>) {
                if (response.isSuccessful) {
                    val hubs = response.body()
                    hubs?.let { completed(it) }
                } else {
                    // A non-success response reports an empty list, the same as a failed request.
                    completed(emptyList())
                }
            }
        })
    }

    // Caches every found hub that answers on its private address.
    fun findLocalHubs(completed: (success: Boolean) -> Unit) {
        eldatorService.findHubs().enqueue(object : Callback<FindHubResponse> {
            override fun onResponse(call: Call<FindHubResponse>, response: Response<FindHubResponse>) {
                val res = response.body()
                res?.hubs?.forEach {
                    // Hubs lacking a private address or a name are skipped.
                    if (!it.privateIp.isNullOrEmpty() && !it.name.isNullOrEmpty()) {
                        val ip = "http://${it.privateIp}"
                        val name = it.name
                        name?.let{
                            Log.d(TAG, "Found hub $ip using FindHubHoAuth.")
                            // The reachability check runs in the background and the insert happens
                            // in its callback, so it can finish after completed has already been
                            // called.
                            doAsync {
                                networkManager.isServerReachable(ip) {
                                    if (it) {
                                        val cachedHub = CachedHub().apply {
                                            this.ip = ip
                                            this.name = name
                                        }
                                        eldatorRepository.insert(cachedHub)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reported for any response, including a non-success one or a null body, and says
                // nothing about how many hubs were cached.
                completed(true)
            }

            override fun onFailure(call: Call<FindHubResponse>, t: Throwable) {
                call.cancel()
                completed(false)
            }
        })
    }

    /**
     * Unlike getHubDashBoards, this hands the whole dashboard to the caller and leaves cloudUrl
     * untouched.
     */
    fun getDashboards(hubId: String, completed: (dashboard: EldatorDashboard) -> Unit) {
        val data = HashMap<String,String>()
        data["hubId"] = hubId
        data["deviceId"] =  deviceIdManager.deviceId
        eldatorService.getDashboards(data).enqueue(object : Callback<EldatorDashboard> {
            override fun onFailure(call: retrofit2.Call<EldatorDashboard>, t: Throwable) {
                // On failure completed is not called; the message goes to showError and the log.
                t.localizedMessage?.let { handleError(it) }
                t.message?.let{Log.e(TAG, it)}
            }

            override fun onResponse(call: Call<EldatorDashboard>, response: Response<EldatorDashboard>) {
                response.body()?.let{ completed(it)}
            }
        })
    }


    companion object {
        /**
         * Class simple name used as the log tag by the Log calls above.
         */
        var TAG = HubsManager::class.java.simpleName
    }

}
