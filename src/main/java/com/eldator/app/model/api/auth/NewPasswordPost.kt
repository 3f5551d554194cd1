/*
 * Gson serializes this new-password request into JSON, using each annotation's name as the key.
 */
package com.eldator.app.model.api.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null, so every key is written.
 */
data class NewPasswordPost(
    @Expose @SerializedName("action") val action: String,
    @Expose @SerializedName("deviceId") val deviceId: String,
    @Expose @SerializedName("sessionId") val sessionId: String,
    @Expose @SerializedName("username") val username: String,
    @Expose @SerializedName("newPassword") val newPassword: String
)
