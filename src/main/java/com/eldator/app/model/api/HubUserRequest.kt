/*
 * Request body sending an action, hubUID and userName, all nullable, plus a non-null Int roleId.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HubUserRequest(
    @SerializedName("action") @Expose var action: String?,
    @SerializedName("hubUID") @Expose var hubUID: String?,
    @SerializedName("userName") @Expose var userName: String?,
    @SerializedName("roleId") @Expose var roleId: Int)
