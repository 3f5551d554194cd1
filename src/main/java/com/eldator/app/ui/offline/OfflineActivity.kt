/*
 * Hosts the offline screens, starting with the hub search fragment and deciding what the back
 * button does.
 */
package com.eldator.app.ui.offline

import android.os.Bundle

import com.eldator.app.R
import com.eldator.app.ui.replaceFragment
import com.eldator.app.ui.main.fragment.SearchHubsFragment

import dagger.android.support.DaggerAppCompatActivity

class OfflineActivity: DaggerAppCompatActivity(), OfflineBrowserFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline)

        replaceFragment(SearchHubsFragment.newInstance())
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // Only the first fragment is checked. In the browser, back steps the web view back and
        // returns to hub search once its history runs out; on any other fragment, back closes the
        // activity.
        when (fragmentManager.fragments[0]) {
            is OfflineBrowserFragment -> if (!(fragmentManager.fragments[0] as OfflineBrowserFragment).canGobackWebView())
                replaceFragment(SearchHubsFragment.newInstance())
            else -> finish()
        }
    }
}
