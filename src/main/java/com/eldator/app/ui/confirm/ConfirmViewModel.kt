/*
 * Confirms an account for the confirmation screen and reports the result through LiveData.
 * tryConfirm posts progress, passes the email and code to SessionManager, and maps the response to
 * a boolean for the caller's callback. postValue is used throughout, so the updates can come from
 * a callback thread. A success also stores waitingConfirm as false.
 */
package com.eldator.app.ui.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.model.api.auth.LoginResponse
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject
import retrofit2.Response

class ConfirmViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val dataRepository: DataRepository
) : ViewModel() {

    val showError = MutableLiveData<String?>()
    val showErrorById = MutableLiveData<Int?>()
    val showProgress = MutableLiveData<Boolean>()

    /**
     * This is read once, at construction.
     */
    val email: String = dataRepository.getString("email")

    fun tryConfirm(email: String, code: String, completed: (value: Boolean) -> Unit) {
        showProgress.postValue(true)
        sessionManager.confirmAccount(email, code) {
            completed(handleConfirmResponse(it))
        }
    }

    private fun handleConfirmResponse(response: Response<LoginResponse>): Boolean {
        // Progress is cleared before the outcome is checked, so every response path hides the
        // dialog.
        showProgress.postValue(false)

        if (response.isSuccessful) {
            response.body()?.let {
                // A successful HTTP response whose body carries a message still counts as a
                // failure. A null body returns false without posting an error.
                if (it.message == null) {
                    dataRepository.saveBoolean("waitingConfirm", false)
                    return true
                } else {
                    showError.postValue(it.message)
                }
            }
        } else {
            // For a non-success status, the HTTP status message is shown as the error.
            showError.postValue(response.message())
        }
        return false
    }

}
