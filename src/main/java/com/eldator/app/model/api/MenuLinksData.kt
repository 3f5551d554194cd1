/*
 * Pairs a menu link's id with its label, both nullable as read from JSON.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MenuLinksData(
        @SerializedName("id")
        @Expose
        var id: String?,

        @SerializedName("label")
        @Expose
        var label: String?
)
