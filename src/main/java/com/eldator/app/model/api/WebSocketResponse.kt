/*
 * Holds one device update decoded from a web socket message: device id, name, value and unit.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key unit is stored in the property named type; every field except deviceId may be null.
 */
data class WebSocketResponse (
    @Expose
    @SerializedName("deviceId")
    var deviceId: Int,
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("value")
    var value: String?,
    @Expose
    @SerializedName("unit")
    var type: String?
)
