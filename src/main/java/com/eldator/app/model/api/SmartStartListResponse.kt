/*
 * Wraps a smart start list reply: a declared size plus the decoded entries.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * listSize is read separately from items, so nothing here ties it to items.size.
 */
data class SmartStartListResponse(
    @Expose
    @SerializedName("listSize") val listSize: Int,
    @Expose
    @SerializedName("items") val items: ArrayList<SmartStartListItem>
)
