/*
 * Screen that takes a new password twice and submits it through ChangePasswordViewModel. Errors
 * arrive either as text in showError, which is shown in an alert, or as a string resource id in
 * showErrorById, which is resolved and forwarded into showError. A progress dialog is shown on
 * submit. It is dismissed by the completion callback or when an id-based error arrives, and on
 * success the user is sent to LandingActivity.
 */
package com.eldator.app.ui.changepassword

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.R
import com.eldator.app.ui.landing.LandingActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog

class ChangePasswordActivity: DaggerAppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ChangePasswordViewModel
    lateinit var progress: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ChangePasswordViewModel::class.java)
        // The dialog is created once and dismissed right away, so the same instance can be toggled
        // with show and dismiss later.
        progress = indeterminateProgressDialog(R.string.oauth_progress_dialog_message,
            R.string.progress_dialog_title)
        progress.dismiss()
        //observers
        viewModel.showError.observe(this) { errorMessage ->
            if (errorMessage != null) {
                alert(errorMessage, getString(R.string.error_dialog_title)) {
                    // Resetting the value to null after confirmation keeps the alert from
                    // reappearing when the observer receives the stored value again, for example
                    // after recreation.
                    positiveButton(android.R.string.yes) { viewModel.showError.postValue(null) }
                }.show()
            }
        }
        // A password mismatch reaches this observer without calling the completion callback, so
        // the progress dialog is dismissed here for that case. The id is cleared before its text
        // is forwarded to showError.
        viewModel.showErrorById.observe(this) { errorId ->
            if (errorId != null) {
                progress.dismiss()
                viewModel.showErrorById.postValue(null)
                viewModel.showError.postValue(getString(errorId))
            }
        }

        //listeners
        findViewById<Button>(R.id.changePasswordButton).setOnClickListener {
            progress.show()
            // Both fields are read at click time. The callback gets true only when the server
            // accepted the change and the tokens were stored.
            viewModel.tryChangePassword(findViewById<EditText>(R.id.passwordText).text.toString(),
                findViewById<EditText>(R.id.confirmPasswordText).text.toString()
                ) { isOk: Boolean ->
                progress.dismiss()
                if (isOk) {
                    startActivity(Intent(this, LandingActivity::class.java))
                }
            }
        }
    }



}
