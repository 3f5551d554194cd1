/*
 * Response holding a message and the list Gson reads from the installedMobileAppDevices key.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DniDataResponse(
    @SerializedName("message") @Expose val message: String,
    @SerializedName("installedMobileAppDevices") @Expose val  dniData:ArrayList<DniData>
)
