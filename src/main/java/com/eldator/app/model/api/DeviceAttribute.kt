package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of DeviceData.attributes. Each entry usually carries a single key, so the others
 * stay null.
 */
data class DeviceAttribute(
    @SerializedName("switch") @Expose var switch: String?,
    @SerializedName("level") @Expose val level: String?,
    @SerializedName("lock") @Expose val lock: String?,
    @SerializedName("presence") @Expose val presence: String?,
    @SerializedName("status") @Expose val status: String?
)
