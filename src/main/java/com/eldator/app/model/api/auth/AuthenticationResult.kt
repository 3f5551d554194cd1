/*
 * Carries the tokens from a sign-in response; @SerializedName maps each PascalCase JSON key onto a
 * camelCase property.
 */
package com.eldator.app.model.api.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthenticationResult (
    @Expose
    @SerializedName("AccessToken")
    val accessToken: String,
    @Expose
    @SerializedName("ExpiresIn")
    val expiresIn: Int,
    @Expose
    @SerializedName("TokenType")
    val tokenType: String,
    @Expose
    @SerializedName("RefreshToken")
    val refreshToken: String,
    @Expose
    @SerializedName("IdToken")
    val idToken: String
)
