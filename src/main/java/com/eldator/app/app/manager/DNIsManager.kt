/*
 * Links this install to a device entry on the hub whose id is stored under "currendHubId".
 * getDniList fetches the hub's existing entries and reports them through a callback.
 * saveExistingDni records one of those entries as this device's identity. saveNewDni instead
 * creates a fresh identity and posts it to the server. Both save methods write into
 * DeviceIdManager, which persists to DataRepository, and both reset the Firebase instance id on a
 * background thread. The network calls use Retrofit's enqueue, so their results arrive later in
 * callbacks.
 */
package com.eldator.app.app.manager

import android.os.Build
import com.google.firebase.iid.FirebaseInstanceId
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.api.DniData
import com.eldator.app.model.api.DniDataPost
import com.eldator.app.model.api.DniDataResponse
import com.eldator.app.model.repository.DataRepository
import java.util.UUID
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import retrofit2.Callback
import retrofit2.Response

class DNIsManager @Inject constructor (
        private val eldatorService: EldatorService,
        private val geoManager: GeoManager,
        private val deviceIdManager: DeviceIdManager,
        private val dataRepository: DataRepository
) {

    /**
     * completed receives (entries, success flag, error text). Success always comes with empty
     * error text; on success a missing dniData list is reported as an empty list.
     */
    fun getDniList(completed: (List<DniData>, Boolean, String) -> Unit) {
        val hubId = dataRepository.getString("currendHubId")
        eldatorService.getDNIs(DniDataPost(hubId))
                .enqueue(object : Callback<DniDataResponse> {
                    override fun onFailure(call: retrofit2.Call<DniDataResponse>, t: Throwable) {
                        call.cancel()
                        // Transport or conversion errors report an empty list, false, and the
                        // throwable's string form.
                        completed(listOf(), false, t.toString())
                    }

                    override fun onResponse(call: retrofit2.Call<DniDataResponse>, response: Response<DniDataResponse>) {
                        when (response.isSuccessful) {
                            true -> {
                                // A 2xx response can still be a failure. Any non-empty message
                                // yields (empty list, false, message), whether or not a list was
                                // also returned.
                                when (response.body()?.message) {
                                    null, "" -> {
                                        response.body()?.dniData?.let {
                                            completed(it, true, "")
                                        } ?: completed(listOf(), true, "")
                                    }
                                    else -> completed(listOf(), false, response.body()?.message!!)
                                }
                            }
                            // For a non-2xx status, the error body text is passed through as the
                            // error string.
                            false -> completed(listOf(), false, "${response.errorBody()?.string()}")
                        }
                    }

                })
    }

    /**
     * Adopts an existing server entry. Its dni replaces the device id only when non-null, so a
     * null dni keeps the stored id. The DeviceIdManager setters ignore a null name or a null hub
     * id.
     */
    fun saveExistingDni(dni: DniData) {
        dni.dni?.let { deviceIdManager.deviceId = it }
        deviceIdManager.deviceName = dni.name
        deviceIdManager.deviceHubId = dni.id

        // Drop the current Firebase instance id so a fresh one is issued
        doAsync {
            // deleteInstanceId blocks and does network I/O, so it must stay off the main thread.
            // Reading instanceId afterwards asks Firebase to issue a new id.
            FirebaseInstanceId.getInstance().deleteInstanceId()
            FirebaseInstanceId.getInstance().instanceId
        }

        // The device is marked registered at once, with no server call. saveNewDni only does this
        // after a response arrives.
        deviceIdManager.isDeviceRegistered = true
    }

    fun saveNewDni() {
        // A new random UUID replaces any stored device id, and the device model becomes the name.
        deviceIdManager.deviceId = UUID.randomUUID().toString()
        deviceIdManager.deviceName = Build.MODEL

        // Drop the current Firebase instance id so a fresh one is issued
        doAsync {
            FirebaseInstanceId.getInstance().deleteInstanceId()
            FirebaseInstanceId.getInstance().instanceId
        }

        val params = HashMap<String, Any>()
        params["hubId"] = dataRepository.getString("currendHubId")
        params["deviceId"] = deviceIdManager.deviceId
        // The name was set from Build.MODEL just above, and the getter reads it back from storage.
        params["deviceName"] = deviceIdManager.deviceName!!

        // Registration is sent through postGeoEvent with hubId, deviceId and deviceName. Any HTTP
        // response, including an error status, marks the device registered. A transport failure
        // leaves the flag unchanged.
        eldatorService.postGeoEvent(params).enqueue(object : Callback<Void> {
            override fun onFailure(call: retrofit2.Call<Void>, t: Throwable) {
                call.cancel()
            }

            override fun onResponse(call: retrofit2.Call<Void>, response: Response<Void>) {
                deviceIdManager.isDeviceRegistered = true
            }

        })

    }

}
