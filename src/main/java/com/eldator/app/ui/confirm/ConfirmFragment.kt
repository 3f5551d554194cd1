/*
 * Shows the account confirmation form and drives it from ConfirmViewModel. The email field is
 * pre-filled from the view model, and the button sends the current email and code text to
 * tryConfirm. The fragment observes three LiveData values: one toggles a progress dialog, and two
 * show error alerts from either a message string or a string resource id. Each alert clears its
 * own value when dismissed. On a successful confirmation the fragment starts LoginActivity.
 */
package com.eldator.app.ui.confirm

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.R
import com.eldator.app.ui.login.LoginActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

class ConfirmFragment : DaggerFragment() {

    private lateinit var progress: ProgressDialog

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ConfirmViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.confirm_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created in onCreate so it already exists when onViewCreated reads its
        // email.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConfirmViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is shown on creation; keep it hidden until progress is requested
        progress = activity!!.indeterminateProgressDialog(R.string.progress_dialog_title)
        progress.dismiss()

        // The email is read once, when the view model is constructed, so this shows the stored
        // value rather than any later change.
        requireView().findViewById<EditText>(R.id.emailText).setText(viewModel.email)

        initListeners()
    }

    private fun initListeners() {

        viewModel.showProgress.observe(viewLifecycleOwner, Observer {
            it?.let {
                // showProgress starts with no value, so the dialog stays hidden until tryConfirm
                // posts true.
                if (it) progress.show() else progress.dismiss()
            }
        })
        viewModel.showError.observe(viewLifecycleOwner, Observer{ err ->
            err?.let {
                activity!!.alert(it, getString(R.string.error_dialog_title)) {
                    positiveButton(android.R.string.yes) {
                        // LiveData replays its last value to new observers, so clearing it stops
                        // the same alert from reappearing when the view is recreated; the null is
                        // then ignored by the let.
                        viewModel.showError.postValue(null)
                    }
                }.show()
            }
        })

        viewModel.showErrorById.observe(viewLifecycleOwner, Observer { err ->
            err?.let {
                activity!!.alert(getString(it), getString(R.string.error_dialog_title)) {
                    positiveButton(android.R.string.yes) {
                        viewModel.showErrorById.postValue(null)
                    }
                }.show()
            }
        })

        // The field text is read at click time, so edits made after the view was created are sent.
        requireView().findViewById<Button>(R.id.confirmButton).setOnClickListener {
            viewModel.tryConfirm(
                requireView().findViewById<EditText>(R.id.emailText).text.toString(),
                requireView().findViewById<EditText>(R.id.codeText).text.toString()
            ) {
                // On false the user stays on this screen, and the reason arrives through
                // showError.
                if (it) {
                    activity!!.startActivity<LoginActivity>()
                }
            }
        }
    }

    companion object {
        fun newInstance() = ConfirmFragment()
    }

}
