/*
 * Shows a full-screen layout holding a new LoginFragment, and on back pops the fragment back stack
 * or finishes the activity.
 */
package com.eldator.app.ui.login

import android.os.Bundle
import com.eldator.app.R
import com.eldator.app.ui.replaceFragment
import dagger.android.support.DaggerAppCompatActivity

class LoginActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.full_screen_fragment_activity)
        replaceFragment(LoginFragment.newInstance())
    }

    override fun onBackPressed() {

        val fm = supportFragmentManager
        // With one back stack entry or fewer, popping would leave an empty screen, so the activity
        // finishes instead.
        if (fm.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }
}
