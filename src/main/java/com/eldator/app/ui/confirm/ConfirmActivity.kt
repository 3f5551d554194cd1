/*
 * Hosts the account confirmation screen: sets its layout and adds a new ConfirmFragment to the
 * container only on first creation.
 */
package com.eldator.app.ui.confirm

import android.os.Bundle
import com.eldator.app.R
import dagger.android.support.DaggerAppCompatActivity

class ConfirmActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.confirm_activity)
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again here would discard that state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ConfirmFragment.newInstance())
                .commitNow()
        }
    }
}
