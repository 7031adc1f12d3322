// Stand-in for com.daasuu:mp4compose's Mp4Composer (not served): hands the re-encode (through a tone curve, if given) to the ffmpeg stand-in.
package com.daasuu.mp4compose.composer

import com.daasuu.mp4compose.FillMode
import com.daasuu.mp4compose.filter.GlFilter
import com.daasuu.mp4compose.filter.GlToneCurveFilter
import ffmpeg.FFmpeg
import ffmpeg.FFprobe
import java.io.File
import java.io.IOException

class Mp4Composer(private val srcPath: String, private val destPath: String) {

    private var filter: GlFilter = GlFilter()
    private var listener: Listener? = null

    fun fillMode(fillMode: FillMode): Mp4Composer = this

    fun filter(filter: GlFilter): Mp4Composer = apply { this.filter = filter }

    fun listener(listener: Listener): Mp4Composer = apply { this.listener = listener }

    /** Composes on ffmpeg's worker thread, reporting through the listener as the library does. */
    fun start(): Mp4Composer = apply {
        val curve = (filter as? GlToneCurveFilter)?.let { File.createTempFile("curve", ".acv").apply { writeBytes(it.curve) } }
        val vf = curve?.let { arrayOf("-vf", "curves=psfile=${it.path}") } ?: emptyArray()
        val durationMs by lazy { FFprobe.duration(srcPath) }
        FFmpeg.executeAsync(
            arrayOf("-y", "-i", srcPath, *vf, "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", destPath),
            { timeMs -> if (durationMs > 0) listener?.onProgress((timeMs.toDouble() / durationMs).coerceIn(0.0, 1.0)) }
        ) { code ->
            curve?.delete()
            if (code == FFmpeg.RETURN_CODE_SUCCESS) listener?.onCompleted() else listener?.onFailed(IOException("ffmpeg exit $code"))
        }
    }

    interface Listener {
        fun onProgress(progress: Double)
        fun onCompleted()
        fun onCanceled()
        fun onFailed(exception: Exception)
    }
}
