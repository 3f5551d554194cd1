/*
 * Gson model of one found hub; snake_case keys map to camelCase fields, and isRegistered and
 * hasMasterAccount are Ints, not Booleans.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FindHubData(
    @SerializedName("name") @Expose var name: String?,
    @SerializedName("private_ip") @Expose var privateIp: String?,
    @SerializedName("is_registered") @Expose var isRegistered: Int,
    @SerializedName("hasMasterAccount") @Expose var hasMasterAccount: Int
)
