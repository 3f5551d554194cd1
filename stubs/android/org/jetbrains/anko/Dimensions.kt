// Stand-in for anko-commons' dip() (org.jetbrains.anko), which no registry serves.
package org.jetbrains.anko

import android.content.Context

/**
 * Converts dp to pixels with the display density, truncating like anko.
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
