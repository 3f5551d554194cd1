/*
 * Wraps the hubs JSON array as a list of MyHub entries.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyHubsResponse(
    @SerializedName("hubs")
    @Expose
    val myHubs: List<MyHub>
)
