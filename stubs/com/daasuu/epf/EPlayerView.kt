// Stand-in for com.daasuu:ExoPlayerFilter's EPlayerView (not served), a GL renderer view: a plain view that keeps the filter it is given.
package com.daasuu.epf

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.daasuu.epf.filter.GlFilter

class EPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var filter: GlFilter? = null

    fun setGlFilter(glFilter: GlFilter) {
        filter = glFilter
    }
}
