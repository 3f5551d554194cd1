/*
 * Checks that two password entries match, submits the new password through SessionManager, and
 * turns the response into a success flag plus error LiveData. On success, the id and refresh
 * tokens are persisted, the id token is handed to DeviceIdManager, the session flag is set, an
 * absolute expiry time is stored and FCM is enabled. Errors go to showError as text, or to
 * showErrorById as a string resource on mismatch.
 */
package com.eldator.app.ui.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.R
import com.eldator.app.app.manager.DeviceIdManager
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.model.api.auth.LoginResponse
import com.eldator.app.model.repository.DataRepository
import java.util.Calendar
import javax.inject.Inject
import retrofit2.Response

class ChangePasswordViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val dataRepository: DataRepository,
    private val deviceIdManager: DeviceIdManager,
): ViewModel() {
    val showError = MutableLiveData<String>()
    val showErrorById = MutableLiveData<Int>()
    val showProgress = MutableLiveData<Boolean>()

    /**
     * completed is called only when a request was sent, and receives the result of
     * handleChangePasswordResponse. On a mismatch it is never called.
     */
    fun tryChangePassword(password: String, confirmPassword: String, completed: (completed: Boolean) -> Unit) {
        if (password == confirmPassword) {
            showProgress.postValue(true)
            sessionManager.changeNewPassword(password) { response ->
                completed.invoke(handleChangePasswordResponse(response))
            }
        } else {
            showErrorById.postValue(R.string.password_mismatch)
        }
    }

    private fun handleChangePasswordResponse(response: Response<LoginResponse>): Boolean {
        showProgress.postValue(false)
        if (response.isSuccessful) {
            response.body()?.let {
                // A successful HTTP response can still carry a message, which is treated as
                // failure and shown to the user. Only a body with a null message counts as a
                // changed password.
                if (it.message == null) {
                    dataRepository.saveString("idToken", it.authenticationResult.idToken)
                    dataRepository.saveString("refreshToken", it.authenticationResult.refreshToken)
                    deviceIdManager.cognitoToken = it.authenticationResult.idToken
                    dataRepository.saveBoolean("session", true)
                    saveExpireDate(it.authenticationResult.expiresIn)
                    sessionManager.enableFCM()
                    return true
                }
                else {
                    showError.postValue(it.message)
                    return false
                }
            }
        } else {
            // For an HTTP error, the status message from the Retrofit Response is shown. A
            // successful response with a null body falls through to false without posting any
            // error.
            showError.postValue(response.message())
        }
        return false
    }

    /**
     * Converts a lifetime in seconds into an absolute epoch-millisecond timestamp. For example,
     * 3600 added to a current time of 1,000,000 ms stores 4,600,000 under expiredDate.
     */
    private fun saveExpireDate(seconds:Int) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.SECOND,seconds)
        dataRepository.saveLong("expiredDate", calendar.timeInMillis)
    }
}
