/*
 * Carries the status and optional message returned when learn mode starts.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * message is nullable, so callers must handle its absence.
 */
data class StartLearnModeResponse(
    @Expose
    @SerializedName("status") val status: String,
    @Expose
    @SerializedName("message") val message: String?
)
