/*
 * Session data mapped to JSON by Gson, with access_token and the other serialized names bound to
 * these properties. Every property defaults to null, so a JSON object missing any field still maps
 * and leaves that property null.
 */
package com.eldator.app.model.repository

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.eldator.app.model.api.HubData

data class EldatorSession(
    @Expose @SerializedName("access_token") var accessToken: String? = null,
    @Expose @SerializedName("hubUID") var hubUID: String? = null,
    @Expose @SerializedName("appId") var appId: Long? = null,
    @Expose @SerializedName("hubData") var hubData: HubData? = null
) {
    companion object {
        const val KEY = "session"
    }
}
