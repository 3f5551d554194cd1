/*
 * Shows one dashboard's tiles in a two-column grid and passes tile taps to the view model as
 * commands. The dashboard id and name travel in the fragment arguments. They are read in onAttach
 * and used in onViewCreated, which wires the observers, builds the adapter and requests the tiles.
 * Three view-model streams feed the same adapter: a full tile list, single updated devices and web
 * socket messages. The cloud updates and web socket are stopped only when the fragment itself is
 * destroyed.
 */
package com.eldator.app.ui.main.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.CommandPost
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class NativeDashboardFragment : DaggerFragment() {

    private lateinit var viewModel: NativeDashboardViewModel
    private var pageLoaded = false
    private var urls = 0
    private var currentUrl = ""
    private lateinit var dashboardId: String
    private lateinit var dashboardName: String
    private var wifi = false

    private var listener: DashboardFragment.Listener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so every observer and call below shares one
        // instance, and it outlives a recreated view.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[NativeDashboardViewModel::class.java]
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_native_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are registered before the adapter exists. LiveData delivers only once the
        // view lifecycle has started, and by then the adapter below is attached, so the casts
        // inside the observers find it.
        initObservers()
        initListeners()

        requireView().findViewById<TextView>(R.id.nativeDashboardName).text = dashboardName
        requireView().findViewById<RecyclerView>(R.id.tilesRV).layoutManager = GridLayoutManager(activity, 2)
        // Each tile tap yields a CommandPost, which is sent together with this dashboard's id.
        requireView().findViewById<RecyclerView>(R.id.tilesRV).adapter = NativeDashboardAdapter(requireContext()) { command: CommandPost ->
            Log.d(TAG, command.toString())
            viewModel.sendCommand(dashboardId, command)
        }
        viewModel.getTiles(dashboardId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // These are tied to the fragment's destruction, not the view's, so both keep running while
        // only the view is torn down.
        viewModel.stopCloudUpdate()
        viewModel.stopWebSocket()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before onCreate and onViewCreated, so the lateinit id and name are set
        // before they are used. A fragment not built through newInstance leaves them unset, and
        // reading them then throws.
        arguments?.getString(DASHBOARD_ID)?.let {
            dashboardId = it
        }
        arguments?.getString(DASHBOARD_NAME)?.let {
            dashboardName = it
        }
    }

    fun initObservers() {
        viewModel.devices.observe(viewLifecycleOwner, Observer { response ->
            Log.d(TAG, response.toString())
            requireView().findViewById<RecyclerView>(R.id.tilesRV).adapter.let { adapter ->
                (adapter as NativeDashboardAdapter).setData(response)
            }
        })

        viewModel.updatedDevice.observe(viewLifecycleOwner, Observer { response ->
            Log.d(TAG, response.toString())
            requireView().findViewById<RecyclerView>(R.id.tilesRV).adapter.let { adapter ->
                (adapter as NativeDashboardAdapter).updateData(response)
            }
        })

        viewModel.webSocketMessage.observe(viewLifecycleOwner, Observer { response ->
            Log.d(TAG, response.toString())
            requireView().findViewById<RecyclerView>(R.id.tilesRV).adapter.let { adapter ->
                (adapter as NativeDashboardAdapter).updateDevice(response)
            }
        })

    }

    fun initListeners() {
        // Assumes the fragment is hosted inside MainFragment; any other parent makes this cast
        // fail.
        requireView().findViewById<ImageButton>(R.id.nativeDashboardBackButton).setOnClickListener {
            (parentFragment as MainFragment).loadDashboards()
        }
    }

    companion object {
        const val TAG = "NativeDashboardFragment"
        const val DASHBOARD_ID = "dashboardId"
        const val DASHBOARD_NAME = "dashboardName"
        @JvmStatic
        fun newInstance(dashboardId: String, dashboardName: String): NativeDashboardFragment {
            return NativeDashboardFragment().apply {
                arguments = Bundle().apply {
                    putString(DASHBOARD_ID, dashboardId)
                    putString(DASHBOARD_NAME, dashboardName)
                }
            }
        }
    }
}
