/*
 * Shows DNIs as cards and reports a tapped card through the dniClick lambda. setData replaces the
 * whole list and redraws every row. Each card shows the label with the name in brackets, or only
 * the name when there is no label.
 */
package com.eldator.app.ui.dnis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.DniData
import kotlinx.android.synthetic.main.card_hub_select.view.*

/**
 * RecyclerView Adapter for the select DNI page.
 * @param dniClick - lambda for answering when DNI is clicked
 */
class SelectDniAdapter(val dniClick: (DniData) -> Unit) : RecyclerView.Adapter<SelectDniAdapter.DniViewHolder>() {

    // Starts empty, so the item count is zero until setData is called.
    var dnis: List<DniData> = emptyList()

    fun setData(dnis: List<DniData>) {
        this.dnis = dnis
        // Rebinds every row with no per-item diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DniViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.card_hub_select, parent, false)
        return DniViewHolder(itemView)
    }

    override fun getItemCount() = dnis.size

    override fun onBindViewHolder(holder: DniViewHolder, position: Int) {
        val dni = dnis[position]
        holder.itemView.run {
            // A label "Kitchen" with name "Hub1" shows "Kitchen (Hub1)", while a null label shows
            // "Hub1".
            if (dni.label != null) {
                hubNameText.text = "${dni.label} (${dni.name})"
            } else {
                hubNameText.text = dni.name
            }
        }
        // Set again on every bind, so a recycled view reports the DNI at its current position.
        holder.itemView.setOnClickListener {
            dniClick.invoke(dni)
        }
    }

    class DniViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
