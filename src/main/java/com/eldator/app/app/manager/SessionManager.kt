/*
 * Runs the user's sign-in session against the remote service, keeping credentials, tokens, flags
 * and a notification log in DataRepository and copying identity values into DeviceIdManager. Login
 * stores the email, posts the credentials and, when no message or challenge comes back, caches the
 * credentials, both tokens and an expiry time. refreshToken sends the stored refresh token and
 * falls back to login with the cached credentials when the server rejects it. Every network step
 * is an enqueued Retrofit call that reports through a completion lambda. Device registration posts
 * the push token and then links the device to the stored hub.
 */
package com.eldator.app.app.manager

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.eldator.app.app.manager.geofence.GeoManager
import com.eldator.app.app.service.EldatorService
import com.eldator.app.model.api.auth.ConfirmPost
import com.eldator.app.model.api.auth.LoginPost
import com.eldator.app.model.api.auth.LoginResponse
import com.eldator.app.model.api.auth.LogoutPost
import com.eldator.app.model.api.auth.NewPasswordPost
import com.eldator.app.model.api.auth.RefreshPost
import com.eldator.app.model.api.auth.SignUpPost
import com.eldator.app.model.api.notification.MobileDevice
import com.eldator.app.model.api.notification.PostFirebaseToken
import com.eldator.app.model.repository.DataRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Compile-time constant inlined into callers, which need recompiling after a change.
 */
const val IS_SESSION = "session"

class SessionManager @Inject constructor(private val eldatorService: EldatorService,
                                         private val dataRepository: DataRepository,
                                         private val deviceIdManager: DeviceIdManager) {

    /**
     * Guards against overlapping refreshes: set before the refresh call is enqueued and reset in
     * each callback path, so a second refreshToken call made meanwhile sends nothing.
     */
    var tokenRequestInProcess = false

    /**
     * Compares now with the expiry written by saveExpireDate, and the end moment still counts as
     * valid; a token saved at 10:00:00 with expiresIn 3600 passes until 11:00:00 inclusive.
     */
    fun isValidToken(): Boolean {
        val calendar = Calendar.getInstance()
        return calendar.timeInMillis <= dataRepository.getLong("expiredDate")
    }

    /**
     * Backed by the "session" key, the same string as IS_SESSION, which login, refreshToken and
     * logout also write directly, so their writes show up here.
     */
    var isLoggedIn: Boolean
        get() = dataRepository.getBoolean("session")
        set(value) {
            dataRepository.saveBoolean("session", value)
        }

    /**
     * Runs after a successful login so the push token is generated again once the user is signed
     * in.
     */
    fun enableFCM() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        if (!firebaseMessaging.isAutoInitEnabled) {
            firebaseMessaging.isAutoInitEnabled = true
        }
    }

    /**
     * deleteInstanceId blocks while it talks to the server, so it runs on a background thread;
     * auto-init is turned off first so no new token is created right away.
     */
    private fun disableFCM() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.isAutoInitEnabled = false
        doAsync {
            FirebaseInstanceId.getInstance().deleteInstanceId()
        }
    }

    /**
     * The completion gets (success, message, challenge); a challenge of true means the account
     * must set a new password through changeNewPassword before it is signed in.
     */
    fun login(email: String, password: String, uniqueId: String, completed: (Boolean, String, Boolean) -> Unit) {

        // Saved before the request because refreshToken, logout and changeNewPassword read the
        // email from storage rather than taking it as an argument.
        dataRepository.saveString("email", email)

        deviceIdManager.uniqueDeviceId = uniqueId

        val call = eldatorService.doLogin(LoginPost(ACTION_LOGIN, uniqueId, email, password))

        call.enqueue(object : Callback<LoginResponse> {

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                call.cancel()
                completed(false, t.localizedMessage, false)
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {

                if (response.isSuccessful) {

                    response.body()?.let { loginResponse ->
                        if (loginResponse.message.isNullOrEmpty().not()) {
                            // A non-empty message in a 2xx body is a rejection: the session flag
                            // is cleared and the stored email is removed.
                            dataRepository.saveBoolean("session", false)
                            dataRepository.delete("email")
                            completed(false, loginResponse.message!!, false)
                        } else if (loginResponse.challengeName.isNullOrEmpty().not()) {
                            // The challenge session is kept for changeNewPassword, which refuses
                            // to send without it; no tokens are stored on this path.
                            dataRepository.saveString("challengeSession", loginResponse.session)
                            completed(true, "", true)
                        } else {
                            // The plain credentials are kept so refreshToken can log in again when
                            // the refresh token is refused.
                            dataRepository.saveString("cachedUser", email)
                            dataRepository.saveString("cachedPassword", password)
                            dataRepository.saveString("cachedUniqueId", uniqueId)
                            dataRepository.saveString("idToken", loginResponse.authenticationResult.idToken)
                            dataRepository.saveString("refreshToken", loginResponse.authenticationResult.refreshToken)
                            deviceIdManager.cognitoToken = loginResponse.authenticationResult.idToken
                            dataRepository.saveBoolean("session", true)
                            // Expiry comes from expiresIn seconds counted from the moment the
                            // response arrives.
                            saveExpireDate(loginResponse.authenticationResult.expiresIn)
                            enableFCM()
                            completed(true, "", false)
                        }
                    }
                } else {
                    // For a non-2xx status the error body text becomes the message shown to the
                    // caller.
                    dataRepository.saveBoolean("session", false)
                    dataRepository.delete("email")
                    completed(false, response.errorBody()!!.string(), false)
                }

            }
        })
    }

    /**
     * The completion gets (success, message); when the refresh fails over to login, login's result
     * is passed through and its challenge flag is dropped.
     */
    fun refreshToken(completed: (Boolean, String) -> Unit) {
        val refreshToken = dataRepository.getString("refreshToken")
        val uniqueId = deviceIdManager.uniqueDeviceId
        val email = dataRepository.getString("email")

        val refreshTokenPost = RefreshPost(ACTION_REFRESH_TOKEN, uniqueId, email, refreshToken)

        val call = eldatorService.doRefresh(refreshTokenPost)

        // The call object is built on every invocation but only enqueued when no refresh is
        // already pending.
        if (!tokenRequestInProcess) {
            tokenRequestInProcess = true
            call.enqueue(object : Callback<LoginResponse> {

                // A network failure does not fall back to login; only a rejection from the server
                // does.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    call.cancel()
                    tokenRequestInProcess = false
                    completed(false, "")
                }

                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            if (it.message.isNullOrEmpty()) {
                                // Only the id token and expiry are replaced; the stored refresh
                                // token stays as it was.
                                dataRepository.saveString("idToken", it.authenticationResult.idToken)
                                deviceIdManager.cognitoToken = it.authenticationResult.idToken
                                dataRepository.saveBoolean("session", true)
                                saveExpireDate(it.authenticationResult.expiresIn)
                                tokenRequestInProcess = false
                                completed(true, "")
                            } else {
                                tokenRequestInProcess = false
                                // The refresh was rejected, so sign in again with the cached credentials
                                login(dataRepository.getString("cachedUser"), dataRepository.getString("cachedPassword"),
                                        dataRepository.getString("cachedUniqueId")) { success, error, _ ->
                                    completed(success, error)
                                }
                            }
                        } ?: run { tokenRequestInProcess = false }
                    } else {
                        // Any non-2xx status is treated like a rejected refresh and retried as a
                        // full login with the cached credentials.
                        tokenRequestInProcess = false
                        login(dataRepository.getString("cachedUser"), dataRepository.getString("cachedPassword"),
                                dataRepository.getString("cachedUniqueId")) { success, error, _ ->
                            completed(success, error)
                        }
                    }
                }
            })
        } else {
            // While another refresh is pending the caller is told it succeeded at once, without
            // waiting for the pending result.
            completed(true, "")
        }
    }

    /**
     * Without a stored email no request is made and the completion gets false.
     */
    fun logout(uniqueId: String, completed: (Boolean) -> Unit) {

        val email = dataRepository.getString("email")

        if (email.isNotEmpty()) {

            val call = eldatorService.doLogout(LogoutPost(ACTION_LOGOUT, uniqueId, email))

            call.enqueue(object : Callback<Any> {

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    call.cancel()
                    completed(false)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        // The cached credentials are removed here so a later refreshToken can no
                        // longer log in again without the user.
                        dataRepository.saveBoolean("session", false)
                        dataRepository.delete("session")
                        dataRepository.delete("cachedUser")
                        dataRepository.delete("cachedPassword")
                        dataRepository.delete("cachedUniqueId")
                        disableFCM()
                        // Push auto-init is switched off and the device entry removed before the
                        // remaining keys are cleared.
                        deviceIdManager.deleteDevice()
                        deviceIdManager.isDebugEnabled = false
                        // The && chain short-circuits, so once any delete returns false the keys
                        // after it are left in place and the completion gets false.
                        completed(dataRepository.delete("session") && dataRepository.delete("email") && dataRepository.delete("idToken")
                                && dataRepository.delete("currendHubId") && dataRepository.delete("showTutorial")
                                && dataRepository.delete("radius") && dataRepository.delete("geofenceLatitude")
                                && dataRepository.delete("geofenceLongitude") && dataRepository.delete("isGeoEnabled")
                                && dataRepository.delete("lastGeoEvent") && dataRepository.delete("lastGeoEventDate"))
                    } else {
                        // On a server error no local state is cleared and the user stays signed
                        // in.
                        completed(false)
                    }
                }
            })
        } else {
            completed(false)
        }
    }

    /**
     * The completion always gets a Response; when either field is empty nothing is sent and the
     * completion never runs.
     */
    fun signUp(email: String, password: String, completed: (Response<LoginResponse>) -> Unit) {

        if (email.isNotEmpty() && password.isNotEmpty()) {

            dataRepository.saveString("email", email)

            val signUp = SignUpPost(ACTION_SIGN_UP, email, password, email)

            val call = eldatorService.doSignUp(signUp)
            call.enqueue(object : Callback<LoginResponse> {

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    call.cancel()
                    // A network failure is turned into a synthetic 503 response so callers handle
                    // failures and server errors the same way.
                    completed(failedResponse(call, t))
                }

                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    completed(response)
                }
            })
        }
    }

    /**
     * Depends on the email saved at the start of login and the challengeSession saved by its
     * challenge path; if either, or the device id, is empty nothing is sent and the completion
     * never runs.
     */
    fun changeNewPassword(password: String, completed: (Response<LoginResponse>) -> Unit) {

        val uniqueId = deviceIdManager.uniqueDeviceId
        val session = dataRepository.getString("challengeSession")
        val email = dataRepository.getString("email")

        if (uniqueId.isNotEmpty() && session.isNotEmpty() && email.isNotEmpty()) {

            val newPassword = NewPasswordPost(ACTION_RESPONSE_CHANGE_PASSWORD,
                    uniqueId, session, email, password)

            val call = eldatorService.doChangeNewPassword(newPassword)

            call.enqueue(object : Callback<LoginResponse> {

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    call.cancel()
                    // As in signUp, the failure comes back as a 503 response carrying the error
                    // text.
                    completed(failedResponse(call, t))
                }

                override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                    completed(response)
                }
            }
            )
        }
    }

    /**
     * Sends the email and code as given, without checking them, and reports through the same
     * Response-based completion as signUp.
     */
    fun confirmAccount(email: String, code: String, completed: (Response<LoginResponse>) -> Unit) {

        val confirm = ConfirmPost(ACTION_CONFIRM_ACCOUNT, email, code)

        val call = eldatorService.doConfirm(confirm)

        call.enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                call.cancel()
                // Uses the same failedResponse conversion so the caller sees a 503 response
                // instead of an exception.
                completed(failedResponse(call, t))
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                completed(response)
            }
        })
    }

    // A request that got no answer reaches the caller as a failed response whose message is the error.
    private fun failedResponse(call: Call<LoginResponse>, t: Throwable): Response<LoginResponse> =
            Response.error(ResponseBody.create(null, ""), okhttp3.Response.Builder().request(call.request())
                    .protocol(Protocol.HTTP_1_1).code(503).message(t.localizedMessage ?: t.toString()).build())

    /**
     * Does nothing unless the session flag is set; the !! on the push token and device name throws
     * when either is null.
     */
    fun registerDevice(geoManager: GeoManager) {
        if (isLoggedIn) {

            val deviceId = deviceIdManager.deviceId
            val mobileDevice = MobileDevice(deviceId = deviceId, deviceToken = deviceIdManager.firebaseToken!!, deviceName = deviceIdManager.deviceName!!)
            val model = PostFirebaseToken(mobileDevice = mobileDevice)

            val callFirebase = eldatorService.postFirebaseToken(model)
            callFirebase.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    call.cancel()
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // onResponse runs for every HTTP status, so the hub link is attempted even
                    // when the token post was refused.
                    registerDeviceToHub()
                }
            })

        }
    }

    /**
     * Posts the stored hub id together with the device id and name; the result is ignored either
     * way.
     */
    private fun registerDeviceToHub() {
        val geoEventData = HashMap<String, Any>()
        geoEventData["hubId"] = dataRepository.getString("currendHubId")
        geoEventData["deviceId"] = deviceIdManager.deviceId
        geoEventData["deviceName"] = deviceIdManager.deviceName!!

        val callPostEvent = eldatorService.postGeoEvent(geoEventData)
        callPostEvent.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                call.cancel()
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
            }
        })
    }

    /**
     * Stores an absolute time in milliseconds, so isValidToken needs no other state; expiresIn
     * 3600 gives now plus 3,600,000 ms.
     */
    private fun saveExpireDate(expire: Int) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.SECOND, expire)
        dataRepository.saveLong("expiredDate", calendar.timeInMillis)
    }

    /**
     * An empty stored value gives an empty list; otherwise the value is parsed as a JSON array of
     * strings.
     */
    private fun getNotificationsList(): MutableList<String> {
        val gson = Gson()
        var notifications: MutableList<String> = mutableListOf()
        val notificationsStringList = dataRepository.getString("notificationsLog")

        if (notificationsStringList.isNotEmpty()) {
            val lista = gson.fromJson(notificationsStringList, Array<String>::class.java).toList()
            notifications = lista.toMutableList()
        }
        return notifications
    }

    /**
     * The list is stored as one JSON string under the same key that getNotificationsList reads.
     */
    private fun setNotificationsList(log: List<String>) {
        val gson = Gson()
        dataRepository.saveString("notificationsLog", gson.toJson(log))
    }

    /**
     * Entries read "MM-dd HH:mm:ss event" in the default time zone, newest first; an empty event
     * type is ignored.
     */
    fun logNotifications(eventType: String) {
        if (eventType.isEmpty()) return
        val format = SimpleDateFormat("MM-dd")
        val formatTime = SimpleDateFormat("HH:mm:ss")
        val date = Date()
        val mDate = format.format(date)
        val mTime = formatTime.format(date)

        val notifications: MutableList<String> = getNotificationsList()

        notifications.add(0, "$mDate $mTime $eventType")
        // Only one entry is added per call, so dropping the last entry keeps the log at 25: 25
        // entries plus 1 gives 26, then the oldest is removed.
        if (notifications.size > 25) {
            notifications.removeAt(notifications.size - 1)
        }

        setNotificationsList(notifications)
    }

    fun changeDeviceName(name: String, completed: (Boolean) -> Unit) {
        // The new name is stored locally before any check, so it stays even when the token is
        // missing or the update fails.
        deviceIdManager.deviceName = name

        val deviceId = deviceIdManager.deviceId
        val firebaseToken = deviceIdManager.firebaseToken

        // Without a push token no request is made and the completion gets false.
        if (firebaseToken != null) {
            val mobileDevice = MobileDevice(deviceId = deviceId, deviceToken = firebaseToken, deviceName = name)
            val model = PostFirebaseToken(mobileDevice = mobileDevice)

            val call = eldatorService.updateMobileDevice(postFirebaseToken = model)
            call.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    call.cancel()
                    completed(false)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        completed(true)
                    } else {
                        completed(false)
                    }
                }
            })
        } else {
            completed(false)
        }
    }

    /**
     * Action strings placed in the auth request bodies; each one selects the operation the service
     * should perform.
     */
    companion object {
        const val ACTION_LOGIN = "login"
        const val ACTION_LOGOUT = "logout"
        const val ACTION_SIGN_UP = "signUp"
        const val ACTION_CONFIRM_ACCOUNT = "confirmSignUp"
        const val ACTION_REFRESH_TOKEN = "refreshToken"
        const val ACTION_RESPONSE_CHANGE_PASSWORD = "respondToNewPasswordChallenge"
    }
}
