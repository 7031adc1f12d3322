// Stand-in for com.daasuu:ExoPlayerFilter's GlFilter (not served): the plain pass-through filter.
package com.daasuu.epf.filter

open class GlFilter
