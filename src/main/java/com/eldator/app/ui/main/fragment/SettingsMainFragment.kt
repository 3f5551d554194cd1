/*
 * Shows one settings child screen at a time in R.id.frame and restores the same screen after
 * recreation. Each load function replaces the child fragment and records that screen's code in
 * selectedFragment. onSaveInstanceState stores the code, and onViewCreated reads it back and calls
 * the matching load function. A first start with no saved state shows the settings screen
 * directly. onCreate reads the injected factory, which must already be set by then.
 */
package com.eldator.app.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.R
import com.eldator.app.ui.debug.DebugInfoFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SettingsMainFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MainFragmentViewModel
    /**
     * Starts at 0, the SETTINGS code, so a first start saves the correct code even though that
     * path never sets this field.
     */
    private var selectedFragment: Int = 0

    companion object {
        private const val CURRENT_FRAGMENT = "currentFragment"

        /**
         * These codes are written into saved state, so changing a value changes which screen old
         * saved state restores. No screen uses 1.
         */
        private const val SETTINGS = 0
        private const val DEBUG_INFO = 2
        private const val ZWAVE_OPTIONS = 3
        private const val ZWAVE_OPTIONS_NO_HUB = 4
        private const val SMART_START = 5
        private const val LEARN_MODE = 6
        private const val PRESENCE = 7

        const val TAG = "MainFragment"

        @JvmStatic
        fun newInstance() = SettingsMainFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[MainFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.frame, SettingsFragment.newInstance()).commit()
        } else {
            // For example, if learn mode was open, 6 was saved. On recreation the new instance's
            // field is 0 again, and loadLearnMode sets it back to 6 so the next save keeps it. A
            // missing key reads as 0 and loads settings. An unknown code matches no branch and
            // loads nothing here.
            when (savedInstanceState.getInt(CURRENT_FRAGMENT)) {
                SETTINGS -> loadSettings()
                DEBUG_INFO -> loadDebugInfo()
                ZWAVE_OPTIONS -> loadZwaveOptions()
                ZWAVE_OPTIONS_NO_HUB -> loadZwaveOptionsNoHub()
                SMART_START -> loadSmartStartList()
                LEARN_MODE -> loadLearnMode()
                PRESENCE -> loadPresenceSettings()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT_FRAGMENT, selectedFragment)
        super.onSaveInstanceState(outState)
    }

    /**
     * Each loader commits the replacement and then records its code. commit is asynchronous, so
     * the new child may not be attached yet when the function returns.
     */
    fun loadSettings() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, SettingsFragment.newInstance()).commit()
        selectedFragment = SETTINGS
    }

    fun loadDebugInfo() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, DebugInfoFragment.newInstance()).commit()
        selectedFragment = DEBUG_INFO
    }

    fun loadZwaveOptions() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, ZwaveOptionsFragment.newInstance()).commit()
        selectedFragment = ZWAVE_OPTIONS
    }

    fun loadZwaveOptionsNoHub() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, ZwaveOptionsNoHubFragment.newInstance()).commit()
        selectedFragment = ZWAVE_OPTIONS_NO_HUB
    }

    fun loadSmartStartList() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, SmartStartListFragment()).commit()
        selectedFragment = SMART_START
    }

    fun loadLearnMode() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, LearnModeFragment()).commit()
        selectedFragment = LEARN_MODE
    }

    fun loadPresenceSettings() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, SettingsPresenceFragment()).commit()
        selectedFragment = PRESENCE
    }
}
