// Stand-in for anko-commons' dialog helpers (org.jetbrains.anko alert, AlertBuilder and
// indeterminateProgressDialog), which no registry serves. Built on androidx.appcompat's
// AlertDialog and the platform ProgressDialog.
package org.jetbrains.anko

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Collects the message, the title and the buttons the caller's init block sets, and shows them as
 * an AlertDialog.
 */
class AlertBuilder(ctx: Context, message: CharSequence, title: CharSequence?) {
    private val builder = AlertDialog.Builder(ctx).setMessage(message)

    init {
        if (title != null) builder.setTitle(title)
    }

    fun positiveButton(buttonText: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    fun negativeButton(buttonText: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    fun show(): AlertDialog = builder.show()
}

/**
 * Builds the alert without showing it; the caller shows it with show().
 */
fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder.() -> Unit)? = null
): AlertBuilder = AlertBuilder(this, message, title).apply {
    if (init != null) init()
}

/**
 * Like anko, the dialog is shown as soon as it is created.
 */
fun Context.indeterminateProgressDialog(
    message: Int? = null,
    title: Int? = null
): ProgressDialog = ProgressDialog(this).apply {
    isIndeterminate = true
    if (message != null) setMessage(getString(message))
    if (title != null) setTitle(getString(title))
    show()
}
