/*
 * Gson writes nodeDSK under the key nodeQRcode and, by default, omits it when null.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class smartstartItemPost(
    @Expose
    @SerializedName("nodeQRcode")
    val nodeDSK: String?
)
