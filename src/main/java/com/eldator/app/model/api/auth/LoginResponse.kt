/*
 * Parsed sign-in reply wrapping an AuthenticationResult with an optional challenge name, a session
 * string and an optional message.
 */
package com.eldator.app.model.api.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only message and challengeName are nullable, so only they declare that their keys may be missing
 * from the reply.
 */
data class LoginResponse (
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("AuthenticationResult")
    val authenticationResult: AuthenticationResult,
    @Expose
    @SerializedName("ChallengeName")
    val challengeName: String?,
    @Expose
    @SerializedName("Session")
    val session: String
)
