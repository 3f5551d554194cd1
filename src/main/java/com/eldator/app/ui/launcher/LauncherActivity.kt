/*
 * Routes the user to a start screen. It gets a LauncherViewModel from the injected factory,
 * observes its toLaunch route codes, then starts hub validation and the network check. Each route
 * code starts one destination activity and finishes this one.
 */
package com.eldator.app.ui.launcher

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.R
import com.eldator.app.ui.confirm.ConfirmActivity
import com.eldator.app.ui.hubs.SelectHubActivity
import com.eldator.app.ui.landing.LandingActivity
import com.eldator.app.ui.main.activity.MainActivity
import com.eldator.app.ui.nohub.NoHubActivity
import com.eldator.app.ui.offline.OfflineActivity
import dagger.android.support.DaggerAppCompatActivity
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class LauncherActivity : DaggerAppCompatActivity() {

    private lateinit var viewModel: LauncherViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.launcher_activity)

        viewModel = ViewModelProvider(this, viewModelFactory).get(LauncherViewModel::class.java)
        // The observer is registered before launch() so that posted routes are received. LiveData
        // also delivers the latest value to a new active observer.
        initUI()
        viewModel.updatesValidations()
        viewModel.launch()
    }

    private fun initUI() {
        viewModel.toLaunch.observe(this, Observer {
            // Here !! throws if a null is posted. LAUNCH_MAIN, like any code not listed, falls to
            // showMain.
            when (it!!) {
                LauncherViewModel.LAUNCH_LOGIN -> showLogin()
                LauncherViewModel.LAUNCH_NO_HUB -> showNoHub()
                LauncherViewModel.LAUNCH_OFFLINE -> showOffline()
                LauncherViewModel.LAUNCH_CONFIRM -> showConfirm()
                else -> showMain()
            }
        })
    }

    private fun showLogin() {
        startActivity<LandingActivity>()
        // Finishing removes the launcher from the back stack, so Back on the next screen does not
        // reopen it.
        finish()
    }

    private fun showMain() {
        // If a hub id is stored, the user goes straight to the main screen. Otherwise they pick a
        // hub first.
        if (viewModel.currentHub()) {
            startActivity<MainActivity>()
        } else {
            startActivity<SelectHubActivity>()
        }
        finish()
    }

    private fun showNoHub() {
        startActivity<NoHubActivity>()
        finish()
    }

    private fun showConfirm() {
        startActivity<ConfirmActivity>()
        finish()
    }

    private fun showOffline() {
        startActivity<OfflineActivity>()
        finish()
    }
}
