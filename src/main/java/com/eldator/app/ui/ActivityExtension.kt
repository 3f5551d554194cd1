/*
 * Extension helpers for fragment navigation in the view with id frame, and for hiding the soft
 * keyboard. Both navigation helpers first try to return to an existing back stack entry named
 * after the fragment's class. They commit a new replace transaction only when that attempt fails.
 * The keyboard helpers all end in the Context variant, which uses the view's window token.
 */
package com.eldator.app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.eldator.app.R

fun AppCompatActivity.replaceFragment(fragment: Fragment) {
    // With flags 0, popBackStackImmediate pops the entries above the one named after this
    // fragment's class. When it returns true, that earlier instance is shown and the passed
    // fragment is discarded.
    if (!supportFragmentManager.popBackStackImmediate(
            fragment::class.java.name, 0
        )
    ) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame, fragment)
            // The entry is named by class name so that a later call with the same class can find
            // it.
            addToBackStack(fragment::class.java.name)
            commit()
        }
    }
}

fun AppCompatActivity.replaceFragmentAnimated(fragment: Fragment) {
    if (!supportFragmentManager.popBackStackImmediate(
            fragment::class.java.name, 0
        )
    ) {
        supportFragmentManager.beginTransaction().apply {
            // Sets enter and exit animators for this transaction and for its reversal when it is
            // popped.
            setCustomAnimations(
                R.animator.fragment_enter_slide_in,
                R.animator.fragment_enter_slide_out,
                R.animator.fragment_exit_slide_out,
                R.animator.fragment_exit_slide_in
            )
            replace(R.id.frame, fragment)
            addToBackStack(fragment::class.java.name)
            commit()
        }
    }
}


fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or no activity.
    view?.let {
        activity?.hideKeyboard(it)
    }
}

fun Activity.hideKeyboard() {
    // Without a focused view, a new unattached View is passed so the Context variant always
    // receives a View.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
