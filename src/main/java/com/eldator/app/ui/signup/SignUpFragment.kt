/*
 * Shows a sign-up form and connects it to SignUpViewModel, which is built from the injected
 * factory in onCreate before the view exists. onViewCreated builds a progress dialog, then
 * registers observers that show or hide it and that raise error alerts from the view model's
 * LiveData. Tapping sign up passes the three fields to the view model and opens ConfirmActivity
 * only when its callback reports success. Two text links open the login and confirm screens.
 */
package com.eldator.app.ui.signup

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.R
import com.eldator.app.ui.confirm.ConfirmActivity
import com.eldator.app.ui.login.LoginActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.sign_up_fragment.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

class SignUpFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SignUpViewModel
    private lateinit var progress : ProgressDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View = inflater.inflate(R.layout.sign_up_fragment, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // stays alive.
        viewModel = ViewModelProvider(this, viewModelFactory)[SignUpViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created up front and kept hidden until the view model asks for it
        progress = activity!!.indeterminateProgressDialog(R.string.progress_dialog_title)
        progress.dismiss()
        initListeners()
    }

    private fun initListeners() {
        viewModel.showProgress.observe(this, Observer {
            // Null values are ignored, which is how the alerts clear a message once it has been
            // shown.
            it?.apply {
                if (it) progress.show() else progress.dismiss() } })

        viewModel.showError.observe(this, Observer {
            it?.apply {
                activity!!.alert(this, getString(R.string.error_dialog_title)) {
                    // Resetting to null keeps the observer from showing the same stored message
                    // again when it next receives the current value.
                    positiveButton(android.R.string.yes) { viewModel.showError.postValue(null) }
                }.show()
            }
        })

        viewModel.showErrorById.observe(this, Observer {
            it?.apply {
                // This value is a string resource id and is resolved here.
                activity!!.alert(getString(it), getString(R.string.error_dialog_title)) {
                    positiveButton(android.R.string.yes) { viewModel.showErrorById.postValue(null) }
                }.show()
            }
        })

        signUpButton.setOnClickListener {
            viewModel.trySignUp(emailText.text.toString(),
                                passwordText.text.toString(),
                                confirmPasswordText.text.toString()) { success ->
                if (success) activity!!.startActivity<ConfirmActivity>()
            }
        }

        signInText.setOnClickListener {
            activity!!.startActivity<LoginActivity>()
        }

        confirmText.setOnClickListener {
            activity!!.startActivity<ConfirmActivity>()
        }
    }

    companion object {
        fun newInstance() = SignUpFragment()
    }
}
