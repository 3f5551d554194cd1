/*
 * Shows a web page in a WebView whose URL comes from the fragment arguments. Every link the page
 * follows goes to OfflineBrowserViewModel, which cancels the WebView's own navigation and posts
 * the URL back through urlToLoad, and the observer then loads it. Each finished load raises a
 * counter that canGobackWebView uses to tell the host activity when back navigation has run out of
 * pages.
 */
package com.eldator.app.ui.offline

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.eldator.app.R

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_offline_browser.*

class OfflineBrowserFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OfflineBrowserViewModel
    private var listener: Listener? = null
    private var offlineUrl = ""
    // Number of finished page loads, used to tell when back navigation leaves the web view
    private var urls = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OfflineBrowserViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_offline_browser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        initListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onViewCreated, so the URL is set before initWebView loads it; with
        // no argument the field keeps its initial value.
        arguments?.getString(OFFLINE_URL)?.let { offlineUrl = it }
        // The host must implement Listener, or attaching fails with a RuntimeException.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OfflineBrowserFragment.Listener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initWebView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                // Both the older callback and the request-based one end here, so links behave the
                // same on every API level; returning true stops the WebView from loading the link
                // itself.
                return viewModel.shouldOverrideUrlLoading(uri)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                return viewModel.shouldOverrideUrlLoading(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideProgress()
                // Counted for every finished load, including pages reached again by going back.
                urls++
            }
        }
        showProgress()
        webView.loadUrl(offlineUrl)
    }

    private fun initListeners() {
        viewModel.urlToLoad.observe(this, Observer<String> {
            // Loads the links that the view model posts back; null values are skipped.
            it?.let { webView.loadUrl(it) }
        })
    }

    private fun hideProgress() {
        // The safe call is there because the synthetic view lookup can give null once the view is
        // gone.
        loading?.let { it.visibility = View.GONE }
    }

    private fun showProgress() {
        loading?.let { it.visibility = View.VISIBLE }
    }

    fun canGobackWebView(): Boolean {
        // Navigates back as a side effect; two off, since the page gone back to counts again when
        // it finishes. After the first page and one link, urls is 2: the first call gives 0 and
        // true, the reload makes it 1, and the next call gives -1 and false.
        webView.goBack()
        urls -= 2
        // With only the first page loaded, urls is 1, so the first back gives -1 and false, and
        // the host swaps in hub search.
        return urls >= 0
    }

    interface Listener

    companion object {
        /**
         * Argument key shared by newInstance and onAttach.
         */
        private const val OFFLINE_URL = "offline_url"

        @JvmStatic
        fun newInstance(offlineUrl: String) =
            OfflineBrowserFragment().apply {
                arguments = Bundle().apply {
                    putString(OFFLINE_URL, offlineUrl)
                }
            }
    }
}
