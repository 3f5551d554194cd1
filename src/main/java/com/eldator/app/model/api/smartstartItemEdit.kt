/*
 * Holds a node DSK plus its name, location, grant keys and boot mode, each as a string.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so callers can update an instance before it is serialized.
 */
data class smartstartItemEdit(
    @Expose
    @SerializedName("nodeDSK")
    var nodeDSK: String,
    @Expose
    @SerializedName("nodeName")
    var nodeName: String,
    @Expose
    @SerializedName("nodeLocation")
    var nodeLocation: String,
    @Expose
    @SerializedName("grantKeys")
    var grantKeys: String,
    @Expose
    @SerializedName("bootMode")
    var bootMode: String
)
