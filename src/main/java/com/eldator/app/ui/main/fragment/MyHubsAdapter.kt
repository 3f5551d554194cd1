/*
 * Binds a list of MyHub records to card views and turns each card's buttons into requests passed
 * back through the two callback lambdas, so the adapter itself never opens anything. setData swaps
 * in a whole new list. onBindViewHolder then reads the hub at each position, fills in the name and
 * private IP, and builds each button's label, color and target URL. These come from the hub's
 * hasRemoteAccess and hasHubProtect flags plus the email and token given at construction.
 */
package com.eldator.app.ui.main.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.MyHub

/**
 * email and token are immutable vals read when a button is clicked, so every URL uses the values
 * passed when the adapter was built.
 */
class MyHubsAdapter(val email: String, val token: String, val openUrl: (url: String) -> Unit, val openDetails: (myHub: MyHub) -> Unit) : RecyclerView.Adapter<MyHubsAdapter.MyHubViewHolder>() {
    var myHubs: List<MyHub> = emptyList()

    fun setData(list: List<MyHub>) {
        myHubs = list
        // No diff is computed, so every visible row is rebound against the new list.
        notifyDataSetChanged()
    }

    class MyHubViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyHubViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_my_hub, parent, false))

    override fun getItemCount(): Int = myHubs.size

    override fun onBindViewHolder(holder: MyHubViewHolder, position: Int) {
        val myHub = myHubs[position]

        holder.itemView.apply {
            findViewById<TextView>(R.id.hubNameTextView).text = myHub.name
            findViewById<TextView>(R.id.ipAddressTextView).text = myHub.privateIp
            findViewById<Button>(R.id.connectHubButton).setOnClickListener {
                openUrl.invoke("http://" + myHub.privateIp)
            }
            findViewById<Button>(R.id.hubDetailsButton).setOnClickListener {
                openDetails.invoke(myHub)
            }
            // Holders are recycled, so text and listener are set on every bind to overwrite
            // whatever the previous hub left on this button.
            findViewById<Button>(R.id.remoteAccessButton).also {
                it.text = if (myHub.hasRemoteAccess) "Go to Remote Admin" else "Add Remote Admin"
                // The URL is built only at click time; spaces in the hub name become %20, so
                // "Living Room" is sent as "Living%20Room".
                it.setOnClickListener { _ ->
                    val url = if (myHub.hasRemoteAccess) {
                        "https://remoteaccess.vendor.example/proxy/remoteConnectWithTokenNow/${myHub.id}?$token"
                    } else {
                        "https://shop.vendor.example/product/remote-access/?hubId=${myHub.id}&hubName=${myHub.name.toString().replace(" ", "%20")}&user=$email&id_token=$token"
                    }
                    openUrl.invoke(url)
                }
            }
            findViewById<Button>(R.id.hubProtectButton).also {
                it.text = if (myHub.hasHubProtect) "Protected" else "Add Hub Protect"
                // Green marks a protected hub and the alert color an unprotected one; the color is
                // set on every bind so recycled cards never keep a stale color.
                it.setBackgroundColor(
                    it.resources.getColor(
                        if (myHub.hasHubProtect) R.color.hubProtectGreen
                        else R.color.eldator_alert
                    )
                )
                it.setOnClickListener { _ ->
                    val url = if (myHub.hasHubProtect) {
                        "https://shop.vendor.example/my-account/subscriptions/?id_token=$token"
                    } else {
                        "https://shop.vendor.example/product/hub-protect/?hubId=${myHub.id}&hubName=${myHub.name.toString().replace(" ", "%20")}&user=$email&id_token=$token"
                    }
                    openUrl.invoke(url)
                }
            }
        }
    }
}
