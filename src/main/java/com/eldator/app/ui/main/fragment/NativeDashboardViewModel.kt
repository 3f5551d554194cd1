/*
 * Loads one dashboard's devices from a cloud service and keeps their state fresh by polling it.
 * getTiles fetches every device and passes them to getLayout. getLayout keeps only the devices
 * placed on tiles, posts them to devices and starts a five-second timer. Each tick runs
 * getDeviceUpdates, which posts the result to updatedDevice. Every request builds its URL from the
 * stored "cloudUrl" value. stopCloudUpdate sets a flag and cancels the timer, and the web socket
 * started at construction runs until stopWebSocket.
 */
package com.eldator.app.ui.main.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.HubsManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.manager.network.NetworkManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.api.CommandPost
import com.eldator.app.model.api.DeviceData
import com.eldator.app.model.api.WebSocketResponse
import com.eldator.app.model.repository.DataRepository
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.fixedRateTimer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NativeDashboardViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val geoManager: GeoManager,
    private val deviceIdManager: DeviceIdManager,
    private val hubsManager: HubsManager,
    private val networkManager: NetworkManager,
    private val eldatorService: EldatorService,
    private val dataRepository: DataRepository
) :
    ViewModel() {
    /**
     * Devices that sit on at least one tile, in tile order; a device placed on two tiles appears
     * twice.
     */
    val devices = MutableLiveData<List<DeviceData>>()
    /**
     * Replaced as a whole by each poll result, not merged into devices.
     */
    val updatedDevice = MutableLiveData<List<DeviceData>>()
    /**
     * Null until a layout loads; a stopCloudUpdate before that stops it as it starts.
     */
    var timer: Timer?= null
    /**
     * Written by stopCloudUpdate and read on a background coroutine in getLayout, hence volatile;
     * nothing resets it, so once set, any later timer is cancelled right after it starts.
     */
    @Volatile private var stopped = false

    /**
     * The network manager's own LiveData instance, so messages it posts reach this ViewModel's
     * observers directly.
     */
    val webSocketMessage: MutableLiveData<WebSocketResponse> = networkManager.webSocketMessage

    init {
        networkManager.startWebSocket()
    }

    fun getTiles(dashboardId: String){
        GlobalScope.launch{
            val request = GlobalScope.async{
                // The stored cloud URL points at the menu endpoint; swap in the dashboard endpoint
                val url = dataRepository.getString("cloudUrl").replace("menu", "dashboard/$dashboardId/devices2")
                // execute blocks the async coroutine's thread until the response arrives.
                eldatorService.getDevices(url).execute()
            }
            // A request that fails, as when offline, gives no data.
            val response = runCatching { request.await() }.getOrNull()
            response?.let {
                val res = it.body()
                // A response with no body, as on an error status, leaves devices unchanged and
                // starts no polling.
                if (res != null) {
                    getLayout(dashboardId, res)
                }
            }
        }
    }

    private fun getLayout(dashboardId: String, allDevices: List<DeviceData>){
        GlobalScope.launch{
            val request = GlobalScope.async{
                // Every "menu" in it is replaced, so ".../menu" becomes ".../dashboard/12/layout".
                val url = dataRepository.getString("cloudUrl").replace("menu", "dashboard/$dashboardId/layout")
                eldatorService.getLayout(url).execute()
            }
            val response = runCatching { request.await() }.getOrNull()
            response?.let { result ->
                val res = result.body()
                if (res != null) {
                    val activeDevices = mutableListOf<DeviceData>()
                    // Taken once here, so every poll asks for the same IDs, duplicates included.
                    val activeDeviceIds = res.tiles.map { it.device }.toIntArray()

                    // Tiles [5, 3] with devices [3, 5, 7] give [5, 3]; a tile whose device is not
                    // in allDevices adds nothing.
                    res.tiles.forEach { tile ->
                        allDevices.forEach { device ->
                            if (tile.device == device.id) activeDevices.add(device)
                        }
                    }

                    devices.postValue(activeDevices)

                    // Poll the cloud for device state every five seconds
                    timer?.cancel()
                    // Zero initial delay fires the first update at once; false makes the timer
                    // thread non-daemon.
                    timer = fixedRateTimer("default",false, 0L, 5000L) {
                        println("Updating...")
                        getDeviceUpdates(dashboardId, activeDeviceIds)
                    }
                    // Checked after the timer is assigned, so a stop that came during the requests
                    // still cancels it.
                    if (stopped) stopCloudUpdate()
                }
            }
        }
    }

    fun sendCommand(dashboardId: String, command: CommandPost){
        GlobalScope.launch{
            // The response is not awaited or read, so a failed command goes unreported.
            GlobalScope.async{
                val url = dataRepository.getString("cloudUrl").replace("menu", "dashboard/$dashboardId/command")
                eldatorService.sendCommand(url, command).execute()
            }
        }
    }

    private fun getDeviceUpdates(dashboardId: String, deviceIds: IntArray){
        GlobalScope.launch{
            val request = GlobalScope.async{
                val url = dataRepository.getString("cloudUrl").replace("menu", "dashboard/$dashboardId/updates")
                eldatorService.updateDevices(url, deviceIds).execute()
            }

            val response = runCatching { request.await() }.getOrNull()
            response?.let {
                val res = it.body()
                if (res != null) {
                    // postValue because this runs off the main thread.
                    updatedDevice.postValue(res)
                }
            }
        }
    }

    fun stopWebSocket(){
        networkManager.stopWebSocket()
    }

    fun stopCloudUpdate(){
        stopped = true
        // Stops future ticks only; an update already launched may still post to updatedDevice.
        timer?.cancel()
    }
}
