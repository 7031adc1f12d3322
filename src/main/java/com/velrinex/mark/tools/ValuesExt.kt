/*
 * Converts an Int to pixels by system display density, truncating the fraction: 10.px at density
 * 2.75 gives 27.
 */
package com.velrinex.mark.tools

import android.content.res.Resources

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
