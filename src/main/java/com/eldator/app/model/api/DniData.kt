package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A mobile device the hub knows: dni is the app's device id, id the hub's own number for it.
 */
data class DniData(
    @SerializedName("id") @Expose val id: Int?,
    @SerializedName("dni") @Expose val dni: String?,
    @SerializedName("name") @Expose val name: String?,
    @SerializedName("label") @Expose val label: String?
)
