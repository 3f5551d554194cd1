package com.eldator.app.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.eldator.app.R

/**
 * Asks for the email of the user to add. The target fragment receives it under "addUser" and
 * sends it to the hub.
 */
class AddHubUserDialogFragment : DialogFragment() {

    companion object {
        const val ADD_USER = "addUser"

        fun newInstance(): AddHubUserDialogFragment {
            return AddHubUserDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_add_hub_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.addUserButton).setOnClickListener {
            val email = requireView().findViewById<EditText>(R.id.addUserEmailText).text.toString().trim()
            // The caller must set a target fragment; the result reaches it under key "addUser".
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(ADD_USER, email))
            dismiss()
        }

        requireView().findViewById<Button>(R.id.cancelAddUserButton).setOnClickListener {
            dismiss()
        }
    }
}
