/*
 * Builds a debug screen whose ViewModel comes from the injected factory in onCreate. Once the view
 * exists, a vertical list is filled with the strings the ViewModel assembles at that moment. The
 * back button returns control to the parent by asking it to load settings, but only when that
 * parent is a SettingsMainFragment.
 */
package com.eldator.app.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.ui.main.fragment.SettingsMainFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DebugInfoFragment: DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: DebugInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory is already set here because DaggerFragment injects in onAttach. Scoping
        // to this fragment keeps the same ViewModel across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DebugInfoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_debug_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        requireView().findViewById<RecyclerView>(R.id.debugInfoRecyclerView).layoutManager = LinearLayoutManager(context)
        // The list is a snapshot taken each time the view is created, so later geofence changes
        // appear only when the view is created again.
        requireView().findViewById<RecyclerView>(R.id.debugInfoRecyclerView).adapter = DebugInfoAdapter(viewModel.getDebugInfo())
    }

    private fun initListeners() {
        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            var fragment = parentFragment
            if (fragment is SettingsMainFragment) {
                fragment.loadSettings()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() : DebugInfoFragment {
            return DebugInfoFragment()
        }
    }
}
