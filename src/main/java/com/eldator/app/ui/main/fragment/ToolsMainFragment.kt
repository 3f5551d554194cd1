/*
 * Hosts the tool screens one at a time in the R.id.frame child container and remembers which one
 * is shown, so it can be restored. Each load method replaces the child fragment and records that
 * screen's int code in selectedFragment. onSaveInstanceState stores the code, and onViewCreated
 * reads it back to call the matching loader. Child screens such as ToolsFragment navigate by
 * calling these public load methods on their parent. A first creation shows the tools menu.
 */
package com.eldator.app.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ToolsMainFragment : DaggerFragment() {
    private lateinit var viewModel: MainFragmentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The default matches the menu shown on first creation, since that path does not set this
     * field.
     */
    private var selectedFragment = TOOLS_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(MainFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means first creation. Otherwise the saved code picks the loader, and the
        // loader replaces whatever the child manager restored with a new instance. Example: code 3
        // calls loadZwaveOptions. A missing key reads as 0, which loads notifications.
        if (savedInstanceState == null) {
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.frame, ToolsFragment.newInstance())
                    .commit()
        } else {
            when (savedInstanceState.getInt(CURRENT_FRAGMENT)) {
                NOTIFICATIONS -> loadNotifications()
                SEARCH_HUB -> loadSearchHub()
                MY_HUBS -> loadMyHubs()
                ZWAVE_OPTIONS -> loadZwaveOptions()
                ZWAVE_OPTIONS_NO_HUB -> loadZwaveOptionsNoHub()
                SMART_START -> loadSmartStartList()
                LEARN_MODE -> loadLearnMode()
                TOOLS_MENU -> loadMenu()
                USER_MANAGEMENT -> loadUsersManagement()
                SOCIAL_MEDIA -> loadSocialMedia()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the code is part of the saved state.
        outState.putInt(CURRENT_FRAGMENT, selectedFragment)
        super.onSaveInstanceState(outState)
    }

    fun loadMenu() {
        // commit is asynchronous, but selectedFragment is updated at once. A save that happens
        // right after still records the requested screen.
        childFragmentManager
                .beginTransaction()
                .replace(R.id.frame, ToolsFragment.newInstance())
                .commit()
        selectedFragment = TOOLS_MENU
    }

    fun loadSearchHub() {
        childFragmentManager
                .beginTransaction()
                .replace(R.id.frame, SearchHubsFragment.newInstance())
                .commit()
        selectedFragment = SEARCH_HUB
    }

    fun loadZwaveOptions() {
        childFragmentManager
                .beginTransaction()
                .replace(R.id.frame, ZwaveOptionsFragment.newInstance())
                .commit()
        selectedFragment = ZWAVE_OPTIONS
    }

    fun loadZwaveOptionsNoHub() {
        childFragmentManager
                .beginTransaction()
                .replace(R.id.frame, ZwaveOptionsNoHubFragment.newInstance())
                .commit()
        selectedFragment = ZWAVE_OPTIONS_NO_HUB
    }

    fun loadSmartStartList() {
        childFragmentManager
                .beginTransaction()
                .replace(R.id.frame, SmartStartListFragment())
                .commit()
        selectedFragment = SMART_START
    }

    fun loadLearnMode() {
        childFragmentManager
                .beginTransaction()
                .replace(R.id.frame, LearnModeFragment())
                .commit()
        selectedFragment = LEARN_MODE
    }

    fun loadNotifications() {
        childFragmentManager
                .beginTransaction()
                .replace(R.id.frame, NotificationsFragment())
                .commit()
        selectedFragment = NOTIFICATIONS
    }

    fun loadMyHubs() {
        childFragmentManager
                .beginTransaction()
                .replace(R.id.frame, MyHubsFragment())
                .commit()
        selectedFragment = MY_HUBS
    }

    fun loadUsersManagement() {
        childFragmentManager
                .beginTransaction()
                .replace(R.id.frame, UsersManagementFragment())
                .commit()
        selectedFragment = USER_MANAGEMENT
    }

    fun loadSocialMedia() {
        childFragmentManager
                .beginTransaction()
                .replace(R.id.frame, SocialMediaFragment())
                .commit()
        selectedFragment = SOCIAL_MEDIA
    }

    companion object {
        const val TAG = "MainFragment"
        private const val CURRENT_FRAGMENT = "currentFragment"
        /**
         * Codes must stay distinct and stable because they are persisted. A new screen needs its
         * own code, a loader that sets it, and a branch in onViewCreated's when.
         */
        private const val NOTIFICATIONS = 0
        private const val SEARCH_HUB = 1
        private const val MY_HUBS = 2
        private const val ZWAVE_OPTIONS = 3
        private const val ZWAVE_OPTIONS_NO_HUB = 4
        private const val SMART_START = 5
        private const val LEARN_MODE = 6
        private const val USER_MANAGEMENT = 7
        private const val SOCIAL_MEDIA = 8
        private const val TOOLS_MENU = 9
        @JvmStatic
        fun newInstance() = ToolsMainFragment().apply {}
    }
}
