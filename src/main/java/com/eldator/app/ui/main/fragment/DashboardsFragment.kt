/*
 * Shows a list of dashboards fetched by DashboardsViewModel and passes taps back to the parent
 * MainFragment. onCreate obtains the view model. onViewCreated wires the list and the back button,
 * registers the observer and only then asks the view model to load, so the adapter exists before
 * the first list arrives. Each list posted by the view model replaces the adapter's data.
 */
package com.eldator.app.ui.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.MenuLinksData
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DashboardsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: DashboardsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model and its last list outlive a re-created
        // view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DashboardsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.dashboardsRV).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = DashboardsAdapter { dashboard: MenuLinksData ->
                Log.d(TAG, dashboard.toString())
                // Entries without an id are only logged. With an id, the label must also be
                // non-null, and the parent must be a MainFragment or the cast throws.
                dashboard.id?.let { id ->
                    (parentFragment as MainFragment).loadNativeDashboard(id, dashboard.label!!)
                }
            }
        }

        requireView().findViewById<ImageButton>(R.id.dashboardsBackButton).setOnClickListener {
            (parentFragment as MainFragment).loadMenu()
        }

        initObservers()

        viewModel.loadDashboards()
    }

    fun initObservers() {
        viewModel.dashboards.observe(
            viewLifecycleOwner,
            Observer {
                // Relies on the adapter set in onViewCreated. LiveData may also redeliver the last
                // list to a newly created view.
                requireView().findViewById<RecyclerView>(R.id.dashboardsRV).apply {
                    (adapter as DashboardsAdapter).setData(it)
                }
            }
        )
    }

    companion object {
        const val TAG = "DashboardsFragment"

        @JvmStatic
        fun newInstance() = DashboardsFragment()
    }
}
