/*
 * Shows the presence settings: three switches and a delay in minutes. Their starting values come
 * from SettingsViewModel, and each change goes straight back through the view model's property
 * setters. onCreate gets the view model before any view exists. onViewCreated then fills the
 * widgets and only afterwards attaches listeners, so setting isChecked at startup does not fire
 * the change handlers. The delay is edited in an AlertDialog, and the back button hands control to
 * the parent SettingsMainFragment.
 */
package com.eldator.app.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.eldator.app.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SettingsPresenceFragment : DaggerFragment() {

    private lateinit var viewModel: SettingsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var listener: SettingsFragment.Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment. A new SettingsViewModel reads its values from DataRepository
        // when it is built, so the screen shows the stored settings.
        viewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings_presence, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()
    }

    private fun initViews() {
        requireView().findViewById<Switch>(R.id.presenceInMotionSwitch).isChecked = viewModel.presenceInMotion
        requireView().findViewById<Switch>(R.id.presenceOnNetworkSwitch).isChecked = viewModel.presenceOnNetwork
        requireView().findViewById<Switch>(R.id.presenceDelaySwitch).isChecked = viewModel.presenceDelay
        requireView().findViewById<TextView>(R.id.presenceDelayMinutesTextView).text = viewModel.presenceDelayMinutes.toString()
    }

    private fun initListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener {
            // Assumes this fragment is hosted as a child of SettingsMainFragment; under any other
            // parent the cast throws ClassCastException.
            val parent = parentFragment as SettingsMainFragment
            parent.loadSettings()
        }

        // Each switch writes to a view model property whose setter saves the value, so a toggle is
        // stored at once with no separate save step.
        requireView().findViewById<Switch>(R.id.presenceInMotionSwitch)
            .setOnCheckedChangeListener { _, isChecked ->
                viewModel.presenceInMotion = isChecked
            }

        requireView().findViewById<Switch>(R.id.presenceOnNetworkSwitch)
            .setOnCheckedChangeListener { _, isChecked ->
                viewModel.presenceOnNetwork = isChecked
            }

        requireView().findViewById<Switch>(R.id.presenceDelaySwitch)
            .setOnCheckedChangeListener { _, isChecked ->
                viewModel.presenceDelay = isChecked
            }

        requireView().findViewById<RelativeLayout>(R.id.delayContainer)
            .setOnClickListener {
                showDelayDialog()
            }
    }

    private fun showDelayDialog() {
        // Returns without a dialog if the fragment is no longer attached to a context.
        val ctx = context ?: return
        //TODO extract string.
        val builder = AlertDialog.Builder(ctx)
        // Inflated without a parent because the AlertDialog supplies the container once setView is
        // called.
        val view = layoutInflater.inflate(R.layout.dialog_delay_minutes, null)
        val inputText = view.findViewById<TextInputEditText>(R.id.delayMinutesText)
        inputText.setText(viewModel.presenceDelayMinutes.toString())

        builder.setView(view)
        // Save reads the field again from the dialog view. For example, "15" is stored and shown
        // as 15, while "-3" parses but fails the >= 0 check, so the old value stays. The dialog is
        // dismissed in every case.
        builder.setPositiveButton("Save") { dialogInterface, _ ->
            val number = view.findViewById<TextInputEditText>(R.id.delayMinutesText).text.toString().toLongOrNull()
            // Empty or non-numeric input leaves the stored delay unchanged
            if (number != null && number >= 0) {
                viewModel.presenceDelayMinutes = number
                // Updates the label by hand because initViews runs only when the view is created.
                requireView().findViewById<TextView>(R.id.presenceDelayMinutesTextView).text = number.toString()
            }
            dialogInterface.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialogInterface, _ ->
            dialogInterface.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }
}
