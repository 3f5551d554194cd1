/*
 * Gson model of one event: device_id maps to deviceId, and the date key becomes a java.util.Date.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class EventsData(
    @SerializedName("device_id") @Expose var deviceId: String?,
    @SerializedName("name") @Expose var name: String?,
    @SerializedName("value") @Expose var value: String?,
    @SerializedName("date") @Expose var date: Date?)
