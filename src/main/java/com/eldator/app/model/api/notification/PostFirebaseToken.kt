/*
 * Wraps a MobileDevice so Gson emits it as a nested JSON object.
 */
package com.eldator.app.model.api.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostFirebaseToken(@Expose @SerializedName("mobileDevice") val mobileDevice: MobileDevice)
