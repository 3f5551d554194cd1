/*
 * Response wrapper holding a single nullable message read from the message key.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditHubUserResponse(
    @SerializedName("message") @Expose val message: String?
)
