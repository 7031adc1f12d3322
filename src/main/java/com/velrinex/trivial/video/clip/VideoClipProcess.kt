package com.velrinex.trivial.video.clip

import com.velrinex.trivial.Processor
import com.velrinex.trivial.video.basic.VideoBasicProcess

object VideoClipProcess {

    /** Cuts [startMs] to [endMs] out of [input]; returns at once, the work runs on ffmpeg's thread. */
    fun clipVideo(input: String, output: String, startMs: Long, endMs: Long): Processor =
        VideoBasicProcess.execute(
            listOf(input),
            arrayOf("-ss", "${startMs / 1000.0}", "-to", "${endMs / 1000.0}", "-i", input, output)
        ) { endMs - startMs }
}
