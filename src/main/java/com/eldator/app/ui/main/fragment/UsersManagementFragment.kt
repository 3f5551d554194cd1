/*
 * Shows the hub's users in a list and lets the user switch a user's role, remove a user, or add
 * one through a dialog. Every action shows the progress bar and goes to
 * UsersManagementViewModel.modifyHubUsers. The view model answers only through its hubUsers and
 * errorMessage LiveData. Their observers either refill the adapter or show an alert, and both hide
 * the progress bar again. The adapter must be set before initObservers runs, because the hubUsers
 * observer casts the RecyclerView's adapter to UsersManagementAdapter. The add dialog returns its
 * result to onActivityResult through DIALOG_REQUEST_CODE.
 */
package com.eldator.app.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R
import com.eldator.app.model.api.HubUser
import dagger.android.support.DaggerFragment
import org.jetbrains.anko.alert
import javax.inject.Inject

class UsersManagementFragment : DaggerFragment() {

    companion object {
        const val TAG = "NotificationsFragment"
        const val DIALOG_REQUEST_CODE = 10001

        @JvmStatic
        fun newInstance() =
            UsersManagementFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: UsersManagementViewModel

    private var listener: SettingsFragment.Listener? = null
    private var uniqueId : String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment. It is built by the injected factory, which
        // DaggerFragment has already injected in onAttach, before onCreate runs.
        viewModel = ViewModelProvider(this,viewModelFactory)[UsersManagementViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_users_management, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ProgressBar>(R.id.hubUsersProgress)?.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.userRecyclerView).apply {
          // Requires currentUser to be non-null when the view is created, or the !! below throws.
          layoutManager = LinearLayoutManager(activity)

          // First callback toggles the user's role, second removes the user
          adapter = UsersManagementAdapter(viewModel.currentUser!!,{
              requireView().findViewById<ProgressBar>(R.id.hubUsersProgress)?.visibility = View.VISIBLE
              // Flips the role between 1 and 2, and any other value becomes 1: 1 gives 2, 2 gives
              // 1, 3 gives 1. The HubUser from the adapter is changed in place before the request
              // is sent. The server's version only shows after modifyHubUsers succeeds and the
              // list is fetched again.
              it.roleId = if (it.roleId == 1) 2 else 1
              viewModel.modifyHubUsers(UsersManagementViewModel.ACTION_UPDATE_ACCOUNT, it)


          },{
              requireView().findViewById<ProgressBar>(R.id.hubUsersProgress)?.visibility = View.VISIBLE
              viewModel.modifyHubUsers(UsersManagementViewModel.ACTION_REMOVE_ACCOUNT, it)
          })
        }

        initListeners()
        initObservers()

        // The initial load. The progress bar shown above is hidden when hubUsers or errorMessage
        // next emits.
        viewModel.fetchHubUsers()
    }

    fun initListeners() {
        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            (parentFragment as ToolsMainFragment).loadMenu()
        }


        requireView().findViewById<ImageView>(R.id.addImageView).setOnClickListener {
            val dialog = AddHubUserDialogFragment.newInstance()
            // Links the dialog back to this fragment so its result arrives in onActivityResult
            // with DIALOG_REQUEST_CODE.
            dialog.setTargetFragment(this@UsersManagementFragment, DIALOG_REQUEST_CODE)
            dialog.show(parentFragmentManager, "")

        }
    }

    fun initObservers() {
        viewModel.hubUsers.observe(viewLifecycleOwner, Observer {
            // A null list leaves the adapter's current data in place but still hides the progress
            // bar.
            if (it != null) {
                val adapter = requireView().findViewById<RecyclerView>(R.id.userRecyclerView).adapter as UsersManagementAdapter
                adapter.setData(it)
            }
            requireView().findViewById<ProgressBar>(R.id.hubUsersProgress)?.visibility = View.GONE

        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (message != null) {
                requireView().findViewById<ProgressBar>(R.id.hubUsersProgress)?.visibility = View.GONE
                // Uses Anko's alert builder; it is skipped if the fragment is no longer attached
                // to an activity.
                activity?.alert(message, "Error:") {
                    positiveButton(android.R.string.ok) {
                    }
                }?.show()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result that carries an Intent is handled; cancelled dialogs do nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                DIALOG_REQUEST_CODE -> {
                    requireView().findViewById<ProgressBar>(R.id.hubUsersProgress)?.visibility = View.VISIBLE

                    val newUser = data.getStringExtra("addUser")
                    // New users are always added with role 2, and the e-mail comes from the
                    // "addUser" extra.
                    viewModel.modifyHubUsers(UsersManagementViewModel.ACTION_ADD_ACCOUNT, HubUser(newUser,2))
                }
            }

        }
    }

}
