/*
 * Shows the hubs the user can pick from and moves on once one is chosen. onCreate gets the view
 * model from the injected factory and registers the list observer. It then wires the adapter's
 * click callback, requests the hubs and shows a progress dialog. The observer dismisses the dialog
 * and either fills the list or, when the list is empty, opens the main screen. Picking an active
 * hub saves it through the view model and opens the DNI screen.
 */
package com.eldator.app.ui.hubs

import android.app.ProgressDialog
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldator.app.R
import com.eldator.app.ui.dnis.SelectDNIActivity
import com.eldator.app.ui.main.activity.MainActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_select_hub.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

class SelectHubActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SelectHubViewModel

    private lateinit var progress: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_hub)

        viewModel = ViewModelProvider(this, viewModelFactory).get(SelectHubViewModel::class.java)

        initObservers()

        dniRV.layoutManager =
            LinearLayoutManager(this)
        // The adapter passes null for a hub that is not active, so that case shows the unavailable
        // alert and saves nothing.
        dniRV.adapter = SelectHubAdapter {
            if (it != null) {
                viewModel.saveSelectedHub(it)
                startActivity<SelectDNIActivity>()
            } else {
                alert(
                    getString(R.string.hub_unavailable_message),
                    getString(R.string.hub_unavailable)
                ) {
                    positiveButton(android.R.string.ok) {}
                }.show()
            }
        }

        viewModel.getHubsList()

        // The dialog is created after initObservers, but the observer only runs once the activity
        // is started, after onCreate returns, so progress is set before it is dismissed.
        progress = indeterminateProgressDialog(R.string.hubs_progress_dialog_message, R.string.hubs_progress_dialog_title)
        progress.show()
    }

    private fun initObservers() {
        viewModel.hubs.observe(this, Observer { data ->
            progress.dismiss()
            if (data!!.isNotEmpty()) {
                (dniRV.adapter as? SelectHubAdapter)?.setData(data)
            } else {
                startActivity<MainActivity>()
            }
        })
    }

    override fun onBackPressed() {
        finish()
    }
}
