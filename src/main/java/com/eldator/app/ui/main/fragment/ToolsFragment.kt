/*
 * Shows the tools menu as a list and sends each tapped option either to a screen change in the
 * parent ToolsMainFragment or to a web page opened in a custom tab. The ToolsViewModel is created
 * in onCreate. onViewCreated then builds the adapter, observes Z-Wave availability and whether the
 * hub is local, and starts the view model's three checks. The latest local-hub answer is cached in
 * isHubOnLocal, which decides the branch taken by the hub web UI and Z-Wave options. Several
 * options cast parentFragment, so this fragment must be a child of ToolsMainFragment.
 */
package com.eldator.app.ui.main.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.app.utils.CustomTabHelper
import com.eldator.app.ui.offline.OfflineBrowserFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ToolsFragment : DaggerFragment() {
    private lateinit var viewModel: ToolsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val customTabHelper = CustomTabHelper()
    /**
     * Stays false until isHubLocal first emits, so a tap before then takes the remote or no-hub
     * branch.
     */
    private var isHubOnLocal = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is injected by DaggerFragment before onCreate runs, so it is ready here. The
        // view model is scoped to this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[ToolsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tools, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.toolsRecyclerView).layoutManager = LinearLayoutManager(activity)
        // Menu positions of the tools list
        requireView().findViewById<RecyclerView>(R.id.toolsRecyclerView).adapter = ToolsAdapter(context!!) { option ->
            when (option) {
                // The parentFragment cast fails at tap time if this fragment is not hosted by
                // ToolsMainFragment.
                ToolsAdapter.TOOLS_NOTIFICATIONS -> {
                    (parentFragment as ToolsMainFragment).loadNotifications()
                }
                ToolsAdapter.TOOLS_HUB_WEBUI -> {
                    // Three-way choice: a local hub opens its IP, otherwise remote access opens
                    // the remote URL, and with neither the purchase page opens.
                    if (isHubOnLocal)
                        openCustomTab(viewModel.getHubIp())
                    else {
                        if (viewModel.hasRemote)
                            openCustomTab(viewModel.getRemoteAccessUrl())
                        else
                            openCustomTab(viewModel.getPurchaseRemoteUrl())
                    }
                }
                ToolsAdapter.TOOLS_DOCUMENTATION -> {
                    openCustomTab(DOCS_URL)
                }
                ToolsAdapter.TOOLS_MY_HUBS -> {
                    (parentFragment as ToolsMainFragment).loadMyHubs()
                }
                ToolsAdapter.TOOLS_HUB_USER_MANAGEMENT -> {
                    (parentFragment as ToolsMainFragment).loadUsersManagement()
                }
                ToolsAdapter.TOOLS_HUB_DISCOVERY -> {
                    (parentFragment as ToolsMainFragment).loadSearchHub()
                }
                ToolsAdapter.TOOLS_HUB_DIAGNOSTIC -> {
                    openCustomTab(viewModel.getHubDiagnosticsUrl())
                }
                ToolsAdapter.TOOLS_SUBSCRIPTIONS -> {
                    // hasSubs is read at tap time and picks the user's subscriptions page or the
                    // purchase page.
                    if (viewModel.hasSubs)
                        openCustomTab(viewModel.getMySubscriptionsUrl())
                    else
                        openCustomTab(viewModel.getPurchaseSubscriptionsUrl())
                }
                ToolsAdapter.TOOLS_SOCIAL_MEDIA -> {
                    (parentFragment as ToolsMainFragment).loadSocialMedia()
                }
                ToolsAdapter.TOOLS_ZWAVE -> {
                    // The cached local flag picks the full Z-Wave options screen or the no-hub
                    // variant.
                    if (isHubOnLocal)
                        (parentFragment as ToolsMainFragment).loadZwaveOptions()
                    else
                        (parentFragment as ToolsMainFragment).loadZwaveOptionsNoHub()
                }
            }
        }

        // The adapter assigned above is cast back to ToolsAdapter to toggle its Z-Wave row. When
        // Z-Wave becomes visible, the local-hub check runs again so isHubOnLocal is fresh before
        // that row is used.
        viewModel.isZwaveAvailable.observe(viewLifecycleOwner) { isVisible ->
            (requireView().findViewById<RecyclerView>(R.id.toolsRecyclerView).adapter as ToolsAdapter).showZwave = isVisible
            if(isVisible) {
                viewModel.checkLocalHub()
            }
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        viewModel.isHubLocal.observe(viewLifecycleOwner) { isLocal ->
            isHubOnLocal = isLocal
        }

        // The checks start only after both observers exist, so their results reach the adapter and
        // isHubOnLocal.
        viewModel.checkLocalHub()
        viewModel.checkZwaveOptions()
        viewModel.checkSubscriptions()
    }

    // Opens the url in a custom tab, or in the offline browser when no custom tab browser is available.
    private fun openCustomTab(url: String) {
        // The toolbar colour and fade animations need a context and an activity, so this must only
        // run while the fragment is attached.
        val customTabsIntent = CustomTabsIntent.Builder()
            .apply {
                setToolbarColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorMenuPrimary
                    )
                )
                setShowTitle(true)
                setStartAnimations(activity!!, android.R.anim.fade_in, android.R.anim.fade_out)
                setExitAnimations(activity!!, android.R.anim.fade_in, android.R.anim.fade_out)
            }
            .build()

        // Check for a custom tab enabled browser.
        val packageName: String? = customTabHelper.getPackageNameToUse(context!!, url)

        if (packageName == null) {
            // The fallback uses the activity's fragment manager and its R.id.frame container, not
            // the parent's child manager. It therefore swaps out the activity-level screen.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.frame, OfflineBrowserFragment.newInstance(url))
                .commit()
        } else {
            // Pins the intent to the package the helper returned, so the URL opens in that browser
            // and not a chooser.
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(context!!, Uri.parse(url))
        }
    }

    companion object {
        const val DOCS_URL = "https://docs.eldator.com/"
        @JvmStatic
        fun newInstance() = ToolsFragment().apply {}
    }
}
