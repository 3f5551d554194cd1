/*
 * Renders DeviceData tiles in one of four card layouts chosen by device type, shows each tile's
 * attribute state, and turns button taps and slider releases into CommandPost objects passed to
 * deviceClick. setData replaces the list. updateData and updateDevice change the existing tiles in
 * place and redraw everything, so they only reach ids already present. getItemViewType picks the
 * number that onCreateViewHolder turns into a layout, and onBindViewHolder looks up views that
 * this layout must contain. Sending a command never changes a tile's attributes; they change only
 * when updateData or updateDevice is called.
 */
package com.eldator.app.ui.main.fragment

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.eldator.app.R
import com.eldator.app.model.api.CommandPost
import com.eldator.app.model.api.DeviceData
import com.eldator.app.model.api.WebSocketResponse

class NativeDashboardAdapter(val context: Context, val deviceClick : (CommandPost) -> Unit) : RecyclerView.Adapter<NativeDashboardAdapter.TileViewHolder>() {
    var tiles: List<DeviceData> = emptyList()
    fun setData(tiles: List<DeviceData>) {
        this.tiles = tiles
        notifyDataSetChanged()
    }

    /**
     * Each update is matched by id against every tile, and a matching tile takes the whole
     * attributes list, which replaces rather than merges. An update whose id is not in tiles is
     * dropped, and duplicate ids all receive it.
     */
    fun updateData(updateTiles: List<DeviceData>){
        for(updateTile in updateTiles){
            for(tile in tiles){
                if(updateTile.id == tile.id){
                    tile.attributes = updateTile.attributes
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Only a "switch" event changes anything. It overwrites the switch value of each attribute
     * that already has one on the matching tile, so deviceId 5 with value "off" turns tile 5 from
     * "on" to "off". Events with any other name, such as a level, leave the tiles as they were,
     * but everything is still redrawn.
     */
    fun updateDevice(updatedDevice: WebSocketResponse){
        for(tile in tiles){
            if(tile.id == updatedDevice.deviceId){
                for(attribute in tile.attributes){
                    if(attribute.switch != null && updatedDevice.name == "switch"){
                        attribute.switch = updatedDevice.value
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Holds no view references, so every bind looks its views up again with findViewById.
     */
    class TileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        val view: View
        /**
         * These numbers mirror getItemViewType: 1 is the dimmer slider card, 2 the lock button
         * card, 3 the presence/motion badge card, and anything else the text card.
         */
        return when (viewType) {
            1 -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_tile_button_slider, parent, false)
                TileViewHolder(view)
            }
            2 -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_tile_button, parent, false)
                TileViewHolder(view)
            }
            3 -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_tile_badge, parent, false)
                TileViewHolder(view)
            }
            else -> {
                view =
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.card_tile_text, parent, false)
                TileViewHolder(view)
            }
        }
    }

    // Picks the tile layout from the device type
    override fun getItemViewType(position: Int): Int {
        // A null or unknown type falls through to 0, the plain text card.
        return when (tiles[position].type) {
            "dimmer" -> {
                1
            }
            "lock" -> {
                2
            }
            "presence", "motion" -> {
                3
            }
            else -> {
                0
            }
        }
    }

    override fun getItemCount(): Int {
        return tiles.size
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        val tile = tiles[position]
        holder.itemView.findViewById<TextView>(R.id.deviceLabel).text = tile.label

        // Null-checked, unlike the other lookups, so a layout without a deviceType view passes; a
        // null type leaves the old text in place.
        if(holder.itemView.findViewById<TextView>(R.id.deviceType) != null && tile.type != null) {holder.itemView.findViewById<TextView>(R.id.deviceType).text = tile.type}
        // Every attribute is scanned. A level such as "40" sets the slider progress to 40 and the
        // label to "40%". A switch value other than "on" or "off" leaves the icon unchanged.
        if(tile.type == "dimmer")
            for(attribute in tile.attributes) {
            val level = attribute.level
            if(level != null){
                holder.itemView.findViewById<SeekBar>(R.id.deviceSlider).progress = level.toInt()
                holder.itemView.findViewById<TextView>(R.id.deviceLevel).text = level+"%"
            }
            if(attribute.switch != null) {
                if (attribute.switch == "on") holder.itemView.findViewById<ImageButton>(R.id.deviceButton).setImageResource(R.drawable.ic_lightbulb_on)
                if (attribute.switch == "off") holder.itemView.findViewById<ImageButton>(R.id.deviceButton).setImageResource(R.drawable.ic_lightbulb_off)
            }
        }
        // The status shows the raw lock value, but the icon changes only for exactly "locked" or
        // "unlocked".
        if(tile.type == "lock")
            for(attribute in tile.attributes) {
                if(attribute.lock != null) {
                    holder.itemView.findViewById<TextView>(R.id.deviceStatus).text = attribute.lock
                    if (attribute.lock == "locked") holder.itemView.findViewById<ImageButton>(R.id.deviceButton).setImageResource(R.drawable.ic_lock)
                    if (attribute.lock == "unlocked") holder.itemView.findViewById<ImageButton>(R.id.deviceButton).setImageResource(R.drawable.ic_lock_open)
                }
            }
        // Same pattern as the lock: any presence text is shown, and the icon changes only for
        // "present" or "not present".
        if(tile.type == "presence")
            for(attribute in tile.attributes) {
                if(attribute.presence != null) {
                    holder.itemView.findViewById<TextView>(R.id.deviceStatus).text = attribute.presence
                    if (attribute.presence == "present") holder.itemView.findViewById<ImageButton>(R.id.deviceButton).setImageResource(R.drawable.ic_present)
                    if (attribute.presence == "not present") holder.itemView.findViewById<ImageButton>(R.id.deviceButton).setImageResource(R.drawable.ic_not_present)
                }
            }

        // A motion tile shows no status, whatever tile this holder showed before.
        if(tile.type == "motion") {
            holder.itemView.findViewById<TextView>(R.id.deviceStatus).text = ""
            holder.itemView.findViewById<ImageButton>(R.id.deviceButton).setImageDrawable(null)
        }

        // The Modes tile is told apart by a negative id and its label rather than its type, and
        // shows its status attribute in deviceStatus.
        if(tile.id < 0 && tile.label == "Modes")
            for(attribute in tile.attributes) {
                if(attribute.status != null) {
                    holder.itemView.findViewById<TextView>(R.id.deviceStatus).text = attribute.status
                }
            }

        // View types 1 and 2 map only to dimmer and lock tiles, so each bind replaces the
        // listeners a recycled holder had, and a click always carries the currently bound tile.id.
        if(tile.type == "dimmer") {
            holder.itemView.findViewById<ImageButton>(R.id.deviceButton).setOnClickListener {
                // Acts as a toggle: the command is the opposite of the current switch value, so
                // "on" sends "off". A tile with several switch attributes sends one command per
                // attribute.
                for(attribute in tile.attributes){
                    attribute.switch?.let{
                        when(it){
                            "on" -> {
                                deviceClick(CommandPost(tile.id,"off", ""))
                            }
                            "off" ->{
                                deviceClick(CommandPost(tile.id,"on", ""))
                            }

                        }
                    }
                }
            }

            holder.itemView.findViewById<SeekBar>(R.id.deviceSlider).setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Only the release sends a command, so dragging from 20 to 60 sends a single
                // setLevel with "60". The label changes at once, while the tile's level stays old
                // until an update arrives.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    val value : String? = seekBar?.progress?.toString()
                    deviceClick(CommandPost(tile.id,"setLevel", value))
                    holder.itemView.findViewById<TextView>(R.id.deviceLevel).text = value+"%"
                }
            })
        }
        if(tile.type == "lock") {

            // Each tap asks for confirmation. On "Yes", the command reverses the lock value
            // captured at tap time: "unlocked" sends "lock" and "locked" sends "unlock", while any
            // other value sends nothing. AppCompat's AlertDialog needs context to carry an
            // AppCompat theme.
            holder.itemView.findViewById<ImageButton>(R.id.deviceButton).setOnClickListener {
                for(attribute in tile.attributes){
                    attribute.lock?.let{
                        val dialog = AlertDialog.Builder(context)
                                .setTitle("Are you sure?")
                                .setNegativeButton(
                                        "No"
                                ) { dialog, _ -> dialog.dismiss() }
                                .setPositiveButton("Yes",
                                        DialogInterface.OnClickListener { dialog, which ->
                                            when (it) {
                                                "unlocked" -> {
                                                    deviceClick(CommandPost(tile.id, "lock", ""))
                                                }
                                                "locked" -> {
                                                    deviceClick(CommandPost(tile.id, "unlock", ""))
                                                }
                                            }
                                            dialog?.dismiss()
                                        })
                                .create()
                        dialog.show()
                    }
                }
            }
        }
    }
}
