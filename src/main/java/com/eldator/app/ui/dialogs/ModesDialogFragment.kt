/*
 * Shows the current mode and a list of modes to choose from, both taken from the arguments bundle
 * that newInstance builds. onCreateView copies them into lateinit fields that onViewCreated then
 * reads, so the dialog must be created through newInstance or with both keys set. Tapping any mode
 * closes the dialog.
 */
package com.eldator.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldator.app.R

class ModesDialogFragment : DialogFragment() {

    private lateinit var currentMode: String
    private lateinit var modesList: ArrayList<String>
    private lateinit var mAdapter: ModesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If this key is missing, currentMode stays uninitialised and reading it in onViewCreated
        // throws UninitializedPropertyAccessException.
        arguments?.getString(CURRENT_MODE)?.let {
            currentMode = it
        }
        arguments?.getStringArrayList(MODES_LIST)?.let {
            modesList = it
        }
        return inflater.inflate(R.layout.fragment_dialog_modes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.currentModeText).text = currentMode
        // The lambda receives the tapped mode name, ignores it and dismisses the dialog.
        mAdapter = ModesAdapter {
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.modesRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.modesRecyclerView).adapter = mAdapter
        // The data is set after the adapter is attached, and the notify call inside setData then
        // draws the rows.
        mAdapter.setData(modesList)
    }

    companion object {
        const val CURRENT_MODE = "currentMode"
        const val MODES_LIST = "modesList"

        @JvmStatic
        fun newInstance(currentMode: String, modesList: ArrayList<String>): ModesDialogFragment {
            val modes = ModesDialogFragment()
            val bundle = Bundle()
            bundle.putString(CURRENT_MODE, currentMode)
            bundle.putStringArrayList(MODES_LIST, modesList)
            modes.arguments = bundle
            return modes
        }
    }
}
