/*
 * Persists this device's identity, tokens and flags in DataRepository under the keys below, mostly
 * through properties that read and write storage directly. Device id and device name create
 * defaults on first read when nothing is stored. The two tokens are loaded once in init, then
 * served from their backing fields and written through on each non-null set. deleteDevice clears
 * identity, tokens, the registration flag and "currendHubId". It keeps the debug flag, hub id and
 * unique id.
 */
package com.eldator.app.app.manager

import android.os.Build
import com.eldator.app.model.repository.DataRepository
import java.util.UUID
import javax.inject.Inject

private const val DEVICE_ID_KEY = "DEVICE_ID"
private const val DEVICE_NAME_KEY = "DEVICE_NAME_KEY"
private const val FIREBASE_TOKEN_KEY = "FIREBASE_TOKEN_KEY"
private const val COGNITO_TOKEN_KEY = "COGNITO_TOKEN_KEY"
private const val DEVICE_REGISTERED = "DEVICE_REGISTERED"
private const val DEBUG_ENABLED = "DEBUG_ENABLED_KEY"
private const val DEVICE_HUB_ID = "DEVICE_HUB_ID"
private const val UNIQUE_ID_KEY = "UNIQUE_ID"

class DeviceIdManager @Inject constructor(
        private val dataRepository: DataRepository
) {

    /**
     * Reads always come from storage, not the backing field. An empty stored value is replaced by
     * a new UUID that is saved, so the first read after deleteDevice returns a different id.
     */
    var deviceId: String = ""
        get() {
            val deviceId = dataRepository.getString(DEVICE_ID_KEY)
            return if (deviceId.isEmpty()) {
                val newDeviceId = UUID.randomUUID().toString()
                dataRepository.saveString(DEVICE_ID_KEY, newDeviceId)
                newDeviceId
            } else {
                deviceId
            }
        }
        set(id) {
            field = id
            dataRepository.saveString(DEVICE_ID_KEY, id)
        }

    /**
     * Assigning null is ignored, so the stored hub id cannot be cleared through this property, and
     * deleteDevice leaves it in place.
     */
    var deviceHubId: Int?
        get() = dataRepository.getInt(DEVICE_HUB_ID)
        set(id) {
            id?.let {
                dataRepository.saveInt(DEVICE_HUB_ID, it)
            }
        }

    /**
     * When no name is stored, Build.MODEL is saved and returned. A null assignment is ignored.
     */
    var deviceName : String? = null
        get() {
            var deviceName = dataRepository.getString(DEVICE_NAME_KEY)
            if(deviceName.isNullOrEmpty()) {
                Build.MODEL?.let {
                    dataRepository.saveString(DEVICE_NAME_KEY, it)
                    deviceName = it
                }
            }
            return deviceName
        }

        set(value) {
            value?.let {
                field = value
                dataRepository.saveString(DEVICE_NAME_KEY, it)
            }
        }

    var isDebugEnabled: Boolean
        get() {
            return  dataRepository.getBoolean(DEBUG_ENABLED, false)
        }
        set(enabled) {
            dataRepository.saveBoolean(DEBUG_ENABLED, enabled)
        }

    /**
     * Null assignments are ignored. Reads return the backing field, so after deleteDevice removes
     * the stored token, this instance still returns the old value.
     */
    var firebaseToken: String? = null
        set(value) {
           value?.let {
               field = value
               dataRepository.saveString(FIREBASE_TOKEN_KEY, it)
           }
        }

    fun deleteDevice() {
        dataRepository.delete(DEVICE_ID_KEY)
        dataRepository.delete(DEVICE_NAME_KEY)
        dataRepository.delete(FIREBASE_TOKEN_KEY)
        dataRepository.delete(COGNITO_TOKEN_KEY)
        dataRepository.delete(DEVICE_REGISTERED)
        dataRepository.delete("currendHubId")

    }

    var isDeviceRegistered: Boolean
        get() = dataRepository.getBoolean(DEVICE_REGISTERED, false)
        set(value) {
            dataRepository.saveBoolean(DEVICE_REGISTERED, value)
        }

    /**
     * Returns the stored string as is, including empty. Unlike deviceId, nothing is generated
     * here.
     */
    var uniqueDeviceId : String = ""
        set(value) {
            field = value
            dataRepository.saveString(UNIQUE_ID_KEY, value)
        }
        get() {
            val id = dataRepository.getString(UNIQUE_ID_KEY)
            return if (id.isEmpty()) {
                ""
            } else {
                id
            }
        }


    var cognitoToken: String? = null
        set(value) {
            value?.let {
                field = value
                dataRepository.saveString(COGNITO_TOKEN_KEY, it)
            }
        }

    /**
     * Assigning through the setters saves the loaded values straight back to storage. This block
     * must follow the property declarations: Kotlin runs initializers in textual order, and placed
     * earlier, the "= null" initializers would overwrite the loaded tokens.
     */
    init {
        firebaseToken = dataRepository.getString(FIREBASE_TOKEN_KEY)
        cognitoToken = dataRepository.getString(COGNITO_TOKEN_KEY)
    }

}
