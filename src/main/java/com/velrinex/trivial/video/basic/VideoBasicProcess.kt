package com.velrinex.trivial.video.basic

import com.velrinex.trivial.Processor
import com.velrinex.trivial.tools.closeFfmpegPath
import com.velrinex.trivial.video.filter.VideoFilterProcess.Companion.STATE_CANCEL
import com.velrinex.trivial.video.filter.VideoFilterProcess.Companion.STATE_COMPLETED
import com.velrinex.trivial.video.filter.VideoFilterProcess.Companion.STATE_FAIL
import ffmpeg.FFmpeg
import ffmpeg.FFprobe
import java.io.File

/**
 * Basic FFmpeg edits. Each call starts the command asynchronously and returns its Processor, which
 * reports progress in percent of the output's duration.
 */
object VideoBasicProcess {

    /** Blurs the w x h area at (x, y) away; the picture keeps its size. Works on videos and PNG images. */
    fun deLogo(input: String, output: String, x: Int, y: Int, w: Int, h: Int): Processor {
        val delogo = "delogo=x=$x:y=$y:w=$w:h=$h"
        // delogo works in YUV, which would shift every pixel of an RGB picture: only its area is laid back.
        val filter = if (output.endsWith(".png")) "split[a][b];[b]$delogo,crop=$w:$h:$x:$y[c];[a][c]overlay=$x:$y:format=gbrp" else delogo
        return execute(listOf(input), arrayOf("-i", input, "-vf", filter, "-c:a", "copy", output))
    }

    /** Keeps the w x h area at (x, y); sizes are made even for the encoder. */
    fun crop(input: String, output: String, x: Int, y: Int, w: Int, h: Int): Processor =
        execute(listOf(input), arrayOf("-i", input, "-vf", "crop=${w - w % 2}:${h - h % 2}:$x:$y", "-c:a", "copy", output))

    /** Plays picture and sound [speed] times as fast (atempo takes 0.5 to 100). */
    fun speed(input: String, output: String, speed: Float): Processor =
        execute(listOf(input), arrayOf("-i", input, "-vf", "setpts=PTS/$speed", "-af", "atempo=$speed", output)) {
            (it / speed).toLong()
        }

    /** Lays the PNG at [overlay] over the whole picture, from its top left corner. */
    fun mask(input: String, output: String, overlay: String): Processor =
        execute(listOf(input), arrayOf("-i", input, "-i", overlay, "-filter_complex", "overlay=0:0:format=auto", "-c:a", "copy", output))

    /** Joins [inputs] in order through a concat list written into [cacheDir]. */
    fun splice(cacheDir: String, inputs: List<String>, output: String): Processor {
        val list = File.createTempFile("splice", ".txt", File(cacheDir))
        list.writeText(inputs.joinToString("\n") { "file '$it'" })
        return execute(inputs, arrayOf("-f", "concat", "-safe", "0", "-i", list.absolutePath, output))
    }

    /** Converts to the container [output]'s extension names. */
    fun format(input: String, output: String): Processor {
        val codecs = when {
            // The 3gp defaults (h263 at fixed sizes, amr_nb) have no encoder for most videos.
            output.endsWith(".3gp") -> arrayOf("-c:v", "libx264", "-c:a", "aac")
            // The mpg and mpeg default, mpeg1video, takes only the standard MPEG frame rates.
            output.endsWith(".mpg") || output.endsWith(".mpeg") -> arrayOf("-c:v", "mpeg2video")
            else -> emptyArray()
        }
        return execute(listOf(input), arrayOf("-i", input, *codecs, output))
    }

    /**
     * Runs ffmpeg with [arguments]; progress is the processed time against [duration] of the summed
     * input durations, which are read on the first statistics. The inputs' descriptors close at the end.
     */
    internal fun execute(inputs: List<String>, arguments: Array<String>, duration: (Long) -> Long = { it }): Processor {
        val processor = Processor()
        val total by lazy { duration(inputs.sumOf(FFprobe::duration)) }
        FFmpeg.executeAsync(arrayOf("-y", *arguments), { time ->
            if (total > 0) processor.progress((time * 100 / total).toInt().coerceIn(0, 100))
        }) { code ->
            inputs.forEach(::closeFfmpegPath)
            processor.end(
                when (code) {
                    FFmpeg.RETURN_CODE_SUCCESS -> STATE_COMPLETED
                    FFmpeg.RETURN_CODE_CANCEL -> STATE_CANCEL
                    else -> STATE_FAIL
                }
            )
        }
        return processor
    }
}
