/*
 * Declares a typed key-value store in which each type has a save method that returns whether the
 * write succeeded, and a getter. Some getters have an overload whose second argument is returned
 * when the key is absent. Objects go in through saveObject and come back through getObject, with
 * the target class passed in so the result can be built as that type. The companion lists the key
 * strings. The string value, not the constant's name, is what lands in storage, so editing a value
 * makes anything saved under the old text unreachable.
 */
package com.eldator.app.model.repository

interface DataRepository {
    fun saveString(key: String, value: String): Boolean
    /**
     * The return type is non-null, so an implementation must choose a value for a missing key;
     * SharedPreferencesRepository returns "" for both a missing and an empty entry.
     */
    fun getString(key: String): String

    fun saveBoolean(key: String, value: Boolean): Boolean
    fun getBoolean(key: String): Boolean
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun saveInt(key: String, value: Int): Boolean
    fun getInt(key: String): Int

    fun saveFloat(key: String, value: Float): Boolean
    /**
     * Declared nullable, but SharedPreferencesRepository never returns null here and yields 0f for
     * a missing key.
     */
    fun getFloat(key: String): Float?
    fun getFloat(key: String, defaultValue: Float): Float

    fun saveDouble(key: String, value: Double): Boolean
    fun getDouble(key: String): Double
    fun getDouble(key: String, defaultValue: Double): Double

    fun saveLong(key: String, value: Long): Boolean
    fun getLong(key: String): Long
    fun getLong(key: String, defaultValue: Long): Long

    fun saveObject(key: String, value: Any): Boolean
    /**
     * Returns null when nothing usable is stored; in SharedPreferencesRepository that means an
     * absent or empty string, checked before any parsing.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T?

    fun delete(key: String): Boolean

    companion object {
        const val ALLOW_ROTATION = "allowRotation"
        const val FIRMWARE_VERSION = "firmwareVersion"
        const val HARDWARE_VERSION = "hardwareVersion"
        const val CACHED_PASSWORD = "cachedPassword"
        const val CACHED_HUBS = "cachedHubs"
        const val HUB_IP = "hubIP"
        const val CURRENT_HUB_ID = "currendHubId"
        const val CURRENT_HUB_NAME = "currentHubName"
        const val SELECTED_HUB_ID = "selectedHubId"
        const val LAST_GEO_ACTION = "lastGeoEvent"
        const val LAST_GEO_ACTION_DATE = "lastGeoEventDate"
        const val INSIDE_GEOFENCE = "insideGeofence"
        const val WAITING_CONFIRM = "waitingConfirm"
        const val GEOFENCE_LOG = "geofenceLog"
        const val NOTIFICATIONS_LOG = "notificationsLog"
        const val LOCAL_URL = "localUrl"
        const val CLOUD_URL = "cloudUrl"
        const val LAST_SELECTED_TAB = "lastSelectedTab"
        const val LAST_SELECTED_WEBPAGE = "lastSelectedWebpage"
        const val PRESENCE_DELAY = "presenceDelay"
        const val PRESENCE_DELAY_MINUTES = "presenceDelayMinutes"

        const val ID_TOKEN = "idToken"
        const val REFRESH_TOKEN = "refreshToken"
        /**
         * Same string as EldatorSession.KEY, so both name one stored entry.
         */
        const val SESSION = "session"
        const val EXPIRED_DATE = "expiredDate"
        const val CACHED_USER = "cachedUser"
        const val EMAIL = "email"
        const val SAVE_CREDENDIALS = "saveCredentials"
        const val SHOWED_TUTORIAL = "showTutorial"

        const val CURRENT_MODE = "currentMode"
        const val PRESENCE_IN_MOTION = "presenceInMotion"
        const val PRESENCE_ON_NETWORK = "presenceOnNetwork"
        const val DENIED_PERMISSION = "deniedPermission"
        const val RADIUS_KEY = "radius"
        const val GEOFENCE_LATITUDE = "geofenceLatitude"
        const val GEOFENCE_LONGITUDE = "geofenceLongitude"
        const val GEO_ENABLED = "isGeoEnabled"
        const val MAP_TYPE = "mapType"

        const val CUSTOM_DASHBOARD_ENABLED = "customDashboardEnabled"
        const val CUSTOM_DASHBOARD_URL = "customDashboardURL"

        const val LOCATION_PERMISSION = "locationPermission"
        const val LOCATION_GRANTED_AFTER_LOGIN = "grantedAfterLogin"

        const val CACHED_UNIQUE_ID = "cachedUniqueId"

        const val CURRENT_VERSION = "currentVersion"
    }
}
