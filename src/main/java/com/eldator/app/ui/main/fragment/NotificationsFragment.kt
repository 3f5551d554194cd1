/*
 * Lists the hub's notifications and shows a progress bar until a list arrives. onViewCreated
 * attaches the adapter, wires the back button and the observer, shows the progress bar and then
 * asks the view model to load. Each emitted list hides the progress bar and replaces the adapter
 * data. Tapping a card opens a dialog with its full text, and back returns to whichever parent
 * menu hosts the fragment.
 */
package com.eldator.app.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import dagger.android.support.DaggerFragment
import org.jetbrains.anko.alert
import javax.inject.Inject

class NotificationsFragment : DaggerFragment() {

    private lateinit var viewModel: NotificationsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment rather than to its activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationsViewModel::class.java)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // start the recycler
        requireView().findViewById<RecyclerView>(R.id.notificationsRV).layoutManager = LinearLayoutManager(activity)
        // The adapter is attached before the observer is registered, so the cast in initObservers
        // finds it.
        requireView().findViewById<RecyclerView>(R.id.notificationsRV).adapter = NotificationsAdapter { message ->
            // when message from the notification is clicked, show a dialogue with the full message
            activity?.alert(message, "")?.show()
        }

        initListeners()
        initObservers()

        // start the progress bar
        requireView().findViewById<ProgressBar>(R.id.notificationsProgress)?.visibility = View.VISIBLE
        // get the hubs notifications
        viewModel.getNotifications()
    }

    fun initListeners() {
        // go back to the menu it was opened from: tools or the hub menu
        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            // Any parent other than MainFragment is taken to be ToolsMainFragment; a third kind of
            // parent makes this cast fail.
            when (val parent = parentFragment) {
                is MainFragment -> parent.loadMenu()
                else -> (parent as ToolsMainFragment).loadMenu()
            }
        }
    }

    fun initObservers() {
        // pull the list of notifications
        viewModel.notifications.observe(viewLifecycleOwner, Observer { notifications ->
            // remove the progress bar
            requireView().findViewById<ProgressBar>(R.id.notificationsProgress)?.visibility = View.GONE
            // update the stored data in the adapter
            requireView().findViewById<RecyclerView>(R.id.notificationsRV).adapter.let { adapter ->
                (adapter as NotificationsAdapter).setData(notifications)
            }
        })
    }

    companion object {
        const val TAG = "NotificationsFragment"
        @JvmStatic
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }
}
