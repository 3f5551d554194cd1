/*
 * Shows a dialog for adding or editing one SmartStart list entry: its DSK, name, location, granted
 * security keys and boot mode. newInstance packs the entry into fragment arguments, onAttach
 * unpacks them into editItem and isNew, and onViewCreated fills the form from those values and
 * wires up the save button. On save, the form is turned back into a Bundle with the same keys and
 * passed to the target fragment's onActivityResult with RESULT_OK. The caller must therefore set a
 * target fragment before showing the dialog. Granted keys travel as the decimal string of a bit
 * mask built from the companion flags.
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
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.eldator.app.R
import com.eldator.app.app.utils.HashUtils
import com.eldator.app.model.api.SmartStartListItem
import com.eldator.app.model.api.smartstartItemEdit
import kotlin.experimental.and

class ZwaveSmartStartEditDialogFragment : DialogFragment() {
    /**
     * Set in onAttach. It selects add mode, where the DSK is shown, validated and read from the
     * fields, or edit mode, where the DSK is hidden and returned unchanged.
     */
    private var isNew = false
    /**
     * Filled in onAttach from the arguments. If the fragment was created without arguments, it
     * stays uninitialized and onViewCreated fails on first access.
     */
    private lateinit var editItem: smartstartItemEdit

    companion object {
        /**
         * Passes the values through arguments rather than constructor parameters so they survive
         * fragment recreation. grantKeys and bootMode are stored as strings and converted back in
         * onViewCreated.
         */
        fun newInstance(isNew: Boolean, item: SmartStartListItem): ZwaveSmartStartEditDialogFragment {
            val f = ZwaveSmartStartEditDialogFragment()

            val args = Bundle()
            args.putBoolean(IS_NEW, isNew)
            args.putString(NODE_DSK, item.dsk)
            args.putString(NODE_NAME, item.nodeName)
            args.putString(NODE_LOCATION, item.nodeLocation)
            args.putString(GRANT_KEYS, item.grantKeys.toString())
            args.putString(BOOT_MODE, item.bootMode.toString())
            f.arguments = args

            return f
        }

        const val IS_NEW = "isNew"
        const val NODE_DSK = "nodeDSK"
        const val NODE_NAME = "nodeName"
        const val NODE_LOCATION = "nodeLocation"
        const val GRANT_KEYS = "grantKeys"
        const val BOOT_MODE = "bootMode"

        /**
         * Bit flags of the granted-keys mask, and several can be set at once. For example, 135 =
         * 128 + 4 + 2 + 1 means S0 plus all three S2 classes. NON_SECURE is the empty mask that
         * saving starts from.
         */
        const val S2_ACCESS_CONTROL: Short = 0b100
        const val S2_AUTHENTICATED: Short = 0b10
        const val S2_UNAUTHENTICATED: Short = 0b1
        const val NON_SECURE: Short = 0b0
        const val S0_SECURITY: Short = 0b10000000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so R.style.DialogTheme controls the
        // appearance.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_zwave_smartstart_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Depends on onAttach having already filled isNew and editItem, which the fragment
        // lifecycle ensures before the view is created.
        if (isNew) {
            requireView().findViewById<TextView>(R.id.currentModeText).text = "Add SmartStart Device"
            requireView().findViewById<ConstraintLayout>(R.id.dskLayout).visibility = View.VISIBLE
            if (editItem.nodeDSK.isNotEmpty()) {
                // A prefilled DSK is expected as eight dash-separated blocks, one per field. With
                // any other block count, all eight fields are left empty rather than partly
                // filled.
                val dskParts = editItem.nodeDSK.split("-")
                if (dskParts.isNotEmpty() && dskParts.size == 8) {
                    requireView().findViewById<EditText>(R.id.dskEdit01).setText(dskParts[0])
                    requireView().findViewById<EditText>(R.id.dskEdit02).setText(dskParts[1])
                    requireView().findViewById<EditText>(R.id.dskEdit03).setText(dskParts[2])
                    requireView().findViewById<EditText>(R.id.dskEdit04).setText(dskParts[3])
                    requireView().findViewById<EditText>(R.id.dskEdit05).setText(dskParts[4])
                    requireView().findViewById<EditText>(R.id.dskEdit06).setText(dskParts[5])
                    requireView().findViewById<EditText>(R.id.dskEdit07).setText(dskParts[6])
                    requireView().findViewById<EditText>(R.id.dskEdit08).setText(dskParts[7])
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.currentModeText).text = "Edit SmartStart Device"
            requireView().findViewById<ConstraintLayout>(R.id.dskLayout).visibility = View.GONE
        }
        requireView().findViewById<EditText>(R.id.nodeLocationEdit).setText(editItem.nodeLocation)
        requireView().findViewById<EditText>(R.id.nodeNameEdit).setText(editItem.nodeName)
        // Each checkbox reflects one bit of the mask. For example, a mask of 6 checks Access
        // Control (4) and Authenticated (2) only.
        val grantKeys: Short = editItem.grantKeys.toShort()
        val s2AC = (grantKeys and S2_ACCESS_CONTROL) == S2_ACCESS_CONTROL
        val s2A = (grantKeys and S2_AUTHENTICATED) == S2_AUTHENTICATED
        val s2UA = (grantKeys and S2_UNAUTHENTICATED) == S2_UNAUTHENTICATED
        val s0 = (grantKeys and S0_SECURITY) == S0_SECURITY
        requireView().findViewById<CheckBox>(R.id.s2AccessControlCheckBox).isChecked = s2AC
        requireView().findViewById<CheckBox>(R.id.s2AuthenticatedCheckBox).isChecked = s2A
        requireView().findViewById<CheckBox>(R.id.s2UnauthenticatedCheckBox).isChecked = s2UA
        requireView().findViewById<CheckBox>(R.id.s0UnauthenticatedCheckBox).isChecked = s0
        // Boot mode 1 selects the SmartStart radio button, and any other value selects the S2 one.
        // onAttach defaults to "1" when the argument is absent.
        if (editItem.bootMode.toInt() == 1)
            requireView().findViewById<RadioButton>(R.id.smartStartBootMode).isChecked = true
        else
            requireView().findViewById<RadioButton>(R.id.s2bootMode).isChecked = true

        requireView().findViewById<Button>(R.id.saveSecKeysButton).setOnClickListener {
            // The mask is rebuilt from zero. Unchecked boxes therefore clear their bits, and any
            // bits of the original value outside the four flags are not carried over.
            var grantKeys = NON_SECURE
            val s2AC = requireView().findViewById<CheckBox>(R.id.s2AccessControlCheckBox).isChecked
            val s2A = requireView().findViewById<CheckBox>(R.id.s2AuthenticatedCheckBox).isChecked
            val s2UA = requireView().findViewById<CheckBox>(R.id.s2UnauthenticatedCheckBox).isChecked
            val s0 = requireView().findViewById<CheckBox>(R.id.s0UnauthenticatedCheckBox).isChecked
            if (s2AC) grantKeys = (grantKeys.toInt() or S2_ACCESS_CONTROL.toInt()).toShort()
            if (s2A) grantKeys = (grantKeys.toInt() or S2_AUTHENTICATED.toInt()).toShort()
            if (s2UA) grantKeys = (grantKeys.toInt() or S2_UNAUTHENTICATED.toInt()).toShort()
            if (s0) grantKeys = (grantKeys.toInt() or S0_SECURITY.toInt()).toShort()

            val b = Bundle()
            if (isNew) {
                // Joins the eight fields back into the dash-separated form that onViewCreated
                // splits.
                val dskValue =
                    requireView().findViewById<EditText>(R.id.dskEdit01).text.toString() + "-" +
                            requireView().findViewById<EditText>(R.id.dskEdit02).text.toString() + "-" +
                            requireView().findViewById<EditText>(R.id.dskEdit03).text.toString() + "-" +
                            requireView().findViewById<EditText>(R.id.dskEdit04).text.toString() + "-" +
                            requireView().findViewById<EditText>(R.id.dskEdit05).text.toString() + "-" +
                            requireView().findViewById<EditText>(R.id.dskEdit06).text.toString() + "-" +
                            requireView().findViewById<EditText>(R.id.dskEdit07).text.toString() + "-" +
                            requireView().findViewById<EditText>(R.id.dskEdit08).text
                        b.putString(NODE_DSK, dskValue) }
            else {
                // In edit mode the DSK cannot be changed, so the value received from the arguments
                // is returned as is.
                b.putString(NODE_DSK, editItem.nodeDSK)
            }
            b.putString(NODE_NAME, requireView().findViewById<EditText>(R.id.nodeNameEdit).text.toString())
            b.putString(NODE_LOCATION, requireView().findViewById<EditText>(R.id.nodeLocationEdit).text.toString())
            b.putString(GRANT_KEYS, grantKeys.toString())
            // Boot mode is written back as "1" or "0", matching the check in onViewCreated.
            if (requireView().findViewById<RadioButton>(R.id.smartStartBootMode).isChecked)
                b.putString(BOOT_MODE,"1")
            else
                b.putString(BOOT_MODE,"0")

            val intent = Intent().putExtras(b)

            // Validate dsk if not editing existing one
            if (isNew) {
                // Each of the eight blocks must have at least five characters. If any is shorter,
                // the error text is shown and the dialog stays open without sending a result.
                if (requireView().findViewById<EditText>(R.id.dskEdit01).text.length < 5 ||
                    requireView().findViewById<EditText>(R.id.dskEdit02).text.length < 5 ||
                    requireView().findViewById<EditText>(R.id.dskEdit03).text.length < 5 ||
                    requireView().findViewById<EditText>(R.id.dskEdit04).text.length < 5 ||
                    requireView().findViewById<EditText>(R.id.dskEdit05).text.length < 5 ||
                    requireView().findViewById<EditText>(R.id.dskEdit06).text.length < 5 ||
                    requireView().findViewById<EditText>(R.id.dskEdit07).text.length < 5 ||
                    requireView().findViewById<EditText>(R.id.dskEdit08).text.length < 5
                ) {
                    requireView().findViewById<TextView>(R.id.errorText).text = "DSK has to be 5 digits per block"
                    return@setOnClickListener
                }
                // targetFragment is force-unwrapped, so showing the dialog without a target
                // fragment throws here. The result is sent under targetRequestCode before the
                // dialog closes.
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                dismiss()
            } else {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                dismiss()
            }
        }
    }

    private fun updateCheckSum(newDsk: String) : String {
        val afterChecksum = newDsk.substring(9, newDsk.length)
        val hashed = HashUtils.sha1(afterChecksum)
        val newChecksum = hashed.substring(0, 4).toLong(16).toString().padStart(5, '0')
        return newDsk.replaceRange(4, 9, newChecksum)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before onCreate and onViewCreated, so editItem and isNew are ready when
        // the view is filled. Missing keys fall back to empty text, a grant mask of "0" (no keys)
        // and boot mode "1".
        arguments?.let {
            isNew = it.getBoolean(IS_NEW, false)
            val nodeDsk = it.getString(NODE_DSK, "")
            val nodeName = it.getString(NODE_NAME, "")
            val nodeLocation = it.getString(NODE_LOCATION, "")
            val grantKeys = it.getString(GRANT_KEYS, "0")
            val bootMode = it.getString(BOOT_MODE, "1")
            editItem = smartstartItemEdit(nodeDsk, nodeName, nodeLocation, grantKeys, bootMode)
        }
    }
}
