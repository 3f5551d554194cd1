/*
 * A dialog that shows which security keys a Z-Wave code grants, lets the user change them and
 * returns the edited code. onAttach stores the code from the arguments, onViewCreated decodes its
 * security field into four checkboxes, and the save button encodes the boxes back into that field,
 * rewrites the checksum and hands the result to the target fragment.
 */
package com.eldator.app.ui.main.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.eldator.app.R
import com.eldator.app.app.utils.HashUtils

class ZwaveSecKeysDialogFragment: DialogFragment() {
    companion object{
        const val ORIGINAL_CODE = "originalCode"

        /**
         * Masks combine these bits, e.g. 135 = 128 + 4 + 2 + 1 checks all four boxes.
         */
        const val S2_ACCESS_CONTROL = 4
        const val S2_AUTHENTICATED = 2
        const val S2_UNAUTHENTICATED = 1
        const val S0_SECURITY = 128
        const val NON_SECURE = 0

        fun newInstance(originalCode: String): ZwaveSecKeysDialogFragment {
            val fragment = ZwaveSecKeysDialogFragment()
            val args = Bundle()
            args.putString(ORIGINAL_CODE, originalCode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The code must be at least 12 characters long with digits at 9..11, or onViewCreated throws.
     */
    private lateinit var originalCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dialog_zwave_seckeys, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Characters 9..11 of the code hold the granted security keys as a decimal bit mask
        var secCode = originalCode.subSequence(9, 12).toString().toInt()
        // A flag is on only if its own bit is set, so 130 checks S2 authenticated and S0 and
        // clears the other two.
        val s2AccessControl = (secCode and S2_ACCESS_CONTROL) == S2_ACCESS_CONTROL
        val s2Authenticated = (secCode and S2_AUTHENTICATED) == S2_AUTHENTICATED
        val s2Unauthenticated = (secCode and S2_UNAUTHENTICATED) == S2_UNAUTHENTICATED
        val s0Security = (secCode and S0_SECURITY) == S0_SECURITY

        requireView().findViewById<CheckBox>(R.id.s2AccessControlCheckBox).isChecked = s2AccessControl
        requireView().findViewById<CheckBox>(R.id.s2AuthenticatedCheckBox).isChecked = s2Authenticated
        requireView().findViewById<CheckBox>(R.id.s2UnauthenticatedCheckBox).isChecked = s2Unauthenticated
        requireView().findViewById<CheckBox>(R.id.s0UnauthenticatedCheckBox).isChecked = s0Security

        requireView().findViewById<Button>(R.id.saveSecKeysButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Rebuilding from zero keeps only the four checkbox bits: with S0 checked, a
                // stored 136 saves as 128.
                secCode = NON_SECURE

                val s2AccessControl = requireView().findViewById<CheckBox>(R.id.s2AccessControlCheckBox)
                if (s2AccessControl.isChecked) {
                    secCode = secCode or S2_ACCESS_CONTROL
                }
                val s2Authenticated = requireView().findViewById<CheckBox>(R.id.s2AuthenticatedCheckBox)
                if (s2Authenticated.isChecked) {
                    secCode = secCode or S2_AUTHENTICATED
                }
                val s2Unauthenticated = requireView().findViewById<CheckBox>(R.id.s2UnauthenticatedCheckBox)
                if (s2Unauthenticated.isChecked) {
                    secCode = secCode or S2_UNAUTHENTICATED
                }
                val s0Security = requireView().findViewById<CheckBox>(R.id.s0UnauthenticatedCheckBox)
                if (s0Security.isChecked) {
                    secCode = secCode or S0_SECURITY
                }

                // padStart keeps the field three characters wide, so a mask of 1 is written as
                // 001.
                val editedCode = originalCode.replaceRange(9, 12, secCode.toString().padStart(3, '0'))
                val bundle = Bundle()
                // The checksum must come after the mask is written because it hashes from index 9
                // onward.
                bundle.putString("editedCode", updateCheckSum(editedCode))
                val intent = Intent().putExtras(bundle)
                // The caller gets the code as the editedCode extra and must have set itself as
                // target fragment.
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                dismiss()
            }
        })
    }

    // Characters 4..8 hold a checksum: the first 4 hex digits of the SHA-1 of the rest, as a 5-digit decimal
    private fun updateCheckSum(code: String): String {
        // Four hex digits give at most ffff = 65535, so the value always fits five decimal
        // characters.
        val fingeprint = HashUtils.sha1(code.substring(9, code.length))
        val newPart = fingeprint.substring(0, 4)
        return code.replaceRange(4, 9, newPart.toLong(16).toString().padStart(5, '0'))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs before onViewCreated, so originalCode is ready when the checkboxes are filled.
        arguments?.getString(ORIGINAL_CODE)?.let {code -> originalCode = code}
    }
}
