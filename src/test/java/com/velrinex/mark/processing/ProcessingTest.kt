/*
 * Drives each editing screen end to end under Robolectric: real test videos and pictures are made
 * with ffmpeg, the screen is opened through navigation, save is clicked, and the finished file in
 * DCIM is measured with ffprobe or compared pixel by pixel. open builds a fresh activity and sets
 * the activity field, and save relies on that screen's view. save then waits for the result
 * dialog's message and reports it together with the single file that appeared. Frame geometry from
 * the crop overlay is turned into picture pixels with frameIn, so the assertions can compare what
 * the user framed with what was written.
 */
package com.velrinex.mark.processing

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.google.android.material.slider.Slider
import com.velrinex.mark.MainActivity
import com.velrinex.mark.R
import com.velrinex.mark.base.BaseVideoFragment
import com.velrinex.mark.PickerProvider
import com.velrinex.mark.ffmpeg
import com.velrinex.mark.ffprobe
import com.velrinex.mark.hostPid
import com.velrinex.mark.idleMain
import com.velrinex.mark.installVideoDecoders
import com.velrinex.mark.setVip
import com.velrinex.mark.ui.crop.CropFragmentArgs
import com.velrinex.mark.ui.format.FormatFragmentArgs
import com.velrinex.mark.ui.photorm.PhotoRemoveFragmentArgs
import com.velrinex.mark.ui.speed.SpeedFragmentArgs
import com.velrinex.mark.ui.splice.SpliceFragmentArgs
import com.velrinex.mark.ui.videorm.VideoRemoveFragmentArgs
import com.velrinex.trivial.video.crop.OverlayView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class ProcessingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so the directory is looked up again on every use.
     */
    private val dcim get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        hostPid()
        installVideoDecoders()
        // With paid status set, save runs the job; unpaidSaveOpensPay turns it off to check the
        // pay redirect instead.
        setVip(context, true)
    }

    /**
     * A testsrc picture with a sine track, both given the same length; defaults give 25 fps at
     * 320x240.
     */
    private fun video(name: String, seconds: Int, rate: Int = 25, size: String = "320x240"): Uri = File(context.cacheDir, name).let {
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=$size:rate=$rate:duration=$seconds", "-f", "lavfi",
            "-i", "sine=duration=$seconds", "-shortest", "-pix_fmt", "yuv420p", it.path)
        Uri.fromFile(it)
    }

    /** A 320x240 recording marked as turned a quarter, as phones store portrait videos: it shows 240 by 320. */
    private fun upright(name: String): Uri = File(context.cacheDir, name).also {
        // Stream copy keeps the stored 320x240 frames and only adds rotate=90 metadata, so the
        // picture is shown as 240x320.
        ffmpeg("-i", video("flat-$name", 1).path!!, "-c", "copy", "-metadata:s:v:0", "rotate=90", it.path)
    }.let(Uri::fromFile)

    /** The mean difference in [area] of the first pictures of two videos of one size, per colour value (0-255). */
    private fun difference(a: File, b: File, area: Rect): Double {
        val (x, y) = listOf(a, b).map { video ->
            File(context.cacheDir, "${video.name}.rgb").also { ffmpeg("-i", video.path, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", it.path) }.readBytes()
        }
        // Only a's width is read, so both videos must share one size for the byte indexes to line
        // up.
        val width = size(a)[0]
        // Byte indexes of the area: each row contributes columns left*3 until right*3. For width
        // 320, Rect(10, 2, 12, 3) gives 2*320*3 + 30..35 = 1950..1955.
        val values = (area.top until area.bottom).flatMap { row -> (area.left * 3 until area.right * 3).map { row * width * 3 + it } }
        // Sum of absolute channel differences divided by the number of bytes, i.e. a mean per
        // colour value.
        return values.sumOf { abs((x[it].toInt() and 255) - (y[it].toInt() and 255)) }.toDouble() / values.size
    }

    /** The frame of [crop] in the pixels of a picture [shown] pixels wide. */
    private fun frameIn(crop: OverlayView, shown: Float) =
        RectF(crop.cropViewRect).apply { Matrix().apply { setScale(shown / crop.width, shown / crop.width) }.mapRect(this) }

    private fun open(destination: Int, args: Bundle): Fragment {
        // A new activity on each call, so tests that open several screens start each one from a
        // fresh back stack.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleMain(100)
        activity.findNavController(R.id.nav_host_fragment).navigate(destination, args)
        idleMain(100)
        // The screen is the nav host's primary navigation fragment, not a direct child of the
        // activity.
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Polls until the condition holds; check throws IllegalStateException("timed out") once 60 s
     * pass without success.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idleMain(10)
            Thread.sleep(10)
        }
    }

    /** Clicks save once it has its listener; returns the dialog's end message and the new DCIM file. */
    private fun save(fragment: Fragment, tag: String): Pair<String, File?> {
        // Snapshot of DCIM before saving, so only the file made by this save is reported.
        val before = dcim.listFiles().orEmpty().toSet()
        val save = fragment.requireView().findViewById<View>(R.id.save_image)
        // The click is only made once the listener is attached, because an earlier click would
        // find no handler.
        waitFor { save.hasOnClickListeners() }
        save.performClick()
        // Lambdas re-query each time, since the dialog and its message view appear only after the
        // job starts.
        val dialog = { fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment? }
        val message = { dialog()?.view?.findViewById<TextView>(R.id.messageText) }
        // The message view turning visible marks the end of the job, whether it succeeded or
        // failed.
        waitFor { message()?.visibility == View.VISIBLE }
        // singleOrNull yields null when no new file or more than one appears, so failure tests can
        // compare against null.
        val result = message()!!.text.toString() to (dcim.listFiles().orEmpty().toSet() - before).singleOrNull()
        // Dismissing lets a later save on the same fragment, as in the format loop, find a fresh
        // dialog under the tag.
        dialog()!!.dismiss()
        idleMain(50)
        return result
    }

    /**
     * The first output line is read as width and the second as height.
     */
    private fun size(file: File) = ffprobe(file.path, "stream=width,height").lines().map { it.toInt() }

    private fun duration(file: File) = ffprobe(file.path, "format=duration").toDouble()

    @Test
    fun videoRemoveDelogosTheFramedAreaAtTheSameSize() {
        val fragment = open(R.id.videoRemoveFragment, VideoRemoveFragmentArgs(video("in.mp4", 2)).toBundle())
        val (message, file) = save(fragment, "deLogo")
        // Each screen's saved text differs only in trailing dots, so the exact string is checked
        // per screen.
        assertEquals("已保存至相册...", message)
        assertEquals(listOf(320, 240), size(file!!))
        assertEquals(2.0, duration(file), 0.1)
    }

    @Test
    fun videoRemoveOfAnUprightVideoFramesThePictureAsShown() {
        val uri = upright("up.mp4")
        val fragment = open(R.id.videoRemoveFragment, VideoRemoveFragmentArgs(uri).toBundle())
        val crop = fragment.requireView().findViewById<OverlayView>(R.id.crop_view)
        waitFor { fragment.requireView().findViewById<View>(R.id.save_image).hasOnClickListeners() }
        idleMain(100)
        // The overlay is laid out in the shown shape, 240/320 = 0.75, not the stored 320x240.
        assertEquals(240 / 320.0, crop.width.toDouble() / crop.height, 0.02)
        // The frame is taken before saving, in pixels of the picture as shown 240 wide.
        val frame = Rect().apply(frameIn(crop, 240f)::round)
        val (message, file) = save(fragment, "deLogo")
        assertEquals("已保存至相册...", message)
        // The output keeps the shown orientation, 240x320.
        assertEquals(listOf(240, 320), size(file!!))
        // Against the video merely re-encoded, the frame's lowest rows are changed and the rows above it are not.
        val plain = File(context.cacheDir, "plain.mp4").also { ffmpeg("-i", uri.path!!, it.path) }
        // A band inside the frame's bottom, 20 px in from each side and from 30 to 5 px above the
        // bottom, must differ by more than 10 on average.
        assertTrue(difference(file, plain, Rect(frame.left + 20, frame.bottom - 30, frame.right - 20, frame.bottom - 5)) > 10)
        // Everything above the frame, with a 5 px margin, must stay within encoding noise, under
        // 3.
        assertTrue(difference(file, plain, Rect(0, 0, 240, frame.top - 5)) < 3)
    }

    @Test
    fun photoRemoveChangesOnlyTheFramedArea() {
        // A tall picture is drawn narrower than the screen, so the frame must lie over the picture alone.
        val photo = File(context.cacheDir, "in.png")
        // 160x480 is three times taller than wide.
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x480", "-frames:v", "1", photo.path)
        Robolectric.setupContentProvider(PickerProvider::class.java, "picker")
        val picked = Uri.parse("content://picker${photo.path}")
        val fragment = open(R.id.photoRemoveFragment, PhotoRemoveFragmentArgs(picked).toBundle())
        val overlay = fragment.requireView().findViewById<OverlayView>(R.id.overlay_view)
        val view = fragment.requireView().findViewById<ImageView>(R.id.photo)
        waitFor { overlay.height > 0 && view.drawable != null }
        // The user drags the frame's bottom right corner up and left.
        val start = RectF(overlay.cropViewRect)
        // The drag target is 60% of the way into the frame from its top-left corner.
        val (x, y) = start.left + start.width() * 0.6f to start.top + start.height() * 0.6f
        // Actions 0, 2 and 1 are MotionEvent's ACTION_DOWN, ACTION_MOVE and ACTION_UP, given in
        // that order from the corner to the target.
        for ((action, x0, y0) in listOf(Triple(0, start.right, start.bottom), Triple(2, x, y), Triple(1, x, y))) {
            overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x0, y0, 0))
        }
        val (message, file) = save(fragment, "deLogo")
        // This screen's text has no trailing dots.
        assertEquals("已保存至相册", message)
        // The frame in picture pixels, through the picture as the photo view draws it.
        val frame = RectF(overlay.cropViewRect).apply { offset((overlay.left - view.left).toFloat(), (overlay.top - view.top).toFloat()) }
        // The inverted image matrix maps view points to drawable points; the scale then maps the
        // drawable's intrinsic size onto the 160x480 file, which can differ from it.
        Matrix().apply { view.imageMatrix.invert(this); postScale(160f / view.drawable.intrinsicWidth, 480f / view.drawable.intrinsicHeight) }.mapRect(frame)
        val (a, b) = listOf(photo, file!!).map { png ->
            File(context.cacheDir, "${png.name}.rgb").also { ffmpeg("-i", png.path, "-f", "rawvideo", "-pix_fmt", "rgb24", it.path) }.readBytes()
        }
        assertEquals(a.size, b.size)
        // Pixel indexes where any of the three channels differ.
        val changed = (0 until 160 * 480).filter { i -> (0..2).any { a[i * 3 + it] != b[i * 3 + it] } }
        assertTrue(changed.isNotEmpty())
        // The frame grows by 1 px to allow for rounding; index i lies at (i % 160, i / 160), so
        // 1605 is (5, 10).
        assertTrue(changed.all { i -> RectF(frame).apply { inset(-1f, -1f) }.contains((i % 160).toFloat(), (i / 160).toFloat()) })
    }

    @Test
    fun cropKeepsTheFramedAreaInVideoPixels() {
        // The wide video is shown narrower than it is; the turned one shows 240 pixels wide.
        for ((uri, shown) in listOf(video("in.mp4", 1, size = "640x480") to 640f, upright("up.mp4") to 240f)) {
            val fragment = open(R.id.cropFragment, CropFragmentArgs(uri).toBundle())
            waitFor { fragment.requireView().findViewById<View>(R.id.save_image).hasOnClickListeners() }
            idleMain(100)
            // The checks below expect this button to set a 16:9 frame.
            fragment.requireView().findViewById<View>(R.id.radio_3_button).performClick()
            val crop = fragment.requireView().findViewById<OverlayView>(R.id.crop_view)
            // Measured before saving, while the overlay still shows the chosen frame.
            val frame = frameIn(crop, shown)
            val (message, file) = save(fragment, "crop")
            assertEquals("已保存至相册", message)
            val (width, height) = size(file!!)
            // The output size must match the frame within 2 pixels on each side.
            assertTrue(abs(width - frame.width()) <= 2 && abs(height - frame.height()) <= 2)
            assertEquals(16 / 9.0, width.toDouble() / height, 0.05)
            // It shows the framed area: ffmpeg's own cut of that area looks the same.
            val same = File(context.cacheDir, "same.mp4")
            // ffmpeg's crop takes width:height:x:y, so this cuts the same rectangle independently
            // for comparison.
            ffmpeg("-i", uri.path!!, "-vf", "crop=$width:$height:${frame.left.toInt()}:${frame.top.toInt()}", same.path)
            assertTrue(difference(file, same, Rect(0, 0, width, height)) < 8)
        }
    }

    @Test
    fun speedTwoHalvesTheDuration() {
        val fragment = open(R.id.speedFragment, SpeedFragmentArgs(video("in.mp4", 2)).toBundle())
        // Setting the slider updates the label, which shows two decimals.
        fragment.requireView().findViewById<Slider>(R.id.speed_Slider).value = 2f
        assertEquals("变速 2.00x", fragment.requireView().findViewById<TextView>(R.id.speed_text).text.toString())
        val (message, file) = save(fragment, "speed")
        assertEquals("已保存至相册", message)
        // 2 s played at 2x lasts 1 s, within 0.1.
        assertEquals(1.0, duration(file!!), 0.1)
    }

    @Test
    fun spliceJoinsTheVideosAndPlaysTheResult() {
        val uris = arrayOf(video("a.mp4", 1), video("b.mp4", 2))
        val fragment = open(R.id.spliceFragment, SpliceFragmentArgs(uris).toBundle()) as BaseVideoFragment
        // Splicing starts on its own without a save click, so the dialog is awaited directly under
        // the "splice" tag.
        val message = { fragment.childFragmentManager.findFragmentByTag("splice")?.view?.findViewById<TextView>(R.id.messageText) }
        waitFor { message()?.visibility == View.VISIBLE }
        assertEquals("已保存至相册.", message()!!.text.toString())
        // single() throws unless DCIM holds exactly one file.
        val file = dcim.listFiles()!!.single()
        assertEquals(3.0, duration(file), 0.15)
        // The player duration is in milliseconds; 3000 ± 150 shows it loaded the joined result
        // rather than an input.
        waitFor { fragment.player.playbackState == Player.STATE_READY && abs(fragment.player.duration - 3000) < 150 }
    }

    @Test
    fun spliceOfOneVideoJustPlaysItInItsShape() {
        val fragment = open(R.id.spliceFragment, SpliceFragmentArgs(arrayOf(video("a.mp4", 1))).toBundle()) as BaseVideoFragment
        val texture = fragment.requireView().findViewById<View>(R.id.texture_view)
        // 4:3 shape within 4: a 320x240 view gives 960 on both sides.
        waitFor { fragment.player.playbackState == Player.STATE_READY && texture.height > 0 && abs(texture.width * 3 - texture.height * 4) <= 4 }
        // With only one video no splice dialog is created.
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("splice"))
    }

    @Test
    fun eachFormatButtonGivesThatContainer() {
        // 15 fps is no standard MPEG-1 rate, so mpg and mpeg need the MPEG-2 encoder.
        val fragment = open(R.id.formatFragment, FormatFragmentArgs(video("in.mp4", 1, rate = 15)).toBundle())
        // Listed in button order; ffprobe's format_name can be a comma list, hence the split
        // below. Buttons 4 and 8 both expect mpeg.
        val containers = listOf("3gp", "avi", "flv", "webm", "mpeg", "mov", "mpegts", "matroska", "mpeg")
        val buttons = listOf(R.id.radio_0_button, R.id.radio_1_button, R.id.radio_2_button, R.id.radio_3_button,
            R.id.radio_4_button, R.id.radio_5_button, R.id.radio_6_button, R.id.radio_7_button, R.id.radio_8_button)
        // Every round saves again on the same fragment, which works only because save dismisses
        // its dialog.
        for ((button, container) in buttons.zip(containers)) {
            fragment.requireView().findViewById<View>(button).performClick()
            val (message, file) = save(fragment, "format")
            assertEquals("已保存至相册", message)
            // The container name doubles as the failure message.
            assertTrue(container, ffprobe(file!!.path, "format=format_name").split(",").contains(container))
        }
    }

    @Test
    fun emptyFormatFailsWithoutAFile() {
        // With no format button clicked, save must report the failure text and leave no file.
        val fragment = open(R.id.formatFragment, FormatFragmentArgs(video("in.mp4", 1)).toBundle())
        assertEquals("处理失败" to null, save(fragment, "format"))
    }

    @Test
    fun failedSaveDeletesItsOutput() {
        // Text behind an .mp4 name makes the job fail; the null file shows the output was not left
        // behind.
        val broken = File(context.cacheDir, "broken.mp4").apply { writeText("not a video") }
        val fragment = open(R.id.speedFragment, SpeedFragmentArgs(Uri.fromFile(broken)).toBundle())
        assertEquals("处理失败" to null, save(fragment, "speed"))
    }

    @Test
    fun unpaidSaveOpensPay() {
        setVip(context, false)
        val fragment = open(R.id.speedFragment, SpeedFragmentArgs(video("in.mp4", 1)).toBundle())
        // Clicked straight away, with no wait for the listener, and saving must lead to the pay
        // screen.
        fragment.requireView().findViewById<View>(R.id.save_image).performClick()
        idleMain(100)
        assertEquals(R.id.payFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // Nothing must be written when unpaid.
        assertTrue(dcim.listFiles().orEmpty().isEmpty())
    }
}
