/*
 * Hosts one child screen at a time in the R.id.frame container and swaps it on request. The view
 * model comes from the injected factory in onCreate, so it exists before onViewCreated reads the
 * shared connectivity live data to pick the first child. Each load method puts a new instance into
 * the frame through the child fragment manager, replacing whatever child is there; only the modes
 * dialog goes to the parent manager.
 */
package com.eldator.app.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.R
import com.eldator.app.ui.dialogs.ModesDialogFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MainFragment : DaggerFragment() {

    companion object {
        const val TAG = "MainFragment"
        @JvmStatic
        fun newInstance() = MainFragment()

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: MainFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to this fragment keeps the same view model across configuration changes, and
        // this must run before onViewCreated, which reads the lateinit field.
        viewModel = ViewModelProvider(this, viewModelFactory)[MainFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the current value once rather than observing it, so a later connectivity change
        // does not swap the child here: true loads the menu and false shows hub search.
        if (viewModel.isInternetAvailable.value != null) {
            viewModel.isInternetAvailable.value?.let { hasConnection ->
                if (hasConnection) {
                    loadMenu()
                } else {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.frame, SearchHubsFragment.newInstance())
                        .commit()
                }
            }
        } else {
            // connectivity not known yet: load the hub menu
            loadMenu()
        }
    }

    fun loadDashboards() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, DashboardsFragment.newInstance())
            .commit()
    }

    fun loadMenu() {
        // Replace removes any child already in the frame, so calling several load methods in a row
        // leaves only the last one shown; commit runs asynchronously.
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, MenuFragment.newInstance())
            .commit()
    }

    fun loadNativeDashboard(id: String, name: String) {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, NativeDashboardFragment.newInstance(id, name))
            .commit()
    }

    fun loadNotifications() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, NotificationsFragment.newInstance())
            .commit()
    }

    fun loadWebDashboards() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, DashboardFragment.newInstance())
            .commit()
    }

    fun loadSmartStartList() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, SmartStartListFragment())
            .commit()
    }

    fun loadLearnMode() {
        childFragmentManager.beginTransaction()
            .replace(R.id.frame, LearnModeFragment())
            .commit()
    }

    /**
     * Shown on the parent fragment manager, so the dialog is not placed in this fragment's frame
     * and does not replace the current child.
     */
    fun loadModesDialogFragment(currentMode: String, modesList: ArrayList<String>) =
        ModesDialogFragment.newInstance(currentMode, modesList).show(parentFragmentManager, null)

    private fun initObservers() {
        viewModel.isInternetAvailable.observe(viewLifecycleOwner) { isAvailable ->
            isAvailable?.let {
                if (it) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.frame, DashboardFragment.newInstance())
                        .commit()
                } else {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.frame, SearchHubsFragment.newInstance())
                        .commit()
                }
            }
        }
    }
}
