// Stand-in for com.daasuu:mp4compose's Mp4Composer (not served): hands the re-encode (through a tone curve, if given) to Debian's ffmpeg.
package com.daasuu.mp4compose.composer

import com.daasuu.mp4compose.FillMode
import com.daasuu.mp4compose.filter.GlFilter
import com.daasuu.mp4compose.filter.GlToneCurveFilter
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

class Mp4Composer(private val srcPath: String, private val destPath: String) {

    private var filter: GlFilter = GlFilter()
    private var listener: Listener? = null

    fun fillMode(fillMode: FillMode): Mp4Composer = this

    fun filter(filter: GlFilter): Mp4Composer = apply { this.filter = filter }

    fun listener(listener: Listener): Mp4Composer = apply { this.listener = listener }

    /** Composes on a worker thread, reporting through the listener as the library does. */
    fun start(): Mp4Composer = apply { thread { compose() } }

    private fun compose() {
        val curve = (filter as? GlToneCurveFilter)?.let { File.createTempFile("curve", ".acv").apply { writeBytes(it.curve) } }
        try {
            val vf = curve?.let { listOf("-vf", "curves=psfile=${it.path}") } ?: emptyList()
            val process = ProcessBuilder(listOf("ffmpeg", "-y", "-nostats", "-progress", "pipe:1", "-i", srcPath) + vf +
                    listOf("-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", destPath))
                .redirectErrorStream(true).start()
            var durationUs = 0L
            process.inputStream.bufferedReader().forEachLine { line ->
                Regex("Duration: (\\d+):(\\d+):([\\d.]+)").find(line)?.destructured?.let { (h, m, s) ->
                    durationUs = ((h.toLong() * 3600 + m.toLong() * 60 + s.toDouble()) * 1e6).toLong()
                }
                val timeUs = line.removePrefix("out_time_us=").takeIf { it != line }?.toLongOrNull()
                if (timeUs != null && durationUs > 0) listener?.onProgress((timeUs.toDouble() / durationUs).coerceIn(0.0, 1.0))
            }
            if (process.waitFor() == 0) listener?.onCompleted() else listener?.onFailed(IOException("ffmpeg exit ${process.exitValue()}"))
        } catch (e: Exception) {
            listener?.onFailed(e)
        } finally {
            curve?.delete()
        }
    }

    interface Listener {
        fun onProgress(progress: Double)
        fun onCompleted()
        fun onCanceled()
        fun onFailed(exception: Exception)
    }
}
