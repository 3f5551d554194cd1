package com.eldator.app.ui.main.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.eldator.app.ui.main.fragment.LocationFragment
import com.eldator.app.ui.main.fragment.MainFragment
import com.eldator.app.ui.main.fragment.SettingsMainFragment
import com.eldator.app.ui.main.fragment.ToolsMainFragment

/**
 * The four tabs, in the order of the tab titles and icons: dashboard, location, tools, settings.
 * FragmentPagerAdapter registers each page under the tag "android:switcher:<pager id>:<position>",
 * which MainActivity uses to find the page on screen. Only the page on screen is resumed.
 */
class MainPagerAdapter(private val titles: Array<String>, private val fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var online = true
    private var mainFragment: MainFragment? = null

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> MainFragment.newInstance()
        1 -> LocationFragment.newInstance()
        2 -> ToolsMainFragment.newInstance()
        else -> SettingsMainFragment.newInstance()
    }

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is MainFragment) {
            mainFragment = fragment
        }
        return fragment
    }

    /**
     * The dashboard page picks its content from connectivity when its view is made: the dashboard
     * when online, the local hub search when offline. A change rebuilds that view so it switches.
     */
    fun setOnline(online: Boolean) {
        if (this.online != online) {
            this.online = online
            mainFragment?.let {
                fragmentManager.beginTransaction().detach(it).attach(it).commitNowAllowingStateLoss()
            }
        }
    }
}
