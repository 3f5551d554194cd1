/*
 * The settings screen: it fills the inflated layout with values read from SettingsViewModel, wires
 * each row, switch and button to view-model setters or navigation, and observes view-model
 * LiveData to refresh labels and show error dialogs. The host activity must implement Listener,
 * which onAttach checks. onCreate builds the view model before onViewCreated runs initViews,
 * initListeners and initObservers, because all three read it and the inflated view. Some rows call
 * into the parent SettingsMainFragment, so this fragment must be nested inside one. The
 * device-name and custom-dashboard dialogs share one input layout.
 */
package com.eldator.app.ui.main.fragment

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.eldator.app.R
import com.eldator.app.ui.hubs.SelectHubActivity
import com.eldator.app.ui.main.activity.MainActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.device_name_dialog.view.*
import kotlinx.android.synthetic.main.settings_fragment.view.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

class SettingsFragment : DaggerFragment() {

    /**
     * DaggerFragment injects this during attach, so it is set before onCreate uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SettingsViewModel

    /**
     * Callback to the host activity; the only call to it comes after the view model reports a
     * successful logout.
     */
    interface Listener {
        fun logout()
    }

    /**
     * Set only between onAttach and onDetach; the ?. call in the logout flow skips the callback if
     * the result arrives after detach.
     */
    private var listener: Listener? = null

    companion object {
        @JvmStatic
        fun newInstance() = SettingsFragment()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // such as the rotation that allowRotationSwitch can trigger.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.settings_fragment, container, false)
    }

    /**
     * initListeners sets each switch's checked state before attaching its listener, so that setup
     * does not fire the listeners. initObservers runs last, so LiveData values can overwrite the
     * labels that initViews wrote.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host lacks Listener, rather than later when a logout
        // completes.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement SettingsFragment.Listener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        // A fixed literal, not read from the package info.
        requireView().appVersion.text = "1.5.4"
        requireView().hubName.text = viewModel.getCurrentHubName()
        requireView().email.text = viewModel.email
        requireView().customDashboardUrlText.text = viewModel.customDasbhoardURL
        // The URL row's visibility follows the stored flag; the customDashboardSwitch listener
        // keeps it in step afterwards.
        if (viewModel.isCustomDashboardEnabled) {
            requireView().customDashboardeLayout.visibility = View.VISIBLE
        }else{
            requireView().customDashboardeLayout.visibility = View.GONE
        }
    }

    private fun initListeners() {
        requireView().hubsContainer.setOnClickListener {
            requireActivity().startActivity<SelectHubActivity>()
        }

        requireView().geofenceSwitch.isChecked = viewModel.isGeofenceEnabled()
        requireView().geofenceSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!viewModel.isLocationPermission() && isChecked){
                viewModel.resetLocationPermission()
                requireActivity().startActivity<MainActivity>()
                requireActivity().finish()
            }else {
                viewModel.setGeoEnabled(isChecked)
            }
        }

        requireView().allowRotationSwitch.isChecked = viewModel.isRotationAllowed()
        // Stores the choice and reads it back. Allowed gives sensor-driven orientation; otherwise
        // the screen is locked to portrait.
        requireView().allowRotationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setRotationAllowed(isChecked)
            if (viewModel.isRotationAllowed()){
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } else {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        requireView().logoutButton.setOnClickListener {
            // Logout takes two steps: a confirmation dialog, then viewModel.logout with a boolean
            // callback. The listener is told only on true, so a failed logout leaves the user on
            // this screen.
            requireActivity().alert(
                message = getString(R.string.logout_warning_message),
                title = getString(R.string.logout)
            ) {
                positiveButton(android.R.string.yes) {
                    viewModel.logout {
                        if (it) {
                            listener?.logout()
                        }
                    }
                }
                negativeButton(android.R.string.no) {}
            }.show()
        }

        requireView().sendGeoEventButton.setOnClickListener {
            // The debug confirmation appears right after the call, whatever the outcome of
            // sending.
            viewModel.sendGeoEvent()
            requireActivity().alert(
                message = "Geo Event Sent",
                title = "Debug"
            ) {
                positiveButton(android.R.string.ok) {}
            }.show()
        }
        requireView().deviceNameContainer.setOnClickListener {
            showNameDialog()
        }
        requireView().debugSwitch.isChecked = viewModel.isDebugEnabled()
        requireView().debugSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setDebugEnabled(isChecked)
        }
        // requireParentFragment throws if there is no parent, and the cast fails unless the parent
        // is a SettingsMainFragment; the same precondition holds for advancedPresenceLayout.
        requireView().debugInfoConteiner.setOnClickListener {
            (requireParentFragment() as SettingsMainFragment).loadDebugInfo()
        }
        requireView().clearEventsButton.setOnClickListener {
            viewModel.clearAllEvents()
            Toast.makeText(requireActivity(), "Events Cleared", Toast.LENGTH_LONG).show()
        }
        requireView().advancedPresenceLayout.setOnClickListener {
            (requireParentFragment() as SettingsMainFragment).loadPresenceSettings()
        }

        requireView().customDashboardSwitch.isChecked = viewModel.isCustomDashboardEnabled
        // Saves the flag and shows or hides the URL row at once, without waiting for a reload.
        requireView().customDashboardSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isCustomDashboardEnabled = isChecked
            if (isChecked) {
                requireView().customDashboardeLayout.visibility = View.VISIBLE
            }else{
                requireView().customDashboardeLayout.visibility = View.GONE
            }
        }

        requireView().customDashboardeLayout.setOnClickListener {
            showCustomDashboardDialog()
        }



    }

    private fun initObservers() {
        viewModel.showError.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The literal "timeout" gets the hub-unavailable dialog, and any other non-null
                // string is shown as the message. Both OK handlers post null, which clears the
                // error so the dialog does not reappear when the observer reattaches. The first
                // branch uses activity?. and shows nothing if the fragment is detached.
                if (it == "timeout") {
                    activity?.alert(
                        message = getString(R.string.hub_unavailable_message),
                        title = getString(R.string.hub_unavailable)
                    ) {
                        positiveButton(android.R.string.ok) {
                            viewModel.showError.postValue(null)
                        }
                    }?.show()
                } else {
                    requireActivity().alert(
                        message = it,
                        title = getString(R.string.error_dialog_title)
                    ) {
                        positiveButton(android.R.string.yes) {
                            viewModel.showError.postValue(null)
                        }
                    }.show()
                }
            }
        })
        viewModel.deviceName.observe(viewLifecycleOwner, Observer {
            // A null value leaves the previous label in place.
            if (it != null) {
                requireView().deviceName.text = it
            }
        })
        viewModel.hubs.observe(viewLifecycleOwner, Observer {
            // The email comes from the first hub in the list. Once any hub exists, the hubs row
            // and its separator become visible, and the row opens SelectHubActivity.
            if (!it.isNullOrEmpty()) {
                requireView().email.text = it[0].email
                if (it.size >= 1) {
                    requireView().hubsContainer.setOnClickListener {
                        requireActivity().startActivity<SelectHubActivity>()
                    }
                    requireView().hubsContainer.visibility = View.VISIBLE
                    requireView().hubsSeparator.visibility = View.VISIBLE
                }
            }
        })
        viewModel.currentHub.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Only a non-null name replaces the label that initViews set.
                it.name?.let { name -> requireView().hubName.text = name }
            }
        })
        // Called only after every observer above is registered, so values posted to them in
        // response are observed.
        viewModel.checkZwaveOptions()
    }

    private fun showNameDialog() {
        // Returns without showing a dialog when the fragment has no context.
        val builder: AlertDialog.Builder = context?.let { AlertDialog.Builder(it) } ?: return
        val inflater: LayoutInflater = layoutInflater
        val view: View = inflater.inflate(R.layout.device_name_dialog, null)
        val name: TextInputEditText = view.nameEditText
        // Prefilled from the label on screen, not from the view model.
        name.setText(requireView().deviceName.text)
        builder.apply {
            setView(view)
            setPositiveButton("Save") { dialogInterface, _ ->
                val saveName: String = name.text.toString()
                // Empty input falls back to Build.MODEL. Whitespace-only input is not empty, so it
                // is saved as typed.
                if (saveName.isEmpty()){
                    viewModel.saveName(Build.MODEL)
                }else {
                    viewModel.saveName(saveName)
                }
                dialogInterface.dismiss()
            }
            setNegativeButton("Cancel") { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            builder.create().show()
        }
    }

    private fun showCustomDashboardDialog() {
        val builder: AlertDialog.Builder = context?.let { AlertDialog.Builder(it) } ?: return
        val inflater: LayoutInflater = layoutInflater
        // Reuses the device-name layout, so the URL is typed into nameEditText.
        val view: View = inflater.inflate(R.layout.device_name_dialog, null)
        val name: TextInputEditText = view.nameEditText
        name.setText(viewModel.customDasbhoardURL)
        builder.apply {
            setView(view)
            setPositiveButton("Save") { dialogInterface, _ ->
                val saveName: String = name.text.toString()
                // Empty or whitespace-only input keeps the current URL, but the dialog still
                // closes. A non-blank value is saved and shown in the label at once.
                if (saveName.isNotBlank()) {
                    viewModel.customDasbhoardURL = saveName
                    requireView().customDashboardUrlText.text = saveName
                }
                dialogInterface.dismiss()
            }
            setNegativeButton("Cancel") { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            builder.create().show()
        }
    }
}
