/*
 * Shows found hubs as cards with their name and private IP, and passes a tapped hub to the
 * hubClick callback supplied by the owner. setData replaces the whole list and redraws every row.
 */
package com.eldator.app.ui.main.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.FindHubData
import kotlinx.android.synthetic.main.card_found_hub.view.*

class SearchHubsAdapter(
    val hubClick: (FindHubData) -> Unit
) : RecyclerView.Adapter<SearchHubsAdapter.HubViewHolder>() {

    var hubs: List<FindHubData> = emptyList()

    fun setData(hubs: List<FindHubData>) {
        this.hubs = hubs
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HubViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_found_hub, parent, false)
        return HubViewHolder(view)
    }

    override fun getItemCount(): Int = hubs.size

    override fun onBindViewHolder(holder: HubViewHolder, position: Int) {
        val hub = hubs[position]
        holder.itemView.apply {
            hubNameText.text = hub.name
            hubIPText.text = hub.privateIp
            // Set again on every bind so a recycled card reports the hub it now shows.
            setOnClickListener {
                hubClick(hub)
            }
        }
    }

    class HubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
