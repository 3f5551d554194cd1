/*
 * Shows SmartStart entries as inflated cards and hands taps back through the two constructor
 * callbacks. Tapping the delete icon passes only the entry's dsk, while tapping anywhere else on
 * the card passes the whole entry. setData replaces the list outright and redraws every row.
 */
package com.eldator.app.ui.main.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.SmartStartListItem

class SmartstartListAdapter(val itemDeleteClick: (String) -> Unit,
                            val itemEditClick: (SmartStartListItem) -> Unit) : RecyclerView.Adapter<SmartstartListAdapter.SmartstartItemViewHolder>()  {

    class SmartstartItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    var items: List<SmartStartListItem> = ArrayList()

    fun setData(items: List<SmartStartListItem>){

        this.items = items
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartstartItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_smartstart_item, parent, false)
        return SmartstartItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The listeners are set again on each bind, so a recycled view reports the entry bound to it
     * now and not an earlier one.
     */
    override fun onBindViewHolder(holder: SmartstartItemViewHolder, position: Int) {

        val item = items[position]
        val itemView = holder.itemView
        val dskText = itemView.findViewById<TextView>(R.id.smartstartItemText)
        dskText.text = item.dsk
        val statusText = itemView.findViewById<TextView>(R.id.dskStatusTextView)
        statusText.text = item.status
        val locationText = itemView.findViewById<TextView>(R.id.nodeLocation)
        locationText.text = item.nodeLocation
        val nameText = itemView.findViewById<TextView>(R.id.nodeName)
        nameText.text = item.nodeName


        itemView.findViewById<ImageView>(R.id.deleteImage).setOnClickListener{
            itemDeleteClick(item.dsk)
        }

        holder.itemView.setOnClickListener {
            itemEditClick(item)
        }
    }


}
