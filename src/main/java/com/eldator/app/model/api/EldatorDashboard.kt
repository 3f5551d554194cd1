/*
 * Holds the JSON fields for one dashboard: an app id, an access token and two base URLs, one cloud
 * and one local.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EldatorDashboard(
    @SerializedName("appId")
    @Expose
    var appId: Long? = null,

    @SerializedName("accessToken")
    @Expose
    var accessToken: String? = null,

    @SerializedName("cloudURL")
    @Expose
    var cloudURL: String? = null,

    @SerializedName("localURL")
    @Expose
    var localURL: String? = null
)
