/*
 * Turns a list of tile keys into menu cards in a RecyclerView. Each string key is mapped by
 * getItemViewType to one of the integer codes in the companion object. onCreateViewHolder inflates
 * the card layout for that code. onBindViewHolder then either wires the card's click to a
 * navigation call on the parent MainFragment or, for the connection status card, to three LiveData
 * flags of MenuViewModel. The list starts empty until setData is called, and keys, codes and
 * layouts must stay in step across these three methods.
 */
package com.eldator.app.ui.main.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R

class MenuAdapter(
    var viewModel: MenuViewModel,
    var lifecycleOwner: LifecycleOwner,
    fragment: Fragment?
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    /**
     * Tile keys in display order, so position n in this list is card n.
     */
    var menuTiles: List<String> = emptyList()
    /**
     * The cast runs once, at construction, so the fragment passed in must be a non-null
     * MainFragment or building the adapter throws; every click handler below calls through this
     * reference.
     */
    var parentFragment: MainFragment = fragment as MainFragment

    fun setData(menuTiles: List<String>) {
        this.menuTiles = menuTiles
        
        // No per-item change is reported, so every visible card is rebound; an empty list shows no
        // cards.
        notifyDataSetChanged()
    }

    /**
     * A code with no match, such as -1 from an unknown key, falls through to the connection status
     * layout, so every position still gets a view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        when (viewType) {
            CONNECTION_STATUS -> return MenuViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.card_menu_connection_status, parent, false)
            )
            MODE -> return MenuViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.card_menu_mode, parent, false)
            )
            DASHBOARDS -> return MenuViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.card_menu_dashboards, parent, false)
            )
            HSM -> return MenuViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.card_menu_hsm, parent, false)
            )
            WEB_MENU -> return MenuViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.card_menu_web, parent, false)
            )
            NOTIFICATIONS -> return MenuViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.card_menu_notifications, parent, false)
            )
            SMARTSTART_LIST -> return MenuViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.card_menu_smartstart, parent, false)
            )
            LEARN_MODE -> return MenuViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.card_menu_learn_mode, parent, false)
            )
        }
        return MenuViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.card_menu_connection_status, parent, false)
        )
    }

    /**
     * For example "hsm" gives 3, and any key not listed gives -1; the position must lie inside
     * menuTiles or the list lookup throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (menuTiles[position]) {
            "connection_status" -> CONNECTION_STATUS
            "mode" -> MODE
            "dashboards" -> DASHBOARDS
            "hsm" -> HSM
            "web_menu" -> WEB_MENU
            "notifications" -> NOTIFICATIONS
            "smartstart_list" -> SMARTSTART_LIST
            "learn_mode" -> LEARN_MODE

            else -> -1
        }
    }

    override fun getItemCount() = menuTiles.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {


        // The code is derived again from the key rather than read from the holder; mode, hsm and
        // unknown keys get no listener, so tapping them does nothing.
        when (getItemViewType(position)) {
            CONNECTION_STATUS -> setUpConnectionStatus(holder)
            MODE -> {}
            DASHBOARDS -> holder.itemView.setOnClickListener { parentFragment.loadDashboards() }
            HSM -> {}
            WEB_MENU ->
                holder.itemView.setOnClickListener { parentFragment.loadWebDashboards() }
            NOTIFICATIONS ->
                holder.itemView.setOnClickListener { parentFragment.loadNotifications() }
            SMARTSTART_LIST ->
                holder.itemView.setOnClickListener { parentFragment.loadSmartStartList() }
            LEARN_MODE ->
                holder.itemView.setOnClickListener { parentFragment.loadLearnMode() }

            else -> {}
        }
    }

    /**
     * Both images start hidden and stay hidden until the matching LiveData emits true; the
     * observers follow lifecycleOwner and stop when it is destroyed.
     */
    private fun setUpConnectionStatus(holder: MenuViewHolder) {

        val cloudImage: ImageView = holder.itemView.findViewById(R.id.cloudImage)
        cloudImage.visibility = View.INVISIBLE
        val localImage: ImageView = holder.itemView.findViewById(R.id.localImage)
        localImage.visibility = View.INVISIBLE

        viewModel.localEnabled.observe(lifecycleOwner, Observer { enabled ->
            if (!enabled) {
                holder.itemView.findViewById<ImageView>(R.id.localImage)
                    .visibility = View.INVISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.localImage)
                    .visibility = View.VISIBLE
            }
        })

        viewModel.cloudEnabled.observe(lifecycleOwner, Observer { enabled ->
            if (!enabled) {
                holder.itemView.findViewById<ImageView>(R.id.cloudImage)
                    .visibility = View.INVISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.cloudImage)
                    .visibility = View.VISIBLE
            }
        })

        // The logic is inverted here: the warning text shows while the connection flag is false
        // and hides when it is true.
        viewModel.connectionEnabled.observe(lifecycleOwner, Observer { enabled ->
            if (!enabled) {
                holder.itemView.findViewById<TextView>(R.id.cantConnectText)
                    .visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.cantConnectText)
                    .visibility = View.INVISIBLE
            }
        })
    }

    class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder and onBindViewHolder
     * switch on.
     */
    companion object {
        const val CONNECTION_STATUS = 0
        const val MODE = 1
        const val DASHBOARDS = 2
        const val HSM = 3
        const val WEB_MENU = 4
        const val NOTIFICATIONS = 5
        const val SMARTSTART_LIST = 6
        const val LEARN_MODE = 7

    }

}
