/*
 * Holds a token reply decoded from JSON, mapping snake_case keys such as access_token and
 * expires_in onto camelCase properties.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @Expose
    @SerializedName("access_token") val accessToken: String,
    @Expose
    @SerializedName("scope") val scope: String,
    @Expose
    @SerializedName("expires_in") val expiresIn: Long,
    @Expose
    @SerializedName("hubUID") val hubUID: String,
    @Expose
    @SerializedName("appId") val appId: Long
) {
    /**
     * KEY is a compile-time constant string, usable wherever a fixed name for this response is
     * needed.
     */
    companion object {
        const val KEY = "TOKEN_RESPONSE"
    }
}
