/*
 * Picks a GL filter for an EPlayerView from an asset path, with a plain GlFilter when the path is
 * blank.
 */
package com.velrinex.trivial.video.filter

import android.content.Context
import com.daasuu.epf.EPlayerView
import com.daasuu.epf.filter.GlFilter
import com.daasuu.epf.filter.GlToneCurveFilter
import java.io.IOException
import java.io.InputStream

@Throws(IOException::class)
fun EPlayerView.setFilter(context: Context, filterPath: String) {
    if (filterPath.isBlank()) {
        setGlFilter(GlFilter())
    } else {
        // Opening a missing asset throws IOException, which reaches the caller.
        val lutIs: InputStream = context.assets.open(filterPath)
        setGlFilter(GlToneCurveFilter(lutIs))
    }
}
