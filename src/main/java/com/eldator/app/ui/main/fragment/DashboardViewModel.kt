/*
 * Chooses which dashboard web address the screen should load, either the hub's local address when
 * it answers on the network or the cloud address, and publishes it through urlToLoad. Stored
 * strings such as localUrl, cloudUrl, hubIP and the current hub id come from dataRepository; when
 * a local or cloud address is missing, hubsManager.getDashboards supplies it and it is saved.
 * loadLocal falls back to loadCloud whenever the local address does not answer. Both pass their
 * result through switchUrl so the page already open keeps its path when the page switches between
 * local and cloud.
 */
package com.eldator.app.ui.main.fragment

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.app.service.EldatorXmlService
import com.eldator.app.model.api.EldatorXmlResponse
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject
import org.jetbrains.anko.doAsync

class DashboardViewModel @Inject constructor(private val hubsManager: HubsManager,
                                             private val dataRepository: DataRepository,
                                             private val networkManager: NetworkManager,
                                             private val eldatorXmlService: EldatorXmlService) : ViewModel()
{

    /**
     * Same LiveData object as hubsManager.cloudUrl, so values posted by the manager and by this
     * class reach the same observers.
     */
    val urlToLoad : MutableLiveData<String> = hubsManager.cloudUrl
    val showError : MutableLiveData<String> = hubsManager.showError
    val enterWiFiWithHub : MutableLiveData<Boolean> = MutableLiveData()
    val isInternetAvailable = networkManager.isInternetAvailable
    val hubUnreachable : MutableLiveData<Boolean> = MutableLiveData()

    val isCustomDashboardEnabled = dataRepository.getBoolean("customDashboardEnabled")
    val customDashboardUrl = dataRepository.getString("customDashboardURL")

    private val enterWifiObserver: Observer<Boolean>

    init {
        // When the device joins a WiFi network, check whether the hub is reachable locally
        enterWifiObserver = Observer<Boolean> {
            Log.d("Dashboard", "Enter wifi")
            val localUrl = dataRepository.getString("localUrl")
            if(localUrl.length > 0) {
                doAsync {
                    networkManager.isServerReachable(localUrl) { isReachable ->
                        if (dataRepository.getInt("lastSelectedTab") == 0)
                            if (!dataRepository.getBoolean("customDashboardEnabled", false))
                                enterWiFiWithHub.postValue(isReachable)
                    }
                }
            }
        }
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        networkManager.enterWifi.observeForever(enterWifiObserver)
    }

    override fun onCleared() {
        networkManager.enterWifi.removeObserver(enterWifiObserver)
    }

    /**
     * Always reports the navigation as handled and passes the address to urlToLoad for the
     * observer to load.
     */
    fun shouldOverrideUrlLoading(uri: Uri) : Boolean {
        urlToLoad.postValue(uri.toString())
        return true
    }

    fun loadCloud(oldUrl: String){
        val cloudUrl = dataRepository.getString("cloudUrl")
        // A cached cloud address is used directly; otherwise it is fetched for the current hub,
        // posted, then cached for later calls.
        if(cloudUrl.length > 0){
            urlToLoad.postValue(switchUrl(cloudUrl, oldUrl))
        } else {
            hubsManager.getDashboards(dataRepository.getString("currendHubId")) {dashboards ->
                val cloudURL = dashboards.cloudURL
                if(!cloudURL.isNullOrEmpty()){
                    urlToLoad.postValue(switchUrl(cloudURL, oldUrl))
                    dataRepository.saveString("cloudUrl", cloudURL)
                }
            }
        }
    }

    fun loadLocal(oldUrl: String){
        val localUrl = dataRepository.getString("localUrl")
        val hubIp = dataRepository.getString("hubIP")

        // With a known hub IP, the hub's eldator.xml is fetched to check that the device answering
        // at that IP is the selected hub before the local address is used.
        if(hubIp.length > 0) {
            val url = "http://" + hubIp + "/api/eldator.xml"
            doAsync {
                networkManager.isServerReachableWithWiFi(url) { isReachable ->
                    if (isReachable) {
                        try {
                            // execute() blocks until the response arrives; a null body or a
                            // missing device posts nothing.
                            val serverResponse: EldatorXmlResponse? = eldatorXmlService.getEldatorXml(url).execute().body()
                            if(serverResponse != null){
                                serverResponse.device?.let {
                                    // The device UDN with its "uuid:" prefix removed must equal
                                    // the stored hub id; a different id means another hub holds
                                    // that IP, so hubUnreachable is posted.
                                    val hubId = it.UDN.replace("uuid:", "")
                                    if(dataRepository.getString("currendHubId") == hubId){
                                        urlToLoad.postValue(switchUrl(localUrl, oldUrl))
                                    } else {
                                        hubUnreachable.postValue(true)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Network or parse failures are only logged, and no address is posted.
                            Log.d("XML", e.toString())
                        }
                    } else {
                        loadCloud(oldUrl)
                    }
                }
            }
        }else {
            // Without a hub IP, the local address comes from the hub's dashboards, is probed, and
            // falls back to the cloud when it does not answer.
            hubsManager.getDashboards(dataRepository.getString("currendHubId")) {dashboards ->
                val url = dashboards.localURL
                if(!url.isNullOrEmpty()){
                    doAsync {
                        networkManager.isServerReachable(url) { isReachable ->
                            if (isReachable){
                                urlToLoad.postValue(switchUrl(url, oldUrl))
                            } else {
                                loadCloud(oldUrl)
                            }
                        }
                    }
                    // Runs right after the probe is started, so the address is cached whether or
                    // not it answers.
                    dataRepository.saveString("localUrl", url)
                }
            }
        }
    }

    /**
     * Keeps the current page when switching between local and cloud; an empty or identical last
     * address returns newUrl unchanged.
     */
    private fun switchUrl(newUrl:String, lastLoadedUrl:String) : String{
        if(lastLoadedUrl != "" && lastLoadedUrl != newUrl ) {
            if (!lastLoadedUrl.contains("cloud") && !newUrl.contains("cloud")) {
                return newUrl
            } else if (lastLoadedUrl.contains("cloud") && newUrl.contains("cloud")) {
                return lastLoadedUrl
            } else if (newUrl.contains("cloud")) {
                // Local to cloud, for example last ".../apps/api/page" and new
                // "...cloud.../apps/home" gives "...cloud.../apps/page".
                return newUrl.substring(0, newUrl.indexOf("apps")) + "apps" + lastLoadedUrl.substring(lastLoadedUrl.indexOf("api") + 3)
            } else {
                // Cloud to local, for example last "...cloud.../apps/page" and new
                // ".../apps/api/x" gives ".../apps/api/page".
                return newUrl.substring(0, newUrl.indexOf("apps")) + "apps/api" +lastLoadedUrl.substring(lastLoadedUrl.indexOf("apps") + 4)
            }
        }
        return newUrl
    }

    fun setLastSelectedWeb(url: String){
        // Only addresses containing "http" are remembered.
        if(url.contains("http")){
            dataRepository.saveString("lastSelectedWebpage", url)
        }
    }

    fun getLastSelectedWeb() : String{
        val url = dataRepository.getString("lastSelectedWebpage")
        return if(url.isNotEmpty()){
            url
        } else {
            ""
        }
    }
}
