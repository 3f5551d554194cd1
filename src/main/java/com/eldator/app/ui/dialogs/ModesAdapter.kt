/*
 * Lists mode names as tappable rows and reports the tapped name through the modeClick callback.
 * setData swaps in a whole new list and redraws the rows.
 */
package com.eldator.app.ui.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R

class ModesAdapter(val modeClick: (String) -> Unit) : RecyclerView.Adapter<ModesAdapter.ModeViewHolder>() {

    var modesList = emptyList<String>()

    fun setData(modesList: ArrayList<String>) {
        this.modesList = modesList
        // The whole list is replaced, so every row is rebound rather than diffed item by item.
        notifyDataSetChanged()
    }

    class ModeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.card_mode_hsm, parent, false)
        return ModeViewHolder(v)
    }

    override fun getItemCount(): Int {
        return modesList.size
    }

    override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.modeTextView).text = modesList[position]
        holder.itemView.setOnClickListener {
            // The name is looked up at tap time, using the position captured when the row was
            // bound.
            modeClick.invoke(modesList[position])
        }
    }
}
