// Stand-in for com.daasuu:mp4compose's GlToneCurveFilter (not served): holds the tone-curve (.acv) bytes for ffmpeg's curves filter.
package com.daasuu.mp4compose.filter

import java.io.InputStream

class GlToneCurveFilter(input: InputStream) : GlFilter() {
    val curve: ByteArray = input.use { it.readBytes() }
}
