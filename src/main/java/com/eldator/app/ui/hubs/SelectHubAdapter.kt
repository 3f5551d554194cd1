/*
 * Binds a list of HubData to card rows and reports row clicks through hubClick. Rows for hubs
 * whose isActive is 1 keep the layout's own colours. Any other value gets "(unavailable)" added to
 * the name, and the name and label are grayed. A click hands the callback the hub only when it is
 * active and null otherwise, so the caller decides how to report it.
 */
package com.eldator.app.ui.hubs

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.HubData
import kotlinx.android.synthetic.main.card_hub_select.view.*

class SelectHubAdapter(
    val hubClick: (HubData?) -> Unit
) :
    RecyclerView.Adapter<SelectHubAdapter.HubViewHolder>() {

    var hubs: List<HubData> = emptyList()

    // Replaces the whole list and rebinds every row, without working out which items changed.
    fun setData(hubs: List<HubData>) {
        this.hubs = hubs
        notifyDataSetChanged()
    }

    class HubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The layout's colours, for a reused row that showed an inactive hub before.
        val nameColors = itemView.hubNameText.textColors
        val labelColors = itemView.nameLabel.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HubViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.card_hub_select, parent, false)
        return HubViewHolder(v)
    }

    override fun getItemCount(): Int {
        return hubs.size
    }

    override fun onBindViewHolder(holder: HubViewHolder, position: Int) {
        val hub = hubs[position]
        val itemView = holder.itemView

        // Gray out the hub name and label if the hub is not active
        if (hub.isActive == 1) {
            itemView.hubNameText.text = hub.name
            itemView.hubNameText.setTextColor(holder.nameColors)
            itemView.nameLabel.setTextColor(holder.labelColors)
        } else {
            itemView.hubNameText.text = "${hub.name} (unavailable)"
            itemView.hubNameText.setTextColor(Color.GRAY)
            itemView.nameLabel.setTextColor(Color.GRAY)
        }

        // The listener is set again on every bind, so a recycled row acts on the hub it shows now
        // and not on an earlier one.
        holder.itemView.setOnClickListener {
            if (hub.isActive == 1)
                hubClick.invoke(hub)
            else
                hubClick.invoke(null)
        }
    }
}
