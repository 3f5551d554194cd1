/*
 * Lets the user pick an existing DNI from a list or register a new one, then moves on to
 * MainActivity. onCreate wires the view model, observers and listeners, attaches an adapter whose
 * row click saves the chosen DNI, requests the list and shows a progress dialog. The dnis observer
 * dismisses that dialog, sets the heading text by list size and passes the list to the adapter.
 * Errors posted by the view model appear in an alert.
 */
package com.eldator.app.ui.dnis

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldator.app.R
import com.eldator.app.ui.main.activity.MainActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_select_dni.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

/**
 * Activity to select an existing DNI or to use a new one.
 *
 */
class SelectDNIActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SelectDniViewModel

    private lateinit var progress: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_dni)
        // Obtained through the injected factory and scoped to this activity, so the same instance
        // is kept across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SelectDniViewModel::class.java)

        initObservers()
        initListeners()

        dniRV.layoutManager = LinearLayoutManager(this)

        // A row click saves the DNI as existing and starts MainActivity in a new, cleared task,
        // which removes this screen and everything below it from the back stack.
        dniRV.adapter = SelectDniAdapter {
            viewModel.saveExistingDni(it)
            val newIntent = Intent(applicationContext, MainActivity::class.java)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(newIntent)
        }

        // The result arrives later through the dnis or showError LiveData observed above, and the
        // dnis observer dismisses the progress dialog shown next.
        viewModel.getDniList()

        progress = indeterminateProgressDialog(
                R.string.dnis_progress_dialog_message,
                R.string.dnis_progress_dialog_title
        )
        progress.show()
    }

    private fun initObservers() {
        viewModel.dnis.observe(this, Observer { dnis ->
            progress.dismiss()
            selectDniText.text = getString(R.string.no_mobile_device_found)
            dnis?.let {
                // Picks the heading by count: an empty list keeps the no-device text, one entry
                // gives the single-found text, and three entries give the multiple-found text.
                if (dnis.isEmpty()) {
                    selectDniText.text = getString(R.string.no_mobile_device_found)
                } else if (dnis.size == 1) {
                    selectDniText.text = getString(R.string.found_existing_mobile_app)
                } else {
                    selectDniText.text = getString(R.string.found_existing_mobile_app_multiple)
                }
                (dniRV.adapter as? SelectDniAdapter)?.setData(dnis)
            }
        })
        viewModel.showError.observe(this, Observer<String> { error ->
            error?.let {
                alert(error, getString(R.string.error_dialog_title)) {
                    // Posting null clears the error, and the null check above means that value
                    // raises no new alert.
                    positiveButton(android.R.string.yes) {
                        // Clear the error once it has been acknowledged
                        viewModel.showError.postValue(null)
                    }
                }.show()
            }
        })
    }

    private fun initListeners() {
        // Unlike a row click, this starts MainActivity with default flags and closes this screen
        // with finish().
        newDeviceButton.setOnClickListener {
            viewModel.saveNewDni()
            startActivity<MainActivity>()
            finish()
        }
    }

    /**
     * Back closes this activity directly.
     */
    override fun onBackPressed() {
        finish()
    }
}
