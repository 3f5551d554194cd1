/*
 * Holds one smart start list entry decoded from JSON, with each property bound to its JSON key
 * through SerializedName.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * grantKeys and bootMode are Short, so their JSON values are read as 16-bit numbers.
 */
data class SmartStartListItem(
    @Expose
    @SerializedName("dsk") val dsk: String,
    @Expose
    @SerializedName("status") val status: String,
    @Expose
    @SerializedName("nodeName") val nodeName: String,
    @Expose
    @SerializedName("nodeLocation") val nodeLocation: String,
    @Expose
    @SerializedName("grantKeys") val grantKeys: Short,
    @Expose
    @SerializedName("bootMode") val bootMode: Short
)
