/*
 * Shows a fixed menu of tool cards in a RecyclerView and reports which card the user tapped. Each
 * adapter position matches one constant in the companion object, and onBindViewHolder uses that
 * constant to choose the icon, title and description for the card. The Z-Wave card has the highest
 * index, so it is hidden simply by reporting one fewer item from getItemCount while showZwave is
 * false. Toggling showZwave rebinds the whole list, and a tap hands the bound position to the
 * toolSelected callback, which receives the same constant value.
 */
package com.eldator.app.ui.main.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R

/**
 * toolSelected receives a position that is also one of the TOOLS_ constants, so callers can
 * compare it directly with those constants.
 */
class ToolsAdapter(
    val context: Context,
    val toolSelected: (Int) -> Unit
) : RecyclerView.Adapter<ToolsAdapter.ToolViewHolder>() {

    /**
     * Controls whether the last card, TOOLS_ZWAVE, is part of the list. It starts hidden.
     */
    var showZwave = false
        set(value) {
            field = value
            // A full data-set refresh is needed because the item count changes with this flag.
            // Without it, the RecyclerView would keep the old count and the Z-Wave card would not
            // appear or disappear.
            notifyDataSetChanged()
        }

    /**
     * The holder keeps no view references, so onBindViewHolder looks up its child views by id on
     * every bind.
     */
    class ToolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.card_tools_item, parent, false)
        return ToolViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count only works because TOOLS_ZWAVE is 9, the last index. For example, false gives
        // 9 items at positions 0 to 8, which leaves out Z-Wave, and true gives 10 items, so
        // position 9 binds TOOLS_ZWAVE.
        return if (showZwave) 10 else 9
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        // Each branch sets the same three views: the icon, the name and the description. A
        // recycled card is therefore fully overwritten for every position from 0 to 9.
        when (position) {
            TOOLS_NOTIFICATIONS -> {
                holder.itemView.findViewById<ImageView>(R.id.toolImageView)
                    .setImageResource(R.drawable.ic_outline_email_24)
                holder.itemView.findViewById<TextView>(R.id.toolNameTextView).text =
                    context.getText(R.string.tools_notifications)
                holder.itemView.findViewById<TextView>(R.id.toolDescTextView).text =
                    context.getText(R.string.tools_notifications_desc)
            }
            TOOLS_HUB_WEBUI -> {
                holder.itemView.findViewById<ImageView>(R.id.toolImageView)
                    .setImageResource(R.drawable.ic_apps_2)
                holder.itemView.findViewById<TextView>(R.id.toolNameTextView).text =
                    context.getText(R.string.tools_hub_webui)
                holder.itemView.findViewById<TextView>(R.id.toolDescTextView).text =
                    context.getText(R.string.tools_hub_webui_desc)
            }
            TOOLS_DOCUMENTATION -> {
                holder.itemView.findViewById<ImageView>(R.id.toolImageView)
                    .setImageResource(R.drawable.ic_outline_library_books_24)
                holder.itemView.findViewById<TextView>(R.id.toolNameTextView).text =
                    context.getText(R.string.tools_documentation)
                holder.itemView.findViewById<TextView>(R.id.toolDescTextView).text =
                    context.getText(R.string.tools_documentation_desc)
            }
            TOOLS_MY_HUBS -> {
                holder.itemView.findViewById<ImageView>(R.id.toolImageView)
                    .setImageResource(R.drawable.ic_logo_mark)
                holder.itemView.findViewById<TextView>(R.id.toolNameTextView).text =
                    context.getText(R.string.tools_my_hubs)
                holder.itemView.findViewById<TextView>(R.id.toolDescTextView).text =
                    context.getText(R.string.tools_my_hubs_desc)
            }
            TOOLS_HUB_USER_MANAGEMENT -> {
                holder.itemView.findViewById<ImageView>(R.id.toolImageView)
                    .setImageResource(R.drawable.ic_person_add_24)
                holder.itemView.findViewById<TextView>(R.id.toolNameTextView).text =
                    context.getText(R.string.tools_hub_user_managment)
                holder.itemView.findViewById<TextView>(R.id.toolDescTextView).text =
                    context.getText(R.string.tools_hub_user_managmen_desc)
            }
            TOOLS_HUB_DISCOVERY -> {
                holder.itemView.findViewById<ImageView>(R.id.toolImageView)
                    .setImageResource(R.drawable.ic_baseline_search_24)
                holder.itemView.findViewById<TextView>(R.id.toolNameTextView).text =
                    context.getText(R.string.tools_hub_discovery)
                holder.itemView.findViewById<TextView>(R.id.toolDescTextView).text =
                    context.getText(R.string.tools_hub_discovery_desc)
            }
            TOOLS_HUB_DIAGNOSTIC -> {
                holder.itemView.findViewById<ImageView>(R.id.toolImageView)
                    .setImageResource(R.drawable.ic_baseline_local_hospital_24)
                holder.itemView.findViewById<TextView>(R.id.toolNameTextView).text =
                    context.getText(R.string.tools_hub_diagnostic)
                holder.itemView.findViewById<TextView>(R.id.toolDescTextView).text =
                    context.getText(R.string.tools_hub_diagnostic_desc)
            }
            TOOLS_SUBSCRIPTIONS -> {
                holder.itemView.findViewById<ImageView>(R.id.toolImageView)
                    .setImageResource(R.drawable.he_subs)
                holder.itemView.findViewById<TextView>(R.id.toolNameTextView).text =
                    context.getText(R.string.tools_subscriptions)
                holder.itemView.findViewById<TextView>(R.id.toolDescTextView).text =
                    context.getText(R.string.tools_subscriptions_desc)
            }
            TOOLS_SOCIAL_MEDIA -> {
                holder.itemView.findViewById<ImageView>(R.id.toolImageView)
                    .setImageResource(R.drawable.ic_community_4)
                holder.itemView.findViewById<TextView>(R.id.toolNameTextView).text =
                    context.getText(R.string.tools_social_media)
                holder.itemView.findViewById<TextView>(R.id.toolDescTextView).text =
                    context.getText(R.string.tools_social_media_desc)
            }
            // Only reached when showZwave is true, because otherwise getItemCount never produces
            // position 9.
            TOOLS_ZWAVE -> {
                holder.itemView.findViewById<ImageView>(R.id.toolImageView)
                    .setImageResource(R.drawable.ic_z_wave_plus_small)
                holder.itemView.findViewById<TextView>(R.id.toolNameTextView).text =
                    context.getText(R.string.tools_zwave_tools)
                holder.itemView.findViewById<TextView>(R.id.toolDescTextView).text =
                    context.getText(R.string.tools_zwave_tools_desc)
            }
        }
        // A new listener replaces the one from the card's previous binding. This way a recycled
        // view reports its current position and not the one it held before.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                // The position is captured at bind time. It stays correct because the list
                // contents only change through notifyDataSetChanged, which binds every card again.
                toolSelected(position)
            }
        })
    }

    /**
     * These values double as adapter positions, so the display order is the numeric order.
     * Reordering or inserting a tool means renumbering the constants, and TOOLS_ZWAVE must stay
     * the highest so that the count in getItemCount still hides it.
     */
    companion object {
        const val TOOLS_NOTIFICATIONS = 0
        const val TOOLS_HUB_WEBUI = 1
        const val TOOLS_DOCUMENTATION = 2
        const val TOOLS_MY_HUBS = 3
        const val TOOLS_HUB_USER_MANAGEMENT = 4
        const val TOOLS_HUB_DISCOVERY = 5
        const val TOOLS_HUB_DIAGNOSTIC = 6
        const val TOOLS_SUBSCRIPTIONS = 7
        const val TOOLS_SOCIAL_MEDIA = 8
        const val TOOLS_ZWAVE = 9
    }
}
