/*
 * Collects email, password and a save-credentials choice, passes them to LoginViewModel.login, and
 * then reacts to two observed streams from the view model. finishLogin chooses which activity
 * opens next, and showError fills the error label. onCreate obtains the view model first, because
 * onViewCreated needs it to prefill cached credentials and to register the observers in
 * initListeners. The progress dialog is built in onViewCreated, shown on each login click and
 * dismissed when a non-null login result arrives.
 */
package com.eldator.app.ui.login

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldator.app.R
import com.eldator.app.ui.hideKeyboard
import com.eldator.app.ui.changepassword.ChangePasswordActivity
import com.eldator.app.ui.dnis.SelectDNIActivity
import com.eldator.app.ui.hubs.SelectHubActivity
import com.eldator.app.ui.main.activity.MainActivity
import com.eldator.app.ui.nohub.NoHubActivity
import com.eldator.app.ui.offline.OfflineActivity
import com.eldator.app.ui.signup.SignUpActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

class LoginFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LoginViewModel
    private lateinit var progress: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from the injected factory and is scoped to this fragment; it must
        // exist before onViewCreated reads saveCredentials.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.login_start_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Anko's indeterminateProgressDialog creates the dialog already showing, so it is
        // dismissed at once and kept for the login click to show.
        progress = activity!!.indeterminateProgressDialog(
            R.string.oauth_progress_dialog_message, R.string.progress_dialog_title
        )
        progress.dismiss()

        initListeners()

        requireView().findViewById<TextView>(R.id.confirmedText).visibility = View.INVISIBLE

        // The checkbox mirrors the stored preference, and the fields are prefilled only while
        // saving is enabled.
        requireView().findViewById<CheckBox>(R.id.saveCredentialsCheckBox).isChecked = viewModel.saveCredentials
        if (viewModel.saveCredentials) {
            requireView().findViewById<EditText>(R.id.emailTextview).setText(viewModel.cachedUser)
            requireView().findViewById<EditText>(R.id.passwordTextview).setText(viewModel.cachedPassword)
        }
    }

    private fun initListeners() {

        requireView().findViewById<Button>(R.id.loginButton).setOnClickListener {
            // Clears any earlier error message before the new attempt starts.
            requireView().findViewById<TextView>(R.id.errorLabel).text = ""
            progress.show()
            viewModel.login(
                requireView().findViewById<EditText>(R.id.emailTextview).text.toString(),
                requireView().findViewById<EditText>(R.id.passwordTextview).text.toString(),
                requireView().findViewById<CheckBox>(R.id.saveCredentialsCheckBox).isChecked
            )
        }

        requireView().findViewById<TextView>(R.id.signUpText).setOnClickListener {
            // Sign-up opens on top of the login screen without finishing it.
            activity!!.startActivity<SignUpActivity>()
        }

        // Opens the next screen for the login result; 0 keeps the login screen open
        viewModel.finishLogin.observe(this, Observer {
            // Null values are ignored; every non-null result dismisses the progress dialog before
            // the branch is chosen.
            if (it != null) {
                progress.dismiss()
                when (it) {
                    LoginViewModel.SELECT_HUB -> activity!!.startActivity<SelectHubActivity>()
                    LoginViewModel.SELECT_DNI -> activity!!.startActivity<SelectDNIActivity>()
                    LoginViewModel.DASHBOARD -> activity!!.startActivity<MainActivity>()
                    LoginViewModel.NO_HUB -> activity!!.startActivity<NoHubActivity>()
                    LoginViewModel.CHALLENGE_PASSWORD -> activity!!.startActivity<ChangePasswordActivity>()
                }

                // Any result other than ERROR finishes the host activity, so pressing back on the
                // next screen does not return to login; values outside the listed branches open
                // nothing but still finish.
                if (it != LoginViewModel.ERROR)
                    activity?.finish()
            }
        })

        viewModel.showError.observe(this, Observer {
            // The message is shown only when it is non-null, and the keyboard is then hidden so
            // the error stays visible.
            if (it != null && requireView().findViewById<TextView>(R.id.errorLabel) != null) {
                requireView().findViewById<TextView>(R.id.errorLabel).text = it
                hideKeyboard()
            }
        })

        requireView().findViewById<Button>(R.id.offlineModeText).setOnClickListener {
            // Offline mode opens on top of the login screen without finishing it.
            activity!!.startActivity<OfflineActivity>()
        }

        requireView().findViewById<CheckBox>(R.id.saveCredentialsCheckBox)
            .setOnClickListener {
                // Each click stores the new checkbox state in the view model; unchecking it also
                // calls resetCredentials.
                viewModel.setSaveCredentials(requireView().findViewById<CheckBox>(R.id.saveCredentialsCheckBox).isChecked)

                if(!requireView().findViewById<CheckBox>(R.id.saveCredentialsCheckBox).isChecked)
                    viewModel.resetCredentials()

            }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; JvmStatic also exposes it as a static method to
         * Java callers.
         */
        @JvmStatic
        fun newInstance() = LoginFragment()
    }
}
