/*
 * A reduced Z-Wave options screen whose only control is a back button; onCreateView inflates the
 * view, and onViewCreated attaches the listener after the view exists.
 */
package com.eldator.app.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.eldator.app.R
import dagger.android.support.DaggerFragment

class ZwaveOptionsNoHubFragment: DaggerFragment() {
    companion object {
        private const val TAG = "ZwaveOptionsFragment"

        @JvmStatic
        fun newInstance(): ZwaveOptionsNoHubFragment {
            return ZwaveOptionsNoHubFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(
                R.layout.fragment_zwave_options_no_hub, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
    }

    private fun initListeners() {
        // Returns to the settings screen or tools menu of whichever known parent hosts it; with
        // any other parent, or none, the click goes to the activity's back handling.
        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val fragment = parentFragment
                if (fragment is SettingsMainFragment) {
                    fragment.loadSettings()
                }
                else if (fragment is ToolsMainFragment) {
                    fragment.loadMenu()
                }
                else {
                    activity!!.onBackPressed()
                }
            }
        })
    }
}
