/*
 * Gson serializes this token-refresh request into a JSON object with four keys.
 */
package com.eldator.app.model.api.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshPost(
    @Expose @SerializedName("action") val action: String,
    @Expose @SerializedName("deviceId") val deviceId: String,
    @Expose @SerializedName("username") val username: String,
    @Expose @SerializedName("refreshToken") val refreshToken: String
)
