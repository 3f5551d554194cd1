/*
 * Holds layout settings from JSON: corner rounding, date format, label hiding, cloud refresh and
 * the tile list.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson fills the fields directly, so a missing tiles key leaves
 * tiles null despite its non-null type.
 */
data class LayoutData(
        @SerializedName("roundedCorners")
        @Expose
        var roundedCorners: Int,

        @SerializedName("dateFormat")
        @Expose
        var dateFormat: String?,

        @SerializedName("hideLabels")
        @Expose
        var hideLabels: Boolean,

        @SerializedName("cloudRefresh")
        @Expose
        var cloudRefresh: Int,

        @SerializedName("tiles")
        @Expose
        var tiles: ArrayList<TileData>
)
