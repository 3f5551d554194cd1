/*
 * Gson serializes this sign-up request, with username, password and email, into JSON.
 */
package com.eldator.app.model.api.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other auth bodies, no deviceId is sent here.
 */
data class SignUpPost(
    @Expose @SerializedName("action") val action: String,
    @Expose @SerializedName("username") val username: String,
    @Expose @SerializedName("password") val password: String,
    @Expose @SerializedName("emailAddress") val emailAddress: String
)
