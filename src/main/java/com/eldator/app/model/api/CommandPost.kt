package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for a dashboard command, for example (12, "setLevel", "73"); value is "" when the
 * command takes none.
 */
data class CommandPost(
    @SerializedName("deviceId") @Expose val deviceId: Int,
    @SerializedName("command") @Expose val command: String,
    @SerializedName("value") @Expose val value: String?
)
