/*
 * Response wrapper whose hubs key holds the list of FindHubData entries.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FindHubResponse(
    @SerializedName("hubs") @Expose val hubs: ArrayList<FindHubData>)
