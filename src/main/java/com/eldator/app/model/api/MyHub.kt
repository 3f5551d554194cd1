/*
 * Describes one hub as read from JSON: name, id, versions, network details, and activity and
 * subscription times, with its status flags kept as integers.
 */
package com.eldator.app.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class MyHub(
    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("is_active")
    @Expose
    var isActive: Int,

    @SerializedName("is_registered")
    @Expose
    var isRegistered: Int,

    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("last_activity_ts")
    @Expose
    var lastActivity: Date?,

    @SerializedName("firmware_version")
    @Expose
    var firmwareVersion: String?,

    @SerializedName("hardware_version")
    @Expose
    var hardwareVersion: String?,

    @SerializedName("private_ip")
    @Expose
    var privateIp: String?,

    @SerializedName("mac_address")
    @Expose
    var macAddress: String?,

    @SerializedName("subscription_end_ts")
    @Expose
    var subscriptionEnd: Date?,

    @SerializedName("hasMasterAccount")
    @Expose
    var hasMasterAccount: Int,

    var hasHubProtect: Boolean,

    var hasRemoteAccess: Boolean
) : Serializable
