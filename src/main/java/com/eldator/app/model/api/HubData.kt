package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One hub of the user, as listed by mobileAPI/getHubData. Gson bypasses the constructor, so a
 * missing key leaves its field null and isActive 0.
 */
data class HubData(
    @SerializedName("id") @Expose val id: String?,
    @SerializedName("name") @Expose val name: String?,
    @SerializedName("email") @Expose val email: String?,
    @SerializedName("isActive") @Expose val isActive: Int,
    @SerializedName("hardwareVersion") @Expose val hardwareVersion: String?,
    @SerializedName("firmwareVersion") @Expose val firmwareVersion: String?,
    @SerializedName("localIp") @Expose val localIp: String?,
    @SerializedName("latitude") @Expose val latitude: Double?,
    @SerializedName("longitude") @Expose val longitude: Double?
)
