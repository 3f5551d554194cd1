/*
 * Gson request body that sends one nullable hub identifier as hubId.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DniDataPost (@SerializedName("hubId") @Expose val hubId: String?)
