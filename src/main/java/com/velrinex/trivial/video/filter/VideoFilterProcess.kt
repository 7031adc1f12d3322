/*
 * Transcodes a video with Mp4Composer, keeps its aspect ratio and applies either a plain GlFilter
 * or a tone-curve filter read from assets. The Processor is passed to the composer's listener
 * before start and then returned.
 */
package com.velrinex.trivial.video.filter

import android.content.Context
import com.velrinex.trivial.Processor
import com.daasuu.mp4compose.FillMode
import com.daasuu.mp4compose.composer.Mp4Composer
import com.daasuu.mp4compose.filter.GlFilter
import com.daasuu.mp4compose.filter.GlToneCurveFilter
import java.io.IOException

class VideoFilterProcess(private val context: Context) {

    companion object {
        const val STATE_FAIL = -1
        const val STATE_PROCESSING = 0
        const val STATE_CANCEL = 1
        const val STATE_COMPLETED = 2
    }

    /**
     * Built on first access, then shared by every later obtainFilters call.
     */
    private val previews: List<PreviewFilter> by lazy { previewsFilters() }

    fun obtainFilters(): List<PreviewFilter> {
        return previews
    }

    @Throws(IOException::class)
    fun processVideo(video: String, destPath: String, filterPath: String): Processor {
        val processor = Processor()
        Mp4Composer(video, destPath)
            .fillMode(FillMode.PRESERVE_ASPECT_FIT)
            .filter(if (filterPath.isBlank()) GlFilter() else GlToneCurveFilter(context.assets.open(filterPath)))
            .listener(processVideoListener(processor))
            .start()
        return processor
    }
}
