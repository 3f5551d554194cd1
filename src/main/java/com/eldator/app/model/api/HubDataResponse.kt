/*
 * Response wrapper whose hub key maps to the hubData property.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HubDataResponse(
    @SerializedName("hub") @Expose val hubData: HubData
)
