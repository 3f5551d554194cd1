/*
 * Sign-out request body of an action string, device id and username, written by Gson under the
 * given keys.
 */
package com.eldator.app.model.api.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogoutPost (
    @Expose
    @SerializedName("action")
    val action: String,
    @Expose
    @SerializedName("deviceId")
    val deviceId: String,
    @Expose
    @SerializedName("username")
    val username: String
)
