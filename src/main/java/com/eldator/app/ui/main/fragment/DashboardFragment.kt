/*
 * Shows a dashboard web page in a WebView whose URL is chosen by DashboardViewModel and delivered
 * through its urlToLoad LiveData. onCreate gets the view model and restores the Wi-Fi flag;
 * onViewCreated then sets up the WebView and subscribes to the view model's LiveData, in that
 * order. Each finished page updates currentUrl, the page count and the view model's last selected
 * page. After the first page has finished, a change in hub Wi-Fi state opens a three-second dialog
 * that reloads the current page locally or from the cloud. The hosting activity must implement
 * Listener.
 */
package com.eldator.app.ui.main.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.jetbrains.anko.alert

class DashboardFragment : DaggerFragment() {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var listener: Listener? = null
    private lateinit var viewModel: DashboardViewModel
    /**
     * Empty until the first page finishes; it is passed to loadLocal or loadCloud when the
     * dashboard switches.
     */
    private var currentUrl = ""
    /**
     * Saved under the "wifi" key so it survives recreation. Each enterWiFiWithHub value is
     * compared with it, so only real changes open a dialog.
     */
    private var wifi: Boolean = false
    /**
     * Counts every finished page load, including reloads after going back; canGobackWebView lowers
     * it.
     */
    private var urls = 0
    /**
     * Set by the first finished page and never cleared. Until then, Wi-Fi changes update wifi but
     * open no dialog.
     */
    private var pageLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DaggerFragment injects in onAttach, which runs before onCreate, so viewModelFactory is
        // already set here.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)

        // Null on first creation, so wifi starts false.
        savedInstanceState?.let {
            wifi = it.getBoolean("wifi")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dashboard_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // initWebView may set urlToLoad before initListeners observes it. LiveData still delivers
        // the latest value once the observer is added and the view lifecycle is started.
        initWebView()
        initListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("wifi", wifi)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener makes attaching fail with a RuntimeException.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement DashboardFragment.Listener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    private fun initWebView() {

        requireView().findViewById<WebView>(R.id.webView).settings?.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings?.domStorageEnabled = true
        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A menu link on the page itself is opened outside the app
                if (url == view.originalUrl && url.contains("menu")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                    return true
                }

                // Every other link goes to the view model; returning true stops the WebView from
                // loading it.
                return viewModel.shouldOverrideUrlLoading(Uri.parse(url))
            }


            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // A menu link on the page itself is opened outside the app
                if (request.url.toString() == view.originalUrl && request.url.toString().contains("menu")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = request.url
                    startActivity(i)
                    return true
                }
                // The spinner is hidden again by onPageFinished, by a showError value, or by the
                // OK button of the hub alert.
                requireView().findViewById<ProgressBar>(R.id.loading)?.visibility = View.VISIBLE

                return viewModel.shouldOverrideUrlLoading(request.url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideProgress()
                urls++
                pageLoaded = true
                // A null url keeps the previous currentUrl, and that value is saved again below.
                url?.let {
                    currentUrl = it
                    Log.d(TAG, it)
                }

                // getLastSelectedWeb reads this back the next time the dashboard is not custom.
                viewModel.setLastSelectedWeb(currentUrl)
            }
        }

        // A custom dashboard URL is set on urlToLoad, replacing the page an earlier dashboard left
        // there. Otherwise the view model chooses the URL and posts it through urlToLoad.
        if (viewModel.isCustomDashboardEnabled) {
            viewModel.urlToLoad.value = viewModel.customDashboardUrl
        } else {
            viewModel.loadLocal(viewModel.getLastSelectedWeb())
        }
    }

    private fun initListeners() {

        // Only true values show the alert; false is ignored.
        viewModel.hubUnreachable.observe(viewLifecycleOwner, Observer {
            if (it)
                activity?.apply {
                    alert(getString(R.string.hub_unavailable_message), getString(R.string.hub_unavailable)) {
                        positiveButton(android.R.string.ok) { hideProgress() }
                    }.show()
                }
        })

        viewModel.urlToLoad.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<WebView>(R.id.webView).loadUrl(it)
            }
        })

        viewModel.showError.observe(viewLifecycleOwner, Observer {
            // The error value itself is not read; any non-null value only hides the spinner.
            it?.let {
                hideProgress()
            }
        })

        // Offer to switch between local and cloud dashboard when the hub's Wi-Fi is entered or left
        viewModel.enterWiFiWithHub.observe(viewLifecycleOwner, Observer {
            it?.let {
                // A repeated value is ignored. If wifi was restored as true and true arrives
                // again, no dialog opens.
                if (wifi != it) {
                    wifi = it
                    if (wifi) {
                        if (pageLoaded)
                            switchLocalDialog()
                    } else {
                        if (pageLoaded)
                            switchCloudDialog()
                    }
                }
            }
        })
    }

    internal fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.loading)?.visibility = View.GONE
    }

    /**
     * A custom dashboard is loaded straight into the WebView, bypassing urlToLoad. Otherwise
     * loadLocal gets an empty string instead of the last selected page.
     */
    fun refreshToHome() {

        if (viewModel.isCustomDashboardEnabled) {

            requireView().findViewById<WebView>(R.id.webView)?.let {
                it.loadUrl(viewModel.customDashboardUrl)
            }

        } else {
            viewModel.loadLocal("")
        }

    }

    /**
     * Going back lowers the finished-page count by two, since the page gone back to counts again
     * when it finishes, and the return value is true while a page was left to go back to. After
     * two finished pages, urls goes from 2 to 0 and this returns true; the reload makes it 1.
     */
    fun canGobackWebView(): Boolean {

        requireView().findViewById<WebView>(R.id.webView).goBack()
        urls -= 2
        return urls >= 0
    }


    private fun switchLocalDialog() {

        // The cancel button and the timer both capture this flag, so cancelling within three
        // seconds stops the switch.
        var cancelIt = false

        // Returns before any dialog is built when the activity is finishing or the fragment has no
        // context.
        if (requireActivity().isFinishing || context == null) return

        val alert = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.switching_local_dashboard_title))
            .setMessage(getString(R.string.switching_local_dashboard_message))


        alert.setNegativeButton(
            getString(android.R.string.cancel)
        ) { dialog, _ ->
            cancelIt = true
            dialog?.dismiss()
        }
        val dialog = alert.create()

        dialog.show()

        // Switch after three seconds unless the user cancels
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (!cancelIt) viewModel.loadLocal(currentUrl)
                // The switch has already run at this point; only dismissing the dialog is skipped
                // when the activity is gone or finishing.
                if (activity == null || requireActivity().isFinishing) return
                dialog.dismiss()
            }
        }.start()
    }


    private fun switchCloudDialog() {

        // Mirrors switchLocalDialog but calls loadCloud with the current page.
        var cancelIt: Boolean = false

        if (requireActivity().isFinishing || context == null) return

        val alert = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.switching_cloud_dashboard_title))
            .setMessage(getString(R.string.switching_cloud_dashboard_message))


        alert.setNegativeButton(
            android.R.string.cancel
        ) { dialog, _ ->
            cancelIt = true
            dialog?.dismiss()
        }
        val dialog = alert.create()

        dialog.show()

        // Switch after three seconds unless the user cancels
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (!cancelIt) viewModel.loadCloud(currentUrl)
                // As in the local dialog, loadCloud runs before this check, so only the dismiss
                // depends on the activity.
                if (activity == null || requireActivity().isFinishing) return

                dialog.dismiss()
            }
        }.start()
    }


    /**
     * Has no members; onAttach only checks that the host implements it.
     */
    interface Listener


    companion object {

        const val TAG = "DashboardFragment"

        @JvmStatic
        fun newInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }


}
