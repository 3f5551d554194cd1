/*
 * Wraps the single learnDSK string of a JSON response.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LearnDSKResponse(
    @SerializedName("learnDSK")
    @Expose
    val learnDSK: String
)
