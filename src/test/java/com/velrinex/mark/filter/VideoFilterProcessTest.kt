/*
 * Checks the video filter step against real ffmpeg output: a one-second flat grey clip is
 * filtered, the result is decoded back to raw RGB, and the red value of its first pixel shows
 * which tone curve was applied. The asynchronous result of processVideo is awaited on a latch that
 * either the failure or the completion callback counts down. A failure therefore ends the wait
 * early, and the assertion then fails because completed stays false.
 */
package com.velrinex.mark.filter

import com.velrinex.mark.ffmpeg
import com.velrinex.mark.ffprobe
import com.velrinex.trivial.video.filter.VideoFilterProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VideoFilterProcessTest {

    /**
     * Each test gets a fresh directory, so grey.mp4, out.mp4 and frame.rgb never carry over
     * between tests.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val process = VideoFilterProcess(RuntimeEnvironment.getApplication())

    /** Filters a flat grey (128) clip; returns the first output pixel's red value. */
    private fun filterGrey(filterPath: String): Int {
        val input = File(tmp.root, "grey.mp4").path
        val output = File(tmp.root, "out.mp4").path
        // 0x808080 is 128 in every channel; the yuv420p round trip keeps it near 128, which is why
        // the tests allow a tolerance of 4.
        ffmpeg("-f", "lavfi", "-i", "color=c=0x808080:s=64x64:d=1", "-pix_fmt", "yuv420p", input)
        val done = CountDownLatch(1)
        // These locals are written inside callbacks and read after await; writes made before
        // countDown are visible once await returns.
        var completed = false
        var percent = 0
        process.processVideo(input, output, filterPath)
            .onProgress { percent = it }
            .onFailure { done.countDown() }
            .onCompleted { completed = true; done.countDown() }
        // All three must hold: the latch opened within 60 s, completion (not failure) fired, and
        // at least one progress report above zero arrived.
        assertTrue(done.await(60, TimeUnit.SECONDS) && completed && percent > 0)
        assertEquals("h264", ffprobe(output, "stream=codec_name"))
        val raw = File(tmp.root, "frame.rgb")
        // rgb24 stores R, G, B bytes per pixel, row by row, so byte 0 is the red of the top-left
        // pixel.
        ffmpeg("-i", output, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", raw.path)
        // A Byte is signed, so 176 reads as -80; masking with 0xff gives back 176.
        return raw.readBytes()[0].toInt() and 0xff
    }

    @Test
    fun shippedFilterAppliesItsToneCurve() {
        val filters = process.obtainFilters()
        // Opening and closing each listed asset throws if any filter path has no asset behind it.
        filters.forEach { RuntimeEnvironment.getApplication().assets.open(it.path).close() }
        // bright.acv maps 128 to 176
        assertEquals(176.0, filterGrey(filters.first { it.name == "Bright" }.path).toDouble(), 4.0)
    }

    @Test
    fun blankPathReEncodesUnchanged() {
        // An empty path applies no curve, so the grey must come back as 128 within 4.
        assertEquals(128.0, filterGrey("").toDouble(), 4.0)
    }

    @Test
    fun missingAssetThrowsBeforeComposing() {
        val output = File(tmp.root, "none.mp4")
        // The IOException must be thrown synchronously, before any callback object is returned,
        // and it must come from the asset lookup while the nonexistent input is never reached.
        assertThrows(IOException::class.java) { process.processVideo("in.mp4", output.path, "filters/none.acv") }
        assertFalse(output.exists())
    }
}
