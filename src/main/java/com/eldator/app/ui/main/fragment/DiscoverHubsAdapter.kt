/*
 * Lists discovered hubs by name and IP, and reports a tapped hub through the hubClick lambda given
 * at construction.
 */
package com.eldator.app.ui.main.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.entities.CachedHub

class DiscoverHubsAdapter(val hubClick: (CachedHub) -> Unit) :
    RecyclerView.Adapter<DiscoverHubsAdapter.HubViewHolder>() {

    var hubs: List<CachedHub> = arrayListOf()

    fun setData(hubs: List<CachedHub>) {
        // Keeps the caller's list reference and redraws every row. Later changes to that list
        // appear only after another notify.
        this.hubs = hubs
        notifyDataSetChanged()
    }

    fun resetData() {
        // Swaps in a new empty list so the RecyclerView shows zero rows.
        hubs = arrayListOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HubViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.card_found_hub, parent, false)
        return HubViewHolder(view)
    }

    override fun getItemCount(): Int {
        return hubs.size
    }

    override fun onBindViewHolder(holder: HubViewHolder, position: Int) {
        val hub = hubs[position]
        holder.itemView.apply {
            findViewById<TextView>(R.id.hubNameText).text = hub.name
            findViewById<TextView>(R.id.hubIPText).text = hub.ip

            // The listener is replaced on every bind, so a recycled row always reports the hub it
            // currently shows.
            holder.itemView.setOnClickListener {
                hubClick(hub)
            }
        }
    }

    class HubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
