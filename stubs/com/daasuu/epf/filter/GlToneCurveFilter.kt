// Stand-in for com.daasuu:ExoPlayerFilter's GlToneCurveFilter (not served): holds the tone-curve (.acv) bytes; nothing renders them.
package com.daasuu.epf.filter

import java.io.InputStream

class GlToneCurveFilter(input: InputStream) : GlFilter() {
    val curve: ByteArray = input.use { it.readBytes() }
}
