/*
 * Shows a list of dashboard links as cards with each link's label, passing the tapped
 * MenuLinksData to the dashboardClick callback. setData replaces the whole list, and each bind
 * reads the item at its position.
 */
package com.eldator.app.ui.main.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.MenuLinksData

class DashboardsAdapter(val dashboardClick : (MenuLinksData) -> Unit) : RecyclerView.Adapter<DashboardsAdapter.DashboardsViewHolder>() {

    var dashboards: List<MenuLinksData> = emptyList()

    fun setData(dashboards: List<MenuLinksData>) {
        // Replaces the list and redraws every row, with no per-item change animations.
        this.dashboards = dashboards
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.card_dashboard, parent, false)
        return DashboardsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dashboards.size
    }

    override fun onBindViewHolder(holder: DashboardsViewHolder, position: Int) {
        val dashboard = dashboards[position]
        holder.itemView.findViewById<TextView>(R.id.dashboardNameText).text = dashboard.label
        // The listener holds the item bound at this position, so a click reports that item.
        holder.itemView.setOnClickListener { dashboardClick.invoke(dashboard)}
    }

    class DashboardsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
