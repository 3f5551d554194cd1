/*
 * Binds a list of event records to notification cards, each showing the event text and, when
 * present, its formatted date. The whole list is replaced through setData. A card tap hands the
 * event text to the callback supplied by the owning fragment.
 */
package com.eldator.app.ui.main.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.EventsData
import java.text.SimpleDateFormat
import java.util.Locale

class NotificationsAdapter(val notificationClick: (message: String) -> Unit) :
        RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    var notifications: List<EventsData> = emptyList()

    fun setData(notifications: List<EventsData>) {
        this.notifications = notifications
        /**
         * Redraws every row, since the new list is not compared with the old one.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_notifications, parent, false))
    }

    override fun getItemCount(): Int = notifications.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // get the current event messages
        val notification = notifications[position]
        holder.itemView.apply {
            // set the value to a text view
            findViewById<TextView>(R.id.notificationTextView).text = notification.value
            // format the date sent from the eldator
            val format = SimpleDateFormat("h:mm a '-' MMMM dd, yyyy", Locale.getDefault())
            // set the date
            notification.date?.let {
                findViewById<TextView>(R.id.notificationDateTextView).text = format.format(it)
            }
            // return the full message when clicked
            setOnClickListener {
                // toString turns a null value into the text "null".
                notificationClick(notification.value.toString())
            }
        }
    }
}
