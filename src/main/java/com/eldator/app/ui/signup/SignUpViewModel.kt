/*
 * Checks that the two passwords match, then asks the session manager to sign up and turns its
 * response into a success flag for the caller. Progress and errors are published through three
 * LiveData fields that the fragment observes. A password mismatch posts a resource id and never
 * calls the callback.
 */
package com.eldator.app.ui.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldator.app.R
import com.eldator.app.app.manager.SessionManager
import com.eldator.app.model.api.auth.LoginResponse
import com.eldator.app.model.repository.DataRepository
import javax.inject.Inject
import retrofit2.Response

class SignUpViewModel @Inject constructor(private val sessionManager: SessionManager,
      private val dataRepository: DataRepository) : ViewModel() {

    val showProgress = MutableLiveData<Boolean>()
    val showError = MutableLiveData<String>()
    val showErrorById = MutableLiveData<Int>()

    fun trySignUp(email: String, password: String, confirmPassword: String,
                  completed: (Boolean) -> Unit) {
        if (password == confirmPassword) {
            showProgress.postValue(true)
            sessionManager.signUp(email, password) { response ->
                completed(handleSignUpResponse(response))
            }
        } else {
            showErrorById.postValue(R.string.password_mismatch)
        }
    }

    private fun handleSignUpResponse(response: Response<LoginResponse>) : Boolean {
        // Hidden first, so every response, whether it succeeds or fails, ends the progress shown
        // in trySignUp.
        showProgress.postValue(false)
        if (response.isSuccessful) {
            // A successful response with no body falls through and returns false without posting
            // any error.
            response.body()?.run {
                // A response without a message means the account awaits confirmation
                if (message == null) {
                    dataRepository.saveBoolean("waitingConfirm", true)
                    return true
                } else {
                    showError.postValue(message)
                }
            }
        } else {
            showError.postValue(response.message())
        }

        return false
    }
}
