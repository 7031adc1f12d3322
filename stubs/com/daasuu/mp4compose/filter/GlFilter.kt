// Stand-in for com.daasuu:mp4compose's GlFilter (not served): the plain pass-through filter.
package com.daasuu.mp4compose.filter

open class GlFilter
