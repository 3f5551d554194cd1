/*
 * Request body sending one nullable email under the email key.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HubDataPost(
    @SerializedName("email") @Expose val email: String?)
