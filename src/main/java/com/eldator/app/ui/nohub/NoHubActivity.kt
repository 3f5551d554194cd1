/*
 * Shows the signed-in user's name and, each time the screen resumes, asks the view model to search
 * for hubs while a progress dialog is up. The view model answers through hubsFound: true dismisses
 * the dialog and opens SelectHubActivity, and false only dismisses it. Two buttons open a portal
 * page in a browser or log out and return to LoginActivity.
 */
package com.eldator.app.ui.nohub

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.eldator.app.R
import com.eldator.app.ui.hubs.SelectHubActivity
import com.eldator.app.ui.login.LoginActivity

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_no_hub.*

import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity

class NoHubActivity : DaggerAppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: NoHubViewModel
    private lateinit var progress: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_hub)
        viewModel = ViewModelProvider(this, viewModelFactory).get(NoHubViewModel::class.java)
        usernameTextView.text = viewModel.getUserName()
        // Built once here so that onResume and the observer show and dismiss the same dialog; it
        // must exist before onResume runs.
        progress = indeterminateProgressDialog(R.string.oauth_progress_dialog_message, R.string.progress_dialog_title)
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen searches again.
        viewModel.searchHubs()
        progress.show()
    }

    override fun onDestroy() {
        // Dismissed before the activity goes away so that the dialog does not outlive its window.
        progress.dismiss()
        super.onDestroy()
    }

    private fun initObservers() {
        viewModel.hubsFound.observe(this, Observer {
            progress.dismiss()
            if (it) {
                startActivity<SelectHubActivity>()
            }
        })

    }

    fun openPortal(view: View) = openNewTabWindow("http://portal.example", this)

    fun logOut(view: View) {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // The result flag is ignored: the login screen opens and this activity finishes whatever
        // logout reports.
        viewModel.logout(androidId) {
            startActivity<LoginActivity>()
            finish()
        }
    }

    fun openNewTabWindow(url: String, context: Context) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val bundle = Bundle()
        bundle.putBoolean("new_window", true)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
