/*
 * A menu screen of Z-Wave options that does no work of its own: its back, smart start and learn
 * mode buttons hand control to the parent fragment, which must be a SettingsMainFragment or a
 * ToolsMainFragment to react. onCreateView inflates the layout, and onViewCreated then wires the
 * listeners, so the buttons are looked up only once the view exists.
 */
package com.eldator.app.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import com.eldator.app.R
import dagger.android.support.DaggerFragment

class ZwaveOptionsFragment: DaggerFragment() {
    companion object {
        private const val TAG = "ZwaveOptionsFragment"

        @JvmStatic
        fun newInstance(): ZwaveOptionsFragment {
            return ZwaveOptionsFragment()
        }
    }

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(
                R.layout.fragment_zwave_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
    }

    private fun initListeners() {
        // Back returns to the parent's own start screen, settings or tools menu; hosted anywhere
        // else, the click goes to the activity's back handling.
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

        // Clearing the transformation method shows the label as written in the layout instead of
        // the theme's transformed text, such as all caps.
        requireView().findViewById<Button>(R.id.smartStartButton).setTransformationMethod(null)
        // With a parent other than the two known ones, this click and the learn mode click do
        // nothing.
        requireView().findViewById<Button>(R.id.smartStartButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val fragment = parentFragment
                if (fragment is SettingsMainFragment) {
                    fragment.loadSmartStartList()
                }
                else if (fragment is ToolsMainFragment) {
                    fragment.loadSmartStartList()
                }
            }
        })

        requireView().findViewById<Button>(R.id.learnModeButton).setTransformationMethod(null)
        requireView().findViewById<Button>(R.id.learnModeButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val fragment = parentFragment
                if (fragment is SettingsMainFragment) {
                    fragment.loadLearnMode()
                }
                else if (fragment is ToolsMainFragment) {
                    fragment.loadLearnMode()
                }
            }
        })
    }
}
