/*
 * A dialog with no frame that shows the fragment_whats_new layout. Its close button dismisses it.
 * newInstance creates it without arguments.
 */
package com.eldator.app.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.eldator.app.R

class WhatsNewDialogFragment : DialogFragment() {
    private var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the style and DialogTheme to
        // apply.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_whats_new, container,false)
        view.findViewById<Button>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        return view
    }

    companion object {
        fun newInstance(): WhatsNewDialogFragment {
            return WhatsNewDialogFragment()
        }
    }
}
