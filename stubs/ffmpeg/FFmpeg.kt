// Stand-in for the on-device FFmpeg library (none is served): hands each command to Debian's ffmpeg.
package ffmpeg

import java.io.IOException
import kotlin.concurrent.thread

object FFmpeg {
    const val RETURN_CODE_SUCCESS = 0
    const val RETURN_CODE_CANCEL = 255

    private val TIME = Regex("""time=(\d+):(\d+):(\d+(?:\.\d+)?)""")

    /** Runs `ffmpeg arguments` on a new thread; [statistics] gets the processed time (ms), [callback] the return code. */
    fun executeAsync(arguments: Array<String>, statistics: (Long) -> Unit, callback: (Int) -> Unit) {
        thread(isDaemon = true) {
            val code = try {
                val process = ProcessBuilder(listOf("ffmpeg", "-nostdin", "-hide_banner") + arguments)
                    .redirectErrorStream(true).start()
                // Progress lines end in '\r', which readLine also takes as a line end.
                process.inputStream.bufferedReader().forEachLine { line ->
                    TIME.find(line)?.destructured?.let { (h, m, s) ->
                        statistics(((h.toLong() * 60 + m.toLong()) * 60 * 1000) + (s.toDouble() * 1000).toLong())
                    }
                }
                process.waitFor()
            } catch (e: IOException) {
                1
            }
            callback(code)
        }
    }
}

object FFprobe {
    /** The duration of the media at [path] in ms, 0 when unknown. */
    fun duration(path: String): Long = try {
        ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)
            .redirectErrorStream(true).start()
            .inputStream.bufferedReader().readText().trim().toDoubleOrNull()?.let { (it * 1000).toLong() } ?: 0
    } catch (e: IOException) {
        0
    }
}
