/*
 * Describes one device for notification registration; PostFirebaseToken nests it under the
 * mobileDevice key.
 */
package com.eldator.app.model.api.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * deviceType defaults to android, so callers may omit it.
 */
data class MobileDevice(
    @Expose @SerializedName("deviceId") val deviceId: String,
    @Expose @SerializedName("deviceType") val deviceType: String = "android",
    @Expose @SerializedName("deviceToken") val deviceToken: String,
    @Expose @SerializedName("deviceName") val deviceName: String
)
