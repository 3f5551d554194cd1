/*
 * Request body pairing a username with a confirmation code and an action string, serialized by
 * Gson under the keys shown.
 */
package com.eldator.app.model.api.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfirmPost (
    @Expose
    @SerializedName("action")
    val action: String,
    @Expose
    @SerializedName("username")
    val username: String,
    @Expose
    @SerializedName("confirmationCode")
    val confirmationCode: String
)
