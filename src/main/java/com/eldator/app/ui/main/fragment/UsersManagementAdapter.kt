/*
 * Lists hub users in a RecyclerView, one card each showing email and role. Remove clicks are
 * handed back through removeUser. setData swaps the whole list and redraws every row. The row
 * whose email equals currentUser has no remove icon.
 */
package com.eldator.app.ui.main.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.HubUser
import kotlinx.android.synthetic.main.card_user_management.view.*

class UsersManagementAdapter(
    val currentUser: String,
    val changeLevel: (HubUser) -> Unit,
    val removeUser: (HubUser) -> Unit
) : RecyclerView.Adapter<UsersManagementAdapter.HubUserViewHolder>() {

    var users: List<HubUser> = listOf()

    class HubUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setData(list: List<HubUser>) {
        users = list
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : HubUserViewHolder {
        return HubUserViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.card_user_management,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: HubUserViewHolder, position: Int) {
        val selectedUser = users[position]
        with(holder.itemView){
            // The listener is set again on each bind, so a recycled card removes its current user,
            // not an earlier one.
            removeUserImageView.setOnClickListener {
                removeUser(selectedUser)
            }
            emailTextView.text = selectedUser.emailAddress
            // roleId 1 shows Admin; any other value shows Guest.
            if (selectedUser.roleId == 1) roleTextView.text = "Admin"
            else {
                roleTextView.text = "Guest"
            }
            // Both branches set visibility because recycled cards keep the previous row's state.
            if (selectedUser.emailAddress == currentUser) {
                removeUserImageView.visibility = View.GONE
            } else removeUserImageView.visibility = View.VISIBLE
        }
    }


}
