/*
 * Sign-in request body that Gson serializes under the lowercase keys given, carrying an action
 * string, a device id and credentials.
 */
package com.eldator.app.model.api.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginPost (
    @Expose
    @SerializedName("action")
    val action: String,
    @Expose
    @SerializedName("deviceId")
    val deviceId: String,
    @Expose
    @SerializedName("username")
    val username: String,
    @Expose
    @SerializedName("password")
    val password: String
)
