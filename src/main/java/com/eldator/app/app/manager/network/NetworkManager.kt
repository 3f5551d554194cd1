/*
 * Tracks whether the app can reach a server and the local hub, finds hubs on the LAN by SSDP, and
 * streams hub events over a WebSocket. The reachability checks open an HttpURLConnection and
 * report through a callback. isLocalHubReachable chains the Wi-Fi check with a Retrofit fetch of
 * the hub's XML, then compares the device UDN with the stored current hub id. SSDP discovery pings
 * each hub it finds and caches the reachable ones through eldatorRepository, which init builds
 * from AppDatabase. Both the hub ping and the WebSocket take their address from dataRepository's
 * "hubIP" string.
 */
package com.eldator.app.app.manager.network

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldator.app.app.service.EldatorXmlService
import com.eldator.app.app.utils.AppDatabase
import com.eldator.app.model.api.EldatorXmlResponse
import com.eldator.app.model.api.WebSocketResponse
import com.eldator.app.model.entities.CachedHub
import com.eldator.app.model.repository.DataRepository
import com.eldator.app.model.repository.EldatorRepository
import io.resourcepool.ssdp.client.SsdpClient
import io.resourcepool.ssdp.model.DiscoveryListener
import io.resourcepool.ssdp.model.DiscoveryRequest
import io.resourcepool.ssdp.model.SsdpRequest
import io.resourcepool.ssdp.model.SsdpService
import io.resourcepool.ssdp.model.SsdpServiceAnnouncement
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetworkManager @Inject constructor (private val context: Context, internal val eldatorXmlService: EldatorXmlService, internal val dataRepository: DataRepository)  {
    companion object {
        private const val TAG = "NetworkManager"
    }

    var enterWifi: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var exitWifi: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var isInternetAvailable: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var sddpFound: MutableLiveData<SsdpService> = MutableLiveData<SsdpService>()
    var connectionChanged: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Receives each parsed event-socket message through postValue, so it can be set from OkHttp's
     * listener thread rather than the main thread.
     */
    var webSocketMessage: MutableLiveData<WebSocketResponse> = MutableLiveData<WebSocketResponse>()
    /**
     * One SSDP client is shared by discoverSSDP and stopDiscoverSSDP, so stopping affects the
     * discovery started here.
     */
    val ssdpClient = SsdpClient.create()
    var eldatorRepository: EldatorRepository

    /**
     * Assigned only by startWebSocket; calling stopWebSocket first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webSocket: WebSocket
    /**
     * Builds the hub cache repository from AppDatabase's cachedHubDao when the manager is
     * constructed.
     */
    init {
        val database = AppDatabase.eldatorDatabase(context)
        val hubDao = database.cachedHubDao()
        eldatorRepository = EldatorRepository(hubDao)
    }



    /**
     * Schedules job id 0 for NetworkSchedulerService, so scheduling again replaces the pending
     * job. The job needs charging and any network, may start after 1000 ms, and has a 2000 ms
     * override deadline that lets it run then even if the constraints are unmet. It persists
     * across reboots. Below Android O the service is also started directly.
     */
    fun scheduleJob() {
        val serviceComponent = ComponentName(context, NetworkSchedulerService::class.java)
        val builder = JobInfo.Builder(0, serviceComponent)
        builder.setRequiresCharging(true)
        builder.setMinimumLatency(1 * 1000L)
        builder.setOverrideDeadline(2 * 1000L)
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        builder.setPersisted(true)

        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.schedule(builder.build())

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val i = Intent(context, NetworkSchedulerService::class.java)
            context.startService(i)
        }
    }

    /**
     * Reports true only when the active network is connected and a GET to url answers 200 within
     * the 3000 ms connect timeout. The connection is opened on the calling thread, so the callback
     * runs before this method returns. Malformed URLs and I/O errors report false.
     */
    fun isServerReachable(url: String, completed: (Boolean) -> Unit ) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Uses isConnected, not isConnectedOrConnecting, so a network that is still connecting
        // counts as offline here, unlike ConnectivityReceiver.isConnected.
        val isConnected: Boolean = activeNetwork?.isConnected == true
            if (isConnected) {
                try {
                    var connection = URL(url).openConnection() as HttpURLConnection
                        connection.setConnectTimeout(3000)
                        connection.connect()
                        if (connection.getResponseCode() == 200) {
                            // Server answered with HTTP 200
                            completed(true)
                        } else {
                            // Server answered with another status
                            completed(false)
                        }
                } catch (e: MalformedURLException) {
                    completed(false)
                } catch (e: IOException) {
                    completed(false)
                }
            } else {
                completed(false)
            }
    }

    /**
     * Same check as isServerReachable, but the active network's typeName must also be "WIFI", so a
     * server reached over mobile data reports false.
     */
    fun isServerReachableWithWiFi(url: String, completed: (Boolean) -> Unit ) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.isConnected == true
        if (isConnected && activeNetwork?.typeName == "WIFI") {
            try {
                var connection = URL(url).openConnection() as HttpURLConnection
                connection.setConnectTimeout(3000)
                connection.connect()
                if (connection.getResponseCode() == 200) {
                    // Server answered with HTTP 200
                    completed(true)
                } else {
                    // Server answered with another status
                    completed(false)
                }
            } catch (e: MalformedURLException) {
                completed(false)
            } catch (e: IOException) {
                completed(false)
            }
        } else {
            completed(false)
        }
    }

    fun isLocalHubReachable(completed: (Boolean) -> Unit ) {
        val ip = dataRepository.getString("hubIP")
        // When no hub IP has been stored, reports false without any network call.
        if(ip.count() > 0) {
            val pingUrl = "http://" + ip + "/api/eldator.xml"

            // The Wi-Fi ping runs first, on the calling thread. Only if it succeeds is the same
            // XML fetched through Retrofit's enqueue, so the callback then arrives later, from
            // Retrofit's callback.
            isServerReachableWithWiFi(pingUrl) { isConnected ->
                if (isConnected) {
                    val call: Call<EldatorXmlResponse> = eldatorXmlService.getEldatorXml(pingUrl)

                    call.enqueue(object : Callback<EldatorXmlResponse> {
                        override fun onFailure(
                            call: Call<EldatorXmlResponse>,
                            t: Throwable
                        ) {
                            // Any transport or parsing failure of the XML fetch reports false.
                            call.cancel()
                            completed(false)
                        }

                        override fun onResponse(
                            call: Call<EldatorXmlResponse>,
                            response: Response<EldatorXmlResponse>
                        ) {
                            if (response.body() != null) {
                                if (response.body()!!.device != null) {
                                    // A UDN such as "uuid:1234" becomes "1234" before it is
                                    // compared with the stored currendHubId, so a different hub at
                                    // the same IP reports false.
                                    var hubId = response.body()!!.device!!.UDN.replace("uuid:", "")
                                    completed(dataRepository.getString("currendHubId") == hubId)
                                } else completed(false)
                            } else completed(false)
                        }
                    })
                }

            else {
                    completed(false)
                }
            }
        }
        else {
            completed(false)
        }

    }

    /**
     * Starts an SSDP search limited to the Eldator hub service type. Each discovered hub is pinged
     * and, if it answers, cached as a CachedHub.
     */
    fun discoverSSDP() {
        SsdpRequest.discoverAll()

        val request = DiscoveryRequest.builder()
            .serviceType("urn:Eldator:device:Hub:1")
            .build()

        try {
            ssdpClient.discoverServices(
                request,
                object : DiscoveryListener {
                    override fun onServiceDiscovered(service: SsdpService) {
                        println("Found service: $service")
                        try {
                            var fullOriginResponse = service.getOriginalResponse()
                            // The hub name comes from the NTS header; if that header is missing,
                            // !! throws and the catch below logs the error and skips this service.
                            var hubName = fullOriginResponse.getHeaders().get("NTS")!!
                            var fullLocationUrl = service.getLocation()
                            // Strip the XML path and the default port to keep the hub address
                            var currentHubIp = fullLocationUrl.replace("/api/eldator.xml", "").replace(":80", "")
                            Log.d(TAG, "Found hub " + currentHubIp + " using SSDP.")
                            // The ping runs synchronously inside the discovery callback; only a
                            // 200 answer inserts the hub into the cache.
                            isServerReachable(currentHubIp )  { isConnected ->
                                if(isConnected) {
                                    var newHub = CachedHub()
                                    newHub.ip = currentHubIp
                                    newHub.name = hubName
                                    eldatorRepository.insert(newHub)
                                }
                            }
                        }
                        catch (ex: java.lang.Exception) {
                            Log.e(TAG, ex.toString())
                        }
                    }

                    override fun onServiceAnnouncement(announcement: SsdpServiceAnnouncement) {
                        println("Service announced something: $announcement")
                    }

                    override fun onFailed(ex: Exception?) {
                        println("Failure on Service discovery: $ex")
                    }
                }
            )
        }
        catch (ex: java.lang.Exception) {
            Log.e(TAG, ex.toString())
        }
    }

    fun stopDiscoverSSDP() {
        try {
            ssdpClient.stopDiscovery()
        }
        catch (ex: java.lang.Exception) {
            Log.e(TAG, ex.toString())
        }
    }

    fun startWebSocket() {
        val request: Request = Request.Builder().url("ws://${dataRepository.getString("hubIP")}/eventsocket").build()
        val client = OkHttpClient()
        webSocket = client.newWebSocket(request, object:WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                val jsonParser = Gson()
                var message = jsonParser.fromJson(text, WebSocketResponse::class.java)
                webSocketMessage.postValue(message)
                println(message)
            }
        })
        // Shuts down the dispatcher executor after newWebSocket has queued the connection;
        // ExecutorService.shutdown lets work already submitted keep running but rejects new tasks.
        client.dispatcher().executorService().shutdown()
    }

    fun stopWebSocket() {
        // cancel releases the connection at once, without a close handshake, and discards any
        // queued outgoing messages.
        webSocket.cancel()
    }
}
