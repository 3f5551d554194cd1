/*
 * Gson model pairing a name and sku with a hub_id key mapped to hubId; canPurchase is an Int.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HubSubs (
    @SerializedName("name") @Expose var name: String?,
    @SerializedName("hub_id") @Expose var hubId: String?,
    @SerializedName("sku") @Expose var sku: String?,
    @SerializedName("canPurchase") @Expose var canPurchase: Int)
