/*
 * Shows the user's hubs in a list and opens their web pages. onCreate builds MyHubsViewModel from
 * the injected factory, so injection must be done before it runs. onViewCreated attaches a
 * MyHubsAdapter, registers the back listener and the list observer, and then asks the view model
 * to load hubs. Each myHubs emission replaces the adapter's data. URLs coming from the cards go
 * through openCustomTab, which launches a Custom Tab in the browser package chosen by
 * CustomTabHelper. If no package is found, it shows OfflineBrowserFragment instead.
 */
package com.eldator.app.ui.main.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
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

/** A simple [Fragment] subclass. */
class MyHubsFragment : DaggerFragment() {
    private var listener: SettingsFragment.Listener? = null
    private lateinit var viewModel: MyHubsViewModel
    private var uniqueId: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var customTabHelper = CustomTabHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed to this fragment, so the same view model instance is returned while the fragment
        // stays alive.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MyHubsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_hubs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.myHubsRecyclerView).also {
            it.layoutManager = LinearLayoutManager(activity)
            // The adapter must be set here before initObservers runs, because the observer casts
            // this RecyclerView's adapter to MyHubsAdapter; email and token are read once at this
            // point.
            it.adapter = MyHubsAdapter(viewModel.email, viewModel.token, this::openCustomTab) { myHub ->
                MyHubDetailsDialogFragment.newInstance(myHub).show(parentFragmentManager, "")
            }
        }
        initListeners()
        initObservers()
        viewModel.getMyHubs()
    }

    fun initListeners() {
        // Assumes the parent fragment is a ToolsMainFragment; the cast throws ClassCastException
        // under any other parent.
        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            (parentFragment as ToolsMainFragment).loadMenu()
        }
    }

    fun initObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and requireView
        // inside the callback has a view to return.
        viewModel.myHubs.observe(viewLifecycleOwner, { list ->
            requireView().findViewById<RecyclerView>(R.id.myHubsRecyclerView).also {
                (it.adapter as MyHubsAdapter).setData(list)
            }
        })
    }

    private fun openCustomTab(url: String) {
        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorMenuPrimary))
        builder.setShowTitle(true)
        builder.setStartAnimations(requireActivity(), android.R.anim.fade_in, android.R.anim.fade_out)
        builder.setExitAnimations(requireActivity(), android.R.anim.fade_in, android.R.anim.fade_out)
        val customTabsIntent: CustomTabsIntent = builder.build()
        val packageName: String? = customTabHelper.getPackageNameToUse(requireContext(), url)
        // A null package means no browser can serve a Custom Tab, so the URL is shown in
        // OfflineBrowserFragment, which replaces the activity's frame container.
        if (packageName == null) {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.frame, OfflineBrowserFragment.Companion.newInstance(url))
                .commit()
        } else {
            // Pinning the intent to the chosen package keeps the Android chooser from appearing.
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        }
    }

    companion object {
        const val TAG = "NotificationsFragment"

        @JvmStatic
        fun newInstance() = MyHubsFragment()
    }
}
