/*
 * Shows a frameless dialog with one hub's name, id, private IP, MAC, firmware and hardware
 * versions, last activity and active state. The hub is passed as a serializable argument by
 * newInstance and read back in onCreate. onViewCreated then copies it into the text views, and the
 * close button dismisses the dialog.
 */
package com.eldator.app.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.eldator.app.R
import com.eldator.app.model.api.MyHub

class MyHubDetailsDialogFragment : DialogFragment() {
    /**
     * Read in onCreate from the arguments that newInstance sets, so a dialog the system recreates
     * has it too.
     */
    lateinit var myHub: MyHub

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created with its constructor instead of
        // newInstance, so newInstance is the only way to create it that works.
        myHub = requireArguments().getSerializable("myHub") as MyHub
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the dialog view
        return inflater.inflate(R.layout.fragment_dialog_hub_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set hub data to the dialog views
        val hubNameTextView = requireView().findViewById<TextView>(R.id.hubNameTextView)
        hubNameTextView.text = myHub.name

        val hubIdTextView = requireView().findViewById<TextView>(R.id.hubIdTextView)
        hubIdTextView.text = myHub.id

        val ipAddressTextView = requireView().findViewById<TextView>(R.id.ipAddressTextView)
        ipAddressTextView.text = myHub.privateIp

        val macAddressTextView = requireView().findViewById<TextView>(R.id.macAddressTextView)
        macAddressTextView.text = myHub.macAddress

        val swVerTextView = requireView().findViewById<TextView>(R.id.swVerTextView)
        swVerTextView.text = myHub.firmwareVersion

        val hwVerTextView = requireView().findViewById<TextView>(R.id.hwVerTextView)
        hwVerTextView.text = myHub.hardwareVersion

        val lastCheckinTextView = requireView().findViewById<TextView>(R.id.lastCheckinTextView)
        // The text is whatever toString returns for this value, with no formatting applied here.
        lastCheckinTextView.text = myHub.lastActivity.toString()

        val isActiveTextView = requireView().findViewById<TextView>(R.id.isActiveTextView)
        // Only the exact value 1 reads as Yes. For example, 0, 2 or any other value reads as No.
        isActiveTextView.text = if (myHub.isActive == 1)  "Yes" else "No"

        // Close button
        val closeButton = requireView().findViewById<Button>(R.id.closeButton)
        closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(myHub: MyHub): MyHubDetailsDialogFragment {
            val fragment = MyHubDetailsDialogFragment()
            // The key must match the one onCreate reads, or the cast there fails.
            fragment.arguments = Bundle().apply { putSerializable("myHub", myHub) }
            return fragment
        }

    }
}
