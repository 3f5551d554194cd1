/*
 * Shows the entry screen for users without a session, where each of three buttons opens a separate
 * screen: sign-up, login or offline mode. Unlike the launcher, this activity does not finish
 * itself, so Back from those screens returns here.
 */
package com.eldator.app.ui.landing

import android.os.Bundle
import android.widget.Button
import com.eldator.app.R
import com.eldator.app.ui.login.LoginActivity
import com.eldator.app.ui.offline.OfflineActivity
import com.eldator.app.ui.signup.SignUpActivity
import dagger.android.support.DaggerAppCompatActivity
import org.jetbrains.anko.startActivity

class LandingActivity : DaggerAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)
        initListeners()
    }

    /**
     * This must run after setContentView, because findViewById can only find views once the layout
     * has been inflated.
     */
    private fun initListeners() {
        findViewById<Button>(R.id.newHubButton).setOnClickListener {
            startActivity<SignUpActivity>()
        }
        findViewById<Button>(R.id.existingHubButton).setOnClickListener { startActivity<LoginActivity>() }

        findViewById<Button>(R.id.offlineModeTextView).setOnClickListener { startActivity<OfflineActivity>() }
    }
}
