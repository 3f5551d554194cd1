/*
 * Lets the user start and stop learn mode from one button, and shows progress, status and the DSK
 * reported by LearnModeViewModel. A tap either starts learn mode and waits for learnModeStarted,
 * or stops it and resets the screen at once. Once a start is reported as true, the fragment asks
 * for the DSK, whose value fills dskText. Errors replace the status text.
 */
package com.eldator.app.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LearnModeFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LearnModeViewModel

    /**
     * Tracks whether the button currently means stop. It is set true only after the view model
     * confirms a start, and set false when the user stops.
     */
    private var learning: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LearnModeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_learn_mode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner only appears between a start tap and the learnModeStarted reply.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

        initObservers()
        initListeners()
    }

    private fun initListeners() {
        requireView().findViewById<Button>(R.id.learnButton).setOnClickListener {
            // Stopping does not wait for any reply: the status, button label and DSK text are
            // reset and the flag cleared right after stopLearnMode is called.
            if (learning) {
                viewModel.stopLearnMode()
                requireView().findViewById<TextView>(R.id.statusText).text = getString(R.string.press_button_to_start_learn_mode)
                requireView().findViewById<Button>(R.id.learnButton).text = getString(R.string.start_learn_mode)
                requireView().findViewById<TextView>(R.id.dskText).text = ""
                learning = false
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                // learning stays false here, and the observer below flips it once the start is
                // confirmed.
                viewModel.startLearnMode()
            }
        }

        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            // Back only navigates under MainFragment (to the hub menu), SettingsMainFragment or
            // ToolsMainFragment. Under any other parent it does nothing.
            when (val parent = parentFragment) {
                is MainFragment -> parent.loadMenu()
                is SettingsMainFragment -> parent.loadZwaveOptions()
                is ToolsMainFragment -> parent.loadZwaveOptions()
            }
        }
    }

    private fun initObservers() {
        viewModel.learnModeStarted.observe(viewLifecycleOwner,
            Observer {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                // A false result only hides the spinner, leaving the button ready to start again.
                if (it) {
                    requireView().findViewById<TextView>(R.id.statusText).text = getString(R.string.hub_in_learn_mode_message)
                    requireView().findViewById<Button>(R.id.learnButton).text = getString(R.string.stop_learn_mode)
                    // The DSK is requested only after learn mode is confirmed, so it arrives later
                    // through learnDSK.
                    viewModel.fetchLearnDsk()
                    learning = true
                }
            }
        )
        viewModel.learnDSK.observe(viewLifecycleOwner,
            Observer {
                // Shown as DSK: followed by the value on a new line.
                requireView().findViewById<TextView>(R.id.dskText).text = "DSK: \n$it"
            }
        )
        viewModel.learnModeError.observe(viewLifecycleOwner,
            Observer {
                requireView().findViewById<TextView>(R.id.statusText).text = it
            }
        )
    }
}
