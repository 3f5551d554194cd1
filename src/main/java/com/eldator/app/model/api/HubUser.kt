/*
 * Gson model of one hub user: an email address and an integer roleId.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HubUser(
    @SerializedName("emailAddress") @Expose var emailAddress: String?,
    @SerializedName("roleId") @Expose var roleId: Int)
