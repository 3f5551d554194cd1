package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A dashboard device. attributes is replaced whole when an update for the same id arrives.
 */
data class DeviceData(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("label") @Expose val label: String?,
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("attributes") @Expose var attributes: List<DeviceAttribute>
)
