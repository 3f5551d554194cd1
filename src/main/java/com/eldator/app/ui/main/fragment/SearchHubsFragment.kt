/*
 * Runs a hub search through SearchHubsViewModel, lists the hubs it finds, and opens a tapped hub's
 * ip either in a custom tab or in OfflineBrowserFragment. The search button shows the progress
 * bar, clears the list and disables itself. Discovery stops, and the button is enabled again, when
 * the timeout value is true or when the user taps the progress bar. Discovery is also stopped when
 * the view is destroyed. Listeners and observers call requireView(), so they are set up in
 * onViewCreated after inflation.
 */
package com.eldator.app.ui.main.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.eldator.app.R
import com.eldator.app.app.utils.CustomTabHelper
import com.eldator.app.model.entities.CachedHub
import com.eldator.app.ui.offline.OfflineBrowserFragment

import dagger.android.support.DaggerFragment

import kotlinx.android.synthetic.main.fragment_search_hubs.view.*

import javax.inject.Inject

class SearchHubsFragment : DaggerFragment() {

    private lateinit var viewModel: SearchHubsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val customTabHelper = CustomTabHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DaggerFragment injects viewModelFactory before onCreate, so the factory is ready here
        // and the view model outlives view recreation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchHubsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_hubs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initObservers()

        requireView().dniRV.layoutManager = LinearLayoutManager(activity)
        // Taps on null hubs are ignored, and the hub's ip string is used directly as the URL.
        requireView().dniRV.adapter = DiscoverHubsAdapter { hub: CachedHub? ->
            if (hub != null) {
                openCustomTab(hub.ip)
            }
        }

        // Both start hidden: only a search or the timeout observer makes them visible.
        requireView().progressBar.visibility = View.INVISIBLE
        requireView().noHubsTextView.visibility = View.INVISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Ends discovery with the view, so discovery does not go on while no view is shown.
        viewModel.stopDiscoverHubs()
    }

    private fun initObservers() {
        viewModel.foundHubs.observe(viewLifecycleOwner, Observer { hubs ->
            if (hubs == null) return@Observer

            requireView().dniRV?.let {
                (requireView().dniRV.adapter as? DiscoverHubsAdapter)?.setData(hubs)
            }
        })

        viewModel.discoveryTimeOut.observe(viewLifecycleOwner, Observer { isTimedOut ->
            if (isTimedOut == null) return@Observer

            // Any non-null timeout value with an empty list shows the no-hubs text, even when
            // isTimedOut is false. Only true resets the progress bar and button.
            if (requireView().dniRV.adapter!!.itemCount == 0) {
                requireView().noHubsTextView.visibility = View.VISIBLE
            }

            if (isTimedOut) {
                requireView().progressBar.visibility = View.INVISIBLE
                viewModel.stopDiscoverHubs()
                requireView().searchButton.isEnabled = true
            }
        })
    }

    private fun initListeners() {
        requireView().searchButton.setOnClickListener {
            requireView().progressBar.visibility = View.VISIBLE
            (requireView().dniRV.adapter as? DiscoverHubsAdapter)?.resetData()
            viewModel.findHubs()
            requireView().noHubsTextView.visibility = View.INVISIBLE
            requireView().searchButton.isEnabled = false
        }

        requireView().backButton.setOnClickListener {
            // Inside ToolsMainFragment, back returns to that fragment's menu. Elsewhere it acts
            // like the system back key.
            if (parentFragment is ToolsMainFragment) {
                (parentFragment as ToolsMainFragment).loadMenu()
            } else {
                activity!!.onBackPressed()
            }
        }

        // Tapping the spinner cancels the search with the same steps as a timeout.
        requireView().progressBar.setOnClickListener {
            requireView().progressBar.visibility = View.INVISIBLE
            viewModel.stopDiscoverHubs()
            requireView().searchButton.isEnabled = true
        }
    }

    private fun openCustomTab(url: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(context!!, R.color.colorMenuPrimary))
        builder.setShowTitle(true)
        builder.setStartAnimations(
                activity!!,
                android.R.anim.fade_in,
                android.R.anim.fade_out)
        builder.setExitAnimations(
                activity!!,
                android.R.anim.fade_in,
                android.R.anim.fade_out)
        val customTabsIntent: CustomTabsIntent = builder.build()

        val packageName = customTabHelper.getPackageNameToUse(context!!, url)

        // With no package name from the helper, the URL opens in OfflineBrowserFragment, which
        // replaces the activity's R.id.frame content.
        if (packageName == null) {
            activity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.frame, OfflineBrowserFragment.newInstance(url)).commit()
        } else {
            // Pinning the intent to the chosen package makes that app handle the URL.
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(context!!, Uri.parse(url))
        }
    }


    companion object {
        @JvmStatic
        fun newInstance() = SearchHubsFragment()

        private const val TAG = "SearchHubsFragment"
    }
}
