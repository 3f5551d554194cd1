/*
 * Tracks whether the device is inside one circular area and reports ENTER or EXIT to a remote hub
 * through Retrofit calls. A verdict comes from one of three paths: geoFenceTransition for Play
 * services transitions, manualUpdateGeo for an immediate last-location check, or on Android 9 and
 * below a short burst of high-accuracy fixes that ends in setLocationUpdate. Each verdict sets
 * isInside, then asks checkCloudPresence whether the hub already shows that state, and only if not
 * passes through postEventTokenCheck (motion gate, optional exit delay, token refresh) to
 * postEvent. postEvent's repeat guards rely on lastGeoAction and lastGeoActionDate, which
 * handleResponse records only after a successful post. Every setter persists its value through
 * DataRepository, and a rolling debug log is stored there as JSON.
 */
package com.eldator.app.app.manager.geofence

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.eldator.app.R
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.api.EventsData
import com.eldator.app.model.repository.DataRepository
import com.eldator.app.ui.main.activity.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val TAG = "GeoManager"
/**
 * Shared by registration and both removal calls so they target the same geofence.
 */
private const val GEOFENCE_ID = "ELDATOR"

/**
 * Keeps one circular geofence with request id "ELDATOR" registered with Play services, stores its
 * settings and state in DataRepository, and reports ENTER/EXIT to the hub. Before posting, it
 * checks the hub's own presence value so an event the hub already shows is not sent again.
 */
class GeoManager @Inject constructor(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val geofencingClient: GeofencingClient,
    internal val context: Context,
    private val dataRepository: DataRepository,
    internal val sessionManager: SessionManager,
    private val eldatorService: EldatorService,
    private val deviceIdManager: DeviceIdManager
) {

    /**
     * Previous fix and its wall-clock time; isValidFusedLocationChange compares against them and
     * overwrites them on every call.
     */
    private var lastFusedLocation: Location? = null
    private var lastFusedTime = 0L

    /**
     * Read only by postEventTokenCheck: when the stored presenceInMotion flag is set, events are
     * dropped while this is false.
     */
    var inMotion = false

    companion object {
        /**
         * Intervals for the high-accuracy location request, used only on Android 9 and below.
         */
        const val FASTEST_INTERVAL = 5000L  /* 5 secs */
        const val UPDATE_INTERVAL = 5000L   /* 5 secs */
        /**
         * polling is incremented per fix and compared with polling > 2, so the third fix of a
         * burst is the one that decides.
         */
        const val POLLING_LIMIT = 2
    }

    /**
     * Fixes received in the current burst; reset to 0 when the burst stops.
     */
    private var polling = 0
    private var lastLocationUpdate: Location? = null
    /**
     * Prevents a second request while a burst is running; set in manualUpdateGeo and cleared when
     * setLocationUpdate stops the burst.
     */
    private var locationUpdatesOn = false

    /** public **/
    var radius = dataRepository.getFloat("radius", 500.0f)
        set(value) {
            Log.d(TAG, "updating radius from $field to $value")
            field = value
            dataRepository.saveFloat("radius", value)
            // The value is saved before restart because the re-registration runs asynchronously
            // and reads radius then; a value below 100 leaves the geofence removed and not
            // re-added, since updateGeo returns early.
            restart()
            manualUpdateGeo(source = "radius change")
        }

    /**
     * Setting a coordinate only stores it; the registered geofence keeps its old center until
     * restart runs, as updateGeofencePosition does after setting both.
     */
    var geofenceLatitude = dataRepository.getDouble("geofenceLatitude")
        set(value) {
            Log.d(TAG, "updating latitude from $field to $value")
            field = value
            dataRepository.saveDouble("geofenceLatitude", value)
        }

    var geofenceLongitude = dataRepository.getDouble("geofenceLongitude")
        set(value) {
            Log.d(TAG, "updating longitude from $field to $value")
            field = value
            dataRepository.saveDouble("geofenceLongitude", value)
        }

    var isEnabled = dataRepository.getBoolean("isGeoEnabled", false)
        set(value) {
            // postValue delivers on the main thread later, so observers may see the value after
            // the field and storage are already updated.
            isEnabledLive.postValue(value)

            field = value

            dataRepository.saveBoolean("isGeoEnabled", value)

            if (value) {
                updateGeo()
            } else {
                stop()
            }
        }

    /**
     * Last event the hub accepted; postEvent compares against it to suppress repeats. Null is held
     * in memory but not written, so the stored value stays.
     */
    var lastGeoAction: String? = dataRepository.getString("lastGeoEvent")
        set(value) {
            field = value
            if (value != null) {
                dataRepository.saveString("lastGeoEvent", value)
            }
        }

    /**
     * Set only by handleResponse on success, so failed posts do not start the 5-second or 5-minute
     * windows in postEvent.
     */
    var lastGeoActionDate = dataRepository.getLong("lastGeoEventDate")
        set(value) {
            field = value
            dataRepository.saveLong("lastGeoEventDate", value)
        }

    /**
     * Written from each verdict before the hub is consulted, whether or not an event is posted
     * afterwards.
     */
    var isInside = dataRepository.getBoolean("insideGeofence", false)
        set(value) {
            isInsideLive.postValue(value)

            field = value
            dataRepository.saveBoolean("insideGeofence", value)
        }

    val isEnabledLive = MutableLiveData<Boolean>()
    val isInsideLive = MutableLiveData<Boolean>()

    /**
     * Each get parses a fresh list from the geofenceLog JSON and each set rewrites the whole
     * string, so changes to a returned list are lost unless it is assigned back.
     */
    var debugInfoList: MutableList<String>
        get() {
            val gSon = Gson()

            val savedMessages = dataRepository.getString("geofenceLog")

            // An empty stored string means no log yet and yields an empty list.
            return if (savedMessages.isNotEmpty()) {

                gSon.fromJson(
                    savedMessages,
                    Array<String>::class.java
                ).toMutableList()
            } else {
                return mutableListOf()
            }
        }
        set(value) {
            val gSon = Gson()
            val jsonUpdatedList = gSon.toJson(value)
            dataRepository.saveString("geofenceLog", jsonUpdatedList)
        }

    /**
     * Geofence transitions arrive as this broadcast; FLAG_UPDATE_CURRENT reuses one PendingIntent
     * and refreshes its extras.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(context, GeofenceTransitionBroadcastReceiver::class.java)
        intent.action = "com.eldator.app.geo_event"
        PendingIntent.getBroadcast(
            context, 0,
            intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * It shares request code 0 with the geofence intent but targets another receiver and action,
     * so the two stay distinct PendingIntents; setLocationUpdate must pass this same one to stop
     * the updates.
     */
    private val locationUpdatePendingIntent: PendingIntent by lazy {
        val intent = Intent(context, LocationUpdateBroadcastReceiver::class.java)
        intent.action = "com.eldator.app.location_update"
        PendingIntent.getBroadcast(
            context, 0,
            intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Seeds both LiveData fields from storage so observers get the saved state before any setter
     * runs, then registers the geofence if enabled with a large enough radius.
     */
    init {
        isEnabledLive.postValue(dataRepository.getBoolean("isGeoEnabled", false))
        isInsideLive.postValue(dataRepository.getBoolean("insideGeofence", false))

        Log.d(TAG, "INIT")
        updateGeo()
    }

    fun setLocationUpdate(location: Location) {
        val position = LatLng(location.latitude, location.longitude)
        Log.d(TAG, "($polling) GPS locations: $position")
        logGeofenceEvent("($polling) GPS locations: $position")
        lastLocationUpdate = location

        // Only the last fix of a burst is judged and earlier ones are just logged; unlike
        // manualUpdateGeo, no accuracy or speed filter applies here.
        polling++
        if (polling > POLLING_LIMIT) {
            polling = 0
            // Clearing locationUpdatesOn after removal lets the next manualUpdateGeo start a new
            // burst.
            fusedLocationClient.removeLocationUpdates(locationUpdatePendingIntent)

            locationUpdatesOn = false

            Log.d(TAG, "GPS locations: STOPPED")
            lastLocationUpdate?.let { last ->
                if (checkIfInside(last)) {
                    isInside = true

                    // checkCloudPresence answers true when the hub already shows this state; only
                    // false leads to a post.
                    checkCloudPresence("ENTER") { isCloudUpdated ->
                        if (!isCloudUpdated) {
                            postEventTokenCheck("ENTER", "High accuracy location updates")
                        }
                    }
                } else {
                    isInside = false

                    checkCloudPresence("EXIT") { isCloudUpdated ->
                        if (!isCloudUpdated) {
                            postEventTokenCheck("EXIT", "High accuracy location updates")
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the registration only; isEnabled and the stored settings stay as they are, and
     * removal completes asynchronously.
     */
    fun stop() {
        Log.d(TAG, "STOPPING GEOFENCING")
        logGeofenceEvent("PAUSED")
        geofencingClient.removeGeofences(listOf(GEOFENCE_ID))
            .addOnSuccessListener {
                Log.d(TAG, "GEOFENCING STOP SUCCESS")
            }
            .addOnFailureListener {
                Log.d(
                    TAG,
                    GeofenceErrorMessages.getErrorString(context, it)
                )
            }
    }

    private fun restart() {
        Log.d(TAG, "RESTARTING GEOFENCING")
        logGeofenceEvent("RESTART")

        // updateGeo runs only after removal succeeds, so the new circle is added after the old one
        // is gone; if removal fails nothing is re-added.
        geofencingClient.removeGeofences(listOf(GEOFENCE_ID))
            .addOnSuccessListener {
                Log.d(TAG, "GEOFENCING RESTARTING SUCCESS")
                updateGeo()
            }
            .addOnFailureListener {
                Log.d(
                    TAG,
                    GeofenceErrorMessages.getErrorString(context, it)
                )
            }
    }

    /**
     * Both coordinates are set before restart so the re-added geofence uses the new center;
     * manualUpdateGeo then checks the current position against it instead of waiting for a
     * transition.
     */
    fun updateGeofencePosition(position: LatLng, source: String) {
        geofenceLatitude = position.latitude
        geofenceLongitude = position.longitude

        restart()

        manualUpdateGeo(source = source)
    }

    internal fun updateGeo() {
        Log.d(TAG, "STARTING UPDATE OF GEOFENCE $isEnabled")

        // Same guard as manualUpdateGeo: nothing is registered while disabled or with a radius
        // under 100 metres.
        if (!isEnabled || radius < 100) {
            return
        }

        Log.d(TAG, "UPDATING GEOFENCE")

        // -1 is Geofence.NEVER_EXPIRE, so the registration lasts until removed.
        val geofence = Geofence.Builder()
            .setRequestId(GEOFENCE_ID)
            .setCircularRegion(geofenceLatitude, geofenceLongitude, radius)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .setExpirationDuration(-1)
            .build()

        // With both initial triggers, Play services reports the current inside or outside state as
        // soon as the geofence is added, so a fresh registration yields a transition even without
        // movement.
        geofencingClient.addGeofences(
            GeofencingRequest.Builder().setInitialTrigger(
                GeofencingRequest.INITIAL_TRIGGER_ENTER or
                        GeofencingRequest.INITIAL_TRIGGER_EXIT
            )
                .addGeofences(listOf(geofence))
                .build(),
            geofencePendingIntent
        )
            .addOnSuccessListener {
                Log.d(TAG, "SUCCESS")
            }
            .addOnFailureListener {
                // Retries every 10 seconds until registration succeeds; each retry re-runs the
                // enabled and radius guard, so disabling ends the loop at the next attempt.
                GlobalScope.launch {
                    logGeofenceEvent("UPDATE GEO - error: ${GeofenceErrorMessages.getErrorString(context, it)}")
                    Log.d(
                        TAG,
                        "FAILURE RETRYING - error: ${GeofenceErrorMessages.getErrorString(
                            context,
                            it
                        )}"
                    )

                    delay(10000)

                    updateGeo()
                }
            }
    }

    /**
     * Takes a verdict made elsewhere and runs it through the same hub check and post path as the
     * location-based checks.
     */
    fun geoFenceTransition(enter: Boolean, source: String) {
        isInside = enter

        if (isInside) {
            checkCloudPresence("ENTER") { isCloudUpdated ->
                if (!isCloudUpdated) {
                    postEventTokenCheck("ENTER", source)
                }
            }
        } else {
            checkCloudPresence("EXIT") { isCloudUpdated ->
                if (!isCloudUpdated) {
                    postEventTokenCheck("EXIT", source)
                }
            }
        }
    }

    /**
     * Compares the device position with the circle right now rather than waiting for Play services
     * to report a transition.
     */
    fun manualUpdateGeo(source: String) {
        if (!isEnabled || radius < 100) {
            return
        }

        Log.d(TAG, source)
        logGeofenceEvent(source)

        // Asks the fused provider to deliver any batched locations before the last location is
        // read.
        fusedLocationClient.flushLocations()

        // Above Android 9 a single cached fix is judged here; on 9 and below a burst of
        // high-accuracy updates is started and judged in setLocationUpdate.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    location?.let {
                        /** 68% chance that your lat/long coordinate falls within the circle
                        formed by your reported radius and the delivered horizontalAccuracy
                        value. **/
                        if ((0.68 * it.accuracy) < radius) {
                            // Example: accuracy 800 m with radius 500 m gives 544, not below 500,
                            // so the fix is ignored; otherwise the speed check drops fixes
                            // implying 50 km/h or more since the previous one.
                            if (isValidFusedLocationChange(it)) {
                                if (checkIfInside(it)) {
                                    isInside = true

                                    checkCloudPresence("ENTER") { isCloudUpdated ->
                                        if (!isCloudUpdated) {
                                            postEventTokenCheck("ENTER", source)
                                        }
                                    }
                                } else {
                                    isInside = false

                                    checkCloudPresence("EXIT") { isCloudUpdated ->
                                        if (!isCloudUpdated) {
                                            postEventTokenCheck("EXIT", source)
                                        }
                                    }

                                }
                            }
                        }

                        // The fix is logged whether or not it passed the filters.
                        Log.d(TAG, "GPS last locations: ${it.latitude}, ${it.longitude}")
                        logGeofenceEvent("GPS last locations: ${it.latitude}, ${it.longitude}")
                    }
                }
                .addOnFailureListener {
                    it.message?.let { it1 -> Log.d(TAG, it1) }
                }
        } else {
            val locationRequest = LocationRequest()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest.interval = UPDATE_INTERVAL
            locationRequest.fastestInterval = FASTEST_INTERVAL

            // A burst already in progress is left running, so repeated calls do not stack
            // requests.
            if (!locationUpdatesOn) {
                locationUpdatesOn = true

                // Makes sure the calling thread has a Looper before the request is made.
                if (Looper.myLooper() == null) {
                    Looper.prepare()
                }

                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationUpdatePendingIntent
                )
            }
        }
    }

    internal fun isValidFusedLocationChange(location: Location): Boolean {
        lastFusedLocation?.let {
            val distance = FloatArray(2)

            val lastLatitude = it.latitude
            val lastLongitude = it.longitude

            Location.distanceBetween(
                location.latitude,
                location.longitude,
                lastLatitude,
                lastLongitude,
                distance
            )

            // Speed is km per hour. Example: 2000 m after 6 minutes gives 2 km over 0.1 h, speed
            // 20, valid.
            val distanceInKm = distance[0] / 1000
            // Two calls in the same millisecond divide by zero, giving an infinite or NaN speed
            // that fails the check.
            val timetaken =
                ((System.currentTimeMillis() - lastFusedTime).toFloat()) / (1000 * 60 * 60)

            val speed: Float = distanceInKm / timetaken

            // The stored fix is replaced even when the result is false, so the next fix is
            // measured from the rejected one.
            lastFusedLocation = location
            lastFusedTime = System.currentTimeMillis()

            /** Valid only if the implied speed since the last fix is below 50 km/h **/
            return speed < 50
        }

        // The first fix has nothing to compare with, so it is only recorded and accepted.
        lastFusedLocation = location
        lastFusedTime = System.currentTimeMillis()

        return true
    }

    internal fun checkIfInside(location: Location): Boolean {
        val distance = FloatArray(2)

        Location.distanceBetween(
            location.latitude,
            location.longitude,
            geofenceLatitude,
            geofenceLongitude,
            distance
        )

        // distance[0] is the distance in metres from the fix to the center; a fix exactly on the
        // radius counts as inside.
        return if (distance[0] > radius) {
            Log.d(TAG, "Outside geofence")
            false

        } else {
            Log.d(TAG, "Inside geofence")
            true

        }
    }

    /**
     * Reads the hub's current presence record and calls completed with true only when it already
     * matches eventType; false means unconfirmed and leads callers to post.
     */
    internal fun checkCloudPresence(eventType: String, completed: (isCloudUpdated: Boolean) -> Unit) {
        val deviceHubId = deviceIdManager.deviceHubId

        val presenceUrl = dataRepository.getString("cloudUrl")

        // Continues when the hub id is null or any value other than 0; only 0 goes straight to
        // completed(false).
        if (deviceHubId == null || deviceHubId != 0) {
            if (presenceUrl.isNotEmpty()) {
                val hubId = dataRepository.getString("currendHubId")

                val headers = HashMap<String, Any>()
                headers["hubId"] = hubId
                headers["deviceId"] = deviceIdManager.deviceId
                headers["eventName"] = "presence"
                headers["email"] =
                    dataRepository.getString("email")
                headers["deviceToken"] = deviceIdManager.firebaseToken!!

                val retrofitCallOld =
                    eldatorService.getMobileAppEventsFromHub(headers)
                val firmwareVersion = dataRepository.getString("firmwareVersion")

                // An empty firmware string means the hub type is unknown, so no request is made
                // and the result is false.
                if (firmwareVersion.isNotEmpty()) {
                    // Firmware containing 2.2.5 uses the header-based call; otherwise every
                    // occurrence of menu in cloudUrl is replaced, so a URL ending in /menu ends in
                    // /menu/presence/ followed by the hub id.
                    val call: Call<ArrayList<EventsData>> =
                        // Older Hub
                        if (firmwareVersion.contains("2.2.5")) {
                            retrofitCallOld
                        } else {
                            // Newer Hub
                            eldatorService.getEvents(
                                presenceUrl.replace(
                                    "menu",
                                    "menu/presence/$deviceHubId"
                                )
                            )
                        }

                    call.enqueue(object : Callback<ArrayList<EventsData>> {

                        override fun onResponse(
                            callback: Call<ArrayList<EventsData>>,
                            response: Response<ArrayList<EventsData>>
                        ) {

                            if (response.isSuccessful) {
                                response.body()?.let {
                                    if (it.isNotEmpty()) {

                                        // Only the first entry counts: value present maps to ENTER
                                        // and anything else to EXIT.
                                        val event: String =
                                            if (it[0].value == "present") "ENTER" else "EXIT"

                                        completed(eventType == event)

                                    } else {
                                        // Current event is empty

                                        completed(false)
                                    }
                                } ?: completed(false)
                            } else {
                                // Error statuses, null or empty bodies and network failures all
                                // give false, so the caller posts anyway.
                                completed(false)
                            }
                        }

                        override fun onFailure(
                            callback: Call<ArrayList<EventsData>>,
                            t: Throwable
                        ) {
                            logGeofenceEvent("Failed to check cloud presence: ${t.message}")
                            callback.cancel()

                            completed(false)
                        }
                    })
                } else completed(false)
                return
            }
        }

        // Hub id is 0 or no cloudUrl configured
        completed(false)
    }

    internal fun postEventTokenCheck(geoEvent: String, source: String) {
        // With presenceInMotion on, events are dropped entirely, not deferred, while inMotion is
        // false.
        if (dataRepository.getBoolean("presenceInMotion")) {
            if (!inMotion) {
                return
            }
        }

        var delay: Long = 0

        // Only EXIT is delayed: presenceDelayMinutes 3 gives 3 × 60 × 1000 = 180000 ms; ENTER or a
        // disabled delay uses 0, so onFinish fires at once.
        if (dataRepository.getBoolean("presenceDelay")) {
            if (geoEvent == "EXIT") {
                /** Geofence exit event only! **/
                delay = (dataRepository.getLong("presenceDelayMinutes") * 60 * 1000)
            }
        }

        // CountDownTimer needs a Looper thread; posting to the main looper lets this be called
        // from network callbacks or coroutine threads.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            object : CountDownTimer(delay, 1000) {
                override fun onTick(p0: Long) {}

                override fun onFinish() {
                    // Token validity is checked when the timer ends, so a delayed EXIT refreshes
                    // if the token expired meanwhile; a failed refresh only logs and the event is
                    // not retried.
                    if (sessionManager.isValidToken()) {
                        postEvent(geoEvent, source)
                    } else {
                        sessionManager.refreshToken { isNewTokenAcquired, error ->
                            if (isNewTokenAcquired) {
                                postEvent(geoEvent, source)
                            } else {
                                val errorMessage = "error retriving refresh token: $error, for $geoEvent"
                                Log.d(
                                    TAG,
                                    errorMessage
                                )

                                logGeofenceEvent(errorMessage)
                            }
                        }
                    }
                }
            }.start()
        }
    }

    internal fun postEvent(geoEvent: String, source: String) {
        val isAccepted = (System.currentTimeMillis() - lastGeoActionDate) >= 5 * 60 * 1000

        Log.d(
            TAG,
            "new event: $geoEvent lastAction: $lastGeoAction 5 minutes passed?: $isAccepted"
        )

        // Posts when the event differs from the last accepted one or 5 minutes have passed since
        // it; a repeated ENTER 2 minutes after an accepted ENTER is dropped without retry.
        if ((lastGeoAction != geoEvent) ||
            (System.currentTimeMillis() - lastGeoActionDate) >= 5 * 60 * 1000
        ) {
            // Example: a new ENTER 3 seconds after an accepted EXIT passes the test above but not
            // this one, so the position is checked again 30 seconds later through manualUpdateGeo.
            if ((System.currentTimeMillis() - lastGeoActionDate) >= 5 * 1000) {

                val headers = HashMap<String, Any>()
                headers["action"] = geoEvent
                headers["hubId"] = dataRepository.getString("currendHubId")
                headers["deviceId"] = deviceIdManager.deviceId
                headers["deviceName"] = deviceIdManager.deviceName!!
                headers["email"] = dataRepository.getString("email")
                headers["deviceToken"] = deviceIdManager.firebaseToken!!
                val call = eldatorService.sendGeoEvent(headers)

                call.enqueue(object : Callback<Void> {

                    override fun onResponse(
                        callback: Call<Void>,
                        response: Response<Void>
                    ) {
                        // Any error status is handled like a network failure.
                        handleResponse(response.isSuccessful, geoEvent, "", source)
                    }

                    override fun onFailure(
                        callback: Call<Void>,
                        t: Throwable
                    ) {
                        callback.cancel()
                        handleResponse(false, geoEvent, t.toString(), source)
                    }
                })

            } else {
                Log.d(
                    TAG,
                    "GeoEvent changed state too soon, retrying in 30 secs"
                )

                GlobalScope.launch {
                    delay(30000)
                    manualUpdateGeo("manual retry due error")
                }
            }
        }
    }

    private fun handleResponse(status: Boolean, geoEvent: String, error: String, source: String) {
        if (!status) {
            Log.e(
                TAG,
                "ERROR POSTING ACTION RETRYING IN 2 SECONDS"
            )

            logGeofenceEvent("$geoEvent: Error - $error")

            // Waits 20 seconds, then asks the hub again and reposts only if it still does not show
            // the event; this can repeat while posting keeps failing.
            GlobalScope.launch {
                delay(20000)

                checkCloudPresence(geoEvent) { isCloudUpdated ->
                    if (!isCloudUpdated) {
                        postEventTokenCheck(geoEvent, source)
                    }
                }
            }
        } else {
            Log.d(
                TAG,
                "POSTING ACTION SUCCESSFUL"
            )

            logGeofenceEvent("$geoEvent: posting successful, source: $source")

            if (deviceIdManager.isDebugEnabled) {
                showNotification("$geoEvent: posting successful, source: $source")
            }

            // Recording time and action only here makes postEvent's windows count from the last
            // post the hub accepted.
            lastGeoActionDate = System.currentTimeMillis()
            lastGeoAction = geoEvent
        }
    }

    /**
     * Re-registers without removing first; Play services replaces a geofence added with an
     * existing request id.
     */
    fun onBoot() {
        updateGeo()
    }

    fun logGeofenceEvent(
        eventType: String
    ) {
        // Empty messages are skipped, so they never reach the stored log.
        if (eventType.isEmpty()) return

        // Both formats use the default locale and time zone.
        val dateFormat = SimpleDateFormat("MM-dd")
        val timeFormat = SimpleDateFormat("HH:mm:ss")
        val currentDate = Date()
        val day = dateFormat.format(currentDate)
        val hours = timeFormat.format(currentDate)

        val events = debugInfoList
        // Newest entry goes first; when an add makes 1001 entries the oldest is dropped, keeping
        // at most 1000, and the whole JSON log is rewritten on every call.
        events.add(0, "$day\t $hours\t $eventType")
        if (events.size > 1000) {
            events.removeAt(events.size - 1)
        }
        debugInfoList = events
    }

    fun sendDebugGeoEvent() {
        // Same effect as onBoot: re-adds the geofence if enabled with a radius of at least 100.
        updateGeo()
    }

    private fun showNotification(message: String) {
        val notificationBuilder =
            NotificationCompat.Builder(context, "GEOFENCE")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("GEOFENCE")
                .setContentText(message)
                .setAutoCancel(true)
                .setGroup("GEOFENCE")
                .setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(context, MainActivity::class.java),
                        PendingIntent.FLAG_ONE_SHOT
                    )
                )

        // Notification id 0 makes each new message replace the previous one; on Android 8 and
        // later the GEOFENCE channel is created on every call, and re-creating it with the same
        // settings changes nothing.
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "GEOFENCE", "Eldator Mobile",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        notificationManager.notify(0, notificationBuilder.build())
    }
}
