/*
 * Shows a fixed list of strings as rows, inflating one card per row and writing the string at each
 * position into that card's text view.
 */
package com.eldator.app.ui.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R

class DebugInfoAdapter(
    var debugList: List<String>
) : RecyclerView.Adapter<DebugInfoAdapter.DebugInfoViewHolder>() {

    class DebugInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugInfoViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.card_debug_info, parent, false)
        return DebugInfoViewHolder(v)
    }

    override fun getItemCount(): Int {
        return debugList.size
    }

    override fun onBindViewHolder(holder: DebugInfoViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.debugInfoText).text = debugList[position]
    }
}
