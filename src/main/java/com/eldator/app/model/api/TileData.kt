/*
 * Describes one tile on a grid: its position by row and col, its extent by rowSpan and colSpan, an
 * optional template and a device number.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so position, size and device can be changed after decoding.
 */
data class TileData (
    @Expose
    @SerializedName("rowSpan") var rowSpan: Int,
    @Expose
    @SerializedName("template") var template: String?,
    @Expose
    @SerializedName("col") var col: Int,
    @Expose
    @SerializedName("colSpan") var colSpan: Int,
    @Expose
    @SerializedName("id") var id: Int,
    @Expose
    @SerializedName("row") var row: Int,
    @Expose
    @SerializedName("device") var device: Int
)
