/*
 * MainActivity is the app's main screen: a tabbed pager of four pages, plus an optional set of
 * landscape buttons that switch pages. onCreate locks portrait unless rotation is allowed and may
 * start the tutorial. For a valid session it then either builds the screen at once or first checks
 * location permissions. When a permission is missing, hasAllPermissions shows an explanation
 * dialog whose dismissal starts the system request, and onRequestPermissionsResult builds the
 * screen afterwards. initAll wires the pager, the landscape buttons and the connectivity observer,
 * restores the last tab and may show the what's-new dialog. Back presses and tab reselections are
 * routed to the current page fragment, looked up by the pager's fragment tag.
 */
package com.eldator.app.ui.main.activity

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldator.app.R
import com.eldator.app.ui.launcher.LauncherActivity
import com.eldator.app.ui.login.LoginActivity
import com.eldator.app.ui.main.adapter.MainPagerAdapter
import com.eldator.app.ui.main.fragment.DashboardFragment
import com.eldator.app.ui.main.fragment.LocationFragment
import com.eldator.app.ui.main.fragment.MainFragment
import com.eldator.app.ui.main.fragment.SettingsFragment
import com.eldator.app.ui.main.fragment.SettingsMainFragment
import com.eldator.app.ui.main.fragment.WhatsNewDialogFragment
import com.eldator.app.ui.offline.OfflineBrowserFragment
import com.eldator.app.ui.tutorial.TutorialActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import org.jetbrains.anko.startActivity

class MainActivity : DaggerAppCompatActivity(), DashboardFragment.Listener,
        LocationFragment.Listener,
        SettingsFragment.Listener,
        OfflineBrowserFragment.Listener {

    companion object {
        /**
         * One request code covers the single combined request for coarse, fine and background
         * location plus activity recognition; onRequestPermissionsResult matches on it.
         */
        const val PERMISSION_REQUEST_COARSE_LOCATION = 99
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: MainViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Icon i is given to tab i, so this order must follow the adapter's page order, the same 0 to
     * 3 indices the landscape buttons use.
     */
    private val tabIcons = arrayOf(R.drawable.ic_dashboard_tab_selector,
            R.drawable.ic_location_tab_selector,
            R.drawable.ic_tools_tab_selector,
            R.drawable.ic_settings_tab_selector)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        // The orientation lock is set before the layout is inflated.
        if (!viewModel.isRotationAllowed()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.activity_main)
        // The tutorial opens on top, but this activity is not finished and goes on with its setup
        // underneath.
        if (!viewModel.watchedTutorial()) {
            startActivity<TutorialActivity>()
        }
        if (viewModel.validSession()) {
            // Once the user has denied the permissions, the screen is built without asking again
            // on every launch.
            if (viewModel.deniedPermission()) {
                initAll()
            } else {
                // When a permission is missing, hasAllPermissions shows the dialog and returns
                // false, so initAll is deferred until onRequestPermissionsResult.
                viewModel.setHasPermissions(hasAllPermissions())
                if (viewModel.hasPermission()) {
                    initAll()
                }
            }
        } else {
            // Finished here too, so onResume, which opens the launcher for an invalid session as
            // well, does not open a second one.
            startActivity<LauncherActivity>()
            finish()
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    private fun initAll() {
        initPager()
        initLandPager()
        initObservers()
        // The stored tab must be the index of an existing tab, or getTabAt returns null and the !!
        // throws. Selecting it fires onTabSelected, which stores the same index again.
        tabs.getTabAt(viewModel.getLastSelectedTab())!!.select()
        showWhatsNew()
    }

    private fun initObservers() {
        viewModel.isInternetAvailable.observe(this, Observer {
            // The LiveData must not emit null here, because the !! would throw. Any true value
            // hides the banner and puts the adapter online.
            if (it!!) {
                offlineTextView.visibility = View.GONE
                (pager.adapter as MainPagerAdapter).setOnline(true)
            } else {
                offlineTextView.visibility = View.VISIBLE
                (pager.adapter as MainPagerAdapter).setOnline(false)
            }
        })
    }

    private fun showWhatsNew() {
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo)
            // The view model decides from the version name alone. The version code is only logged.
            if (viewModel.showWhatsNew(versionName)) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                val dialog = WhatsNewDialogFragment.newInstance()
                fragmentTransaction.add(dialog, "dialog")
                // commitAllowingStateLoss keeps the add from throwing if state was already saved,
                // which can happen when initAll runs from the permission callback.
                fragmentTransaction.commitAllowingStateLoss()
            }
            Log.d("MainActivity", "Version Name : $versionName\n Version Code : $versionCode")
        } catch (e: PackageManager.NameNotFoundException) {
            // A lookup of the app's own package failing is only logged, and setup goes on without
            // the dialog.
            e.printStackTrace()
            Log.d("MainActivity", "PackageManager Catch : $e")
        }
    }

    private fun initPager() {
        val tabTitles = resources.getStringArray(R.array.tab_titles)
        pager.adapter = MainPagerAdapter(tabTitles, supportFragmentManager)
        // With four pages, a limit of 3 keeps every page fragment alive, so the tag lookups in
        // onTabReselected and onBackPressed can find the fragment of any current page.
        pager.offscreenPageLimit = 3
        // setupWithViewPager creates the tabs from the adapter's titles, so the icons below can
        // only be set after this call.
        tabs.setupWithViewPager(pager)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tag under which the pager adapter registers the page fragment
                val fragment: Fragment? = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.currentItem)
                // Tapping the current tab again sends the dashboard back to its home view, or
                // reloads the settings root. Both branches read fragments[0], so the child manager
                // must already hold a fragment.
                if (fragment is MainFragment) {
                    if (fragment.childFragmentManager.fragments[0] is DashboardFragment) {
                        (fragment.childFragmentManager.fragments[0] as DashboardFragment).refreshToHome()
                    }
                }
                if (fragment is SettingsMainFragment) {
                    fragment.loadSettings()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The position is persisted so that the next initAll restores this tab.
                viewModel.setLastSelectedTab(tab!!.position)
            }
        })
        for (index in tabIcons.indices) {
            val icon = tabIcons[index]
            // ?. skips any icon that has no matching tab.
            tabs.getTabAt(index)?.setIcon(icon)
        }
    }

    private fun initLandPager() {
        // The landscape buttons exist only in layouts that include them. Otherwise the synthetic
        // view is null and this whole block is skipped.
        if (landDashboardButton != null) {
            // The initial selection comes from the stored tab, for example 2 selects only the
            // tools button.
            landDashboardButton.isSelected = viewModel.getLastSelectedTab() == 0
            landLocationButton.isSelected = viewModel.getLastSelectedTab() == 1
            landToolsButton.isSelected = viewModel.getLastSelectedTab() == 2
            landSettingsButton.isSelected = viewModel.getLastSelectedTab() == 3
            // Each click moves the pager and marks exactly one button as selected.
            landDashboardButton.setOnClickListener {
                pager.currentItem = 0

                landDashboardButton.isSelected = true
                landLocationButton.isSelected = false
                landToolsButton.isSelected = false
                landSettingsButton.isSelected = false
            }
            landLocationButton.setOnClickListener {
                pager.currentItem = 1

                landDashboardButton.isSelected = false
                landLocationButton.isSelected = true
                landToolsButton.isSelected = false
                landSettingsButton.isSelected = false
            }
            landToolsButton.setOnClickListener {
                pager.currentItem = 2

                landDashboardButton.isSelected = false
                landLocationButton.isSelected = false
                landToolsButton.isSelected = true
                landSettingsButton.isSelected = false
            }
            landSettingsButton.setOnClickListener {
                pager.currentItem = 3

                landDashboardButton.isSelected = false
                landLocationButton.isSelected = false
                landToolsButton.isSelected = false
                landSettingsButton.isSelected = true
            }
        }
    }

    override fun logout() {
        startActivity<LoginActivity>()
        // Finishing removes this screen from the back stack after the login screen opens.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The session is checked again on every resume, since it can become invalid while the
        // activity is paused.
        if (!viewModel.validSession()) {
            startActivity<LauncherActivity>()
            finish()
        }
        // Hidden unless offline, so the notice the observer shows stays up when the user returns.
        if (viewModel.isInternetAvailable.value != false) offlineTextView.visibility = View.GONE
    }

    override fun onBackPressed() {
        // A dashboard or offline browser page consumes the press while canGobackWebView returns
        // true, and a settings subpage returns to the settings root. In every other case the
        // default back handling runs.
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.currentItem)
        if (fragment is MainFragment) {
            if (fragment.childFragmentManager.fragments[0] is DashboardFragment) {
                if (!(fragment.childFragmentManager.fragments[0] as DashboardFragment).canGobackWebView()) {
                    super.onBackPressed()
                }
            } else if (fragment.childFragmentManager.fragments[0] is OfflineBrowserFragment) {
                if (!(fragment.childFragmentManager.fragments[0] as OfflineBrowserFragment).canGobackWebView()) {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        } else if (fragment is SettingsMainFragment) {
            // Any child other than SettingsFragment counts as a subpage and is replaced by the
            // settings root.
            if (fragment.childFragmentManager.fragments[0] !is SettingsFragment) {
                fragment.loadSettings()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun hasAllPermissions(): Boolean {
        // The dialog is built up front but shown only when a permission is missing. OK just
        // dismisses it, and the dismiss listener then starts the system request, so the prompt
        // follows the explanation.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_needs_location_access_title))
        builder.setMessage(getString(R.string.app_needs_location_access_message))
        builder.setPositiveButton(android.R.string.ok, null)
        // From Android 6 through 9 only coarse location is checked. Below Android 6 neither branch
        // runs, so the method returns true.
        if (VERSION.SDK_INT >= Build.VERSION_CODES.M && VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Before Android 10, activity recognition is requested through its Play services
                // permission name.
                builder.setOnDismissListener(DialogInterface.OnDismissListener { requestPermissions(arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, "com.google.android.gms.permission.ACTIVITY_RECOGNITION"), PERMISSION_REQUEST_COARSE_LOCATION) })
                builder.show()
                return false
            }
        }
        // On Android 10 and later only background location is checked, and all four permissions
        // are requested together.
        if (VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                builder.setOnDismissListener(DialogInterface.OnDismissListener { requestPermissions(arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION), PERMISSION_REQUEST_COARSE_LOCATION) })
                builder.show()
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_COARSE_LOCATION -> {
                if (VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Index 2 is ACCESS_BACKGROUND_LOCATION in the array built for Android 10 and
                    // later. A cancelled request gives an empty array and falls to the denied
                    // branch. Both branches end in initAll, so the screen is built whether or not
                    // the permission was granted.
                    if (grantResults.isNotEmpty() && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("Launcher", "Background location permission granted")
                        viewModel.setHasPermissions(true)
                        viewModel.enableGeofence()
                        initAll()
                    } else {
                        Log.d("Launcher", "Background location permission denied")
                        // Recording the denial makes the next onCreate skip the prompt and build
                        // the screen directly.
                        viewModel.deniePermission()
                        initAll()
                    }
                }
                if (VERSION.SDK_INT >= Build.VERSION_CODES.M && VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Index 0 is ACCESS_COARSE_LOCATION in the array built for Android 6 through
                    // 9.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("Launcher", "Background location permission granted")
                        viewModel.setHasPermissions(true)
                        viewModel.enableGeofence()
                        initAll()
                    } else {
                        Log.d("Launcher", "Background location permission denied")
                        viewModel.deniePermission()
                        initAll()
                    }
                }
            }
            // A fragment's own request goes back to that fragment.
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

}
