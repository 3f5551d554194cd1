/*
 * Shows a menu of cards that open a community page and several social accounts. Each social card
 * builds a view intent. For some networks it first checks whether that network's app is installed
 * and, if so, uses the app's deep link, and otherwise uses a web address. The community page opens
 * in a Custom Tab when a provider package is found, and otherwise in OfflineBrowserFragment, which
 * replaces the activity's frame container. The view model is created in onCreate, before
 * onViewCreated asks it for notifications.
 */
package com.eldator.app.ui.main.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.eldator.app.R
import com.eldator.app.app.utils.CustomTabHelper
import com.eldator.app.ui.offline.OfflineBrowserFragment
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SocialMediaFragment : DaggerFragment() {

    private lateinit var viewModel: NotificationsViewModel

    private var customTabHelper = CustomTabHelper()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DaggerFragment injects in onAttach, so viewModelFactory is set before this line runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationsViewModel::class.java)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_social_media, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        viewModel.getNotifications()
    }


    fun initListeners() {
        // The cast assumes this fragment is hosted inside ToolsMainFragment and throws
        // ClassCastException if it isn't.
        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener{
            (parentFragment as ToolsMainFragment).loadMenu()
        }
        requireView().findViewById<CardView>(R.id.communityCard).setOnClickListener{
            loadCommunity()
        }
        requireView().findViewById<CardView>(R.id.facebookCard).setOnClickListener{
            openSocialLink(FACEBOOK)
        }
        requireView().findViewById<CardView>(R.id.instagramCard).setOnClickListener{
            openSocialLink(INSTAGRAM)
        }
        requireView().findViewById<CardView>(R.id.linkedinCard).setOnClickListener{
            openSocialLink(LINKEDIN)
        }
        requireView().findViewById<CardView>(R.id.twitterCard).setOnClickListener{
            openSocialLink(TWITTER)
        }
        requireView().findViewById<CardView>(R.id.youtubeCard).setOnClickListener{
            openSocialLink(YOUTUBE)
        }

    }

    private fun loadCommunity(){
        openCustomTab(COMMUNITY_URL)
    }

    /**
     * socialNetwork takes one of the companion codes. Any other value leaves intent null, so
     * nothing is launched.
     */
    private fun openSocialLink(socialNetwork: Int){
        var intent: Intent? = null
        when(socialNetwork){
            FACEBOOK -> {
                try {
                    // getPackageInfo throws when the package isn't installed, and the catch then
                    // picks the web address instead of the app link.
                    activity!!.packageManager.getPackageInfo("com.facebook.katana", 0)
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000001"))
                } catch (e: Exception) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplecorp"))
                }
            }
            INSTAGRAM -> {
                try {
                    activity!!.packageManager.getPackageInfo("com.instagram.android", 0)
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=examplecorp"))
                } catch (e: Exception) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplecorp/"))
                }
            }
            // LinkedIn and YouTube skip the installed-app check and always open a web address.
            LINKEDIN ->{
                intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/10000001/"))
            }
            TWITTER -> {
                try {
                    activity!!.packageManager.getPackageInfo("com.twitter.android", 0)
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=examplecorp"))
                } catch (e: Exception) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/@examplecorp"))
                }
            }
            YOUTUBE ->{
                intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"))
            }
        }
        // activity is checked because the fragment may already be detached when the tap is
        // handled.
        if(intent != null && activity != null){
            startActivity(intent)
        }
    }

    private fun openCustomTab(url: String) {
        val builder = CustomTabsIntent.Builder()

        builder.setToolbarColor(ContextCompat.getColor(context!!, R.color.colorMenuPrimary))
        builder.setShowTitle(true)

        builder.setStartAnimations(activity!!, android.R.anim.fade_in, android.R.anim.fade_out)
        builder.setExitAnimations(activity!!, android.R.anim.fade_in, android.R.anim.fade_out)

        val customTabsIntent = builder.build()

        // A null result is taken to mean no browser can serve Custom Tabs for this URL.
        val packageName = customTabHelper.getPackageNameToUse(context!!, url)

        if (packageName == null) {
            // No custom tabs provider available, fall back to the in-app browser
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.frame, OfflineBrowserFragment.newInstance(url))
                .commit()
        } else {
            // Setting the package makes the tab open in the provider that was chosen and not
            // through a system chooser.
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(context!!, Uri.parse(url))
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = SocialMediaFragment()

        const val COMMUNITY_URL = "https://community.examplecorp.example/"

        /**
         * These codes only select a branch in openSocialLink, so they just need to stay distinct.
         */
        const val FACEBOOK = 0
        const val INSTAGRAM = 1
        const val LINKEDIN = 2
        const val TWITTER = 3
        const val YOUTUBE = 4
        const val TAG = "SocialMediaFragment"
    }
}
