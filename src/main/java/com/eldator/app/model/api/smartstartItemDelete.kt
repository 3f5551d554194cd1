/*
 * Holds a nullable node DSK under the JSON key nodeDSK for deleting a smart start item.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class smartstartItemDelete(
    @Expose
    @SerializedName("nodeDSK") val nodeDSK: String?
)
