package com.velrinex.trivial.video.filter

import com.daasuu.mp4compose.composer.Mp4Composer
import com.velrinex.trivial.Processor
import com.velrinex.trivial.video.filter.VideoFilterProcess.Companion.STATE_CANCEL
import com.velrinex.trivial.video.filter.VideoFilterProcess.Companion.STATE_COMPLETED
import com.velrinex.trivial.video.filter.VideoFilterProcess.Companion.STATE_FAIL

/** A preview filter: the name shown and the tone-curve asset it applies. */
data class PreviewFilter(val name: String, val path: String)

/** The shipped filters, tone-curve (.acv) files in assets/filters. */
internal fun previewsFilters(): List<PreviewFilter> = listOf(
    PreviewFilter("Bright", "filters/bright.acv"),
    PreviewFilter("Warm", "filters/warm.acv"),
    PreviewFilter("Cool", "filters/cool.acv")
)

/** Turns the composer's progress (0..1) and its end into the processor's percent and STATE_*. */
internal fun processVideoListener(processor: Processor) = object : Mp4Composer.Listener {
    override fun onProgress(progress: Double) = processor.progress((progress * 100).toInt())
    override fun onCompleted() = processor.end(STATE_COMPLETED)
    override fun onCanceled() = processor.end(STATE_CANCEL)
    override fun onFailed(exception: Exception) = processor.end(STATE_FAIL)
}
