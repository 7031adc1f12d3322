/*
 * Tests the cut screen end to end and the clip bars on their own. saveCutsChosenSpan makes a 4 s
 * clip with the host's ffmpeg, opens it through navigation, drags both bars and saves. It then
 * checks the output's length and first frame with ffprobe and ffmpeg, which requires the fake
 * decoders and the real pid set first. barsStayInOrderAndInTheVideo drives a bare
 * VideoClipContainerView to check how far the bars can move.
 */
package com.velrinex.mark.clip

import android.app.Activity
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.velrinex.mark.MainActivity
import com.velrinex.mark.R
import com.velrinex.mark.databinding.ClipFragmentBinding
import com.velrinex.mark.ffmpeg
import com.velrinex.mark.ffprobe
import com.velrinex.mark.hostPid
import com.velrinex.mark.idleMain
import com.velrinex.mark.installVideoDecoders
import com.velrinex.mark.setVip
import com.velrinex.mark.ui.clip.ClipFragment
import com.velrinex.mark.ui.clip.ClipViewModel
import com.velrinex.mark.ui.main.MainFragmentDirections
import com.velrinex.trivial.dialog.LoadState
import com.velrinex.trivial.video.clip.VideoClipContainerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

// Job 10: video cut.
@RunWith(RobolectricTestRunner::class)
class ClipTest {

    /**
     * Sends one down, move and up gesture with a single timestamp, at y 0, with x measured in the
     * bar's own pixels. dx is how far the bar is dragged.
     */
    private fun drag(bar: View, dx: Float) {
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 0f, 0))
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun saveCutsChosenSpan() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // 4 s: red, blue from 2 s on
        val input = File(context.cacheDir, "clip-in.mp4")
        // The clip is 64x48 at 25 fps, so the colour change lands exactly on the frame at 2 s.
        ffmpeg("-f", "lavfi", "-i", "color=c=red:s=64x48:r=25:d=4,drawbox=c=blue:t=fill:enable='gte(t,2)'",
            "-c:v", "libx264", "-pix_fmt", "yuv420p", input.path)
        installVideoDecoders()
        hostPid()
        setVip(context, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment)
            .navigate(MainFragmentDirections.actionMainFragmentToClipFragment(Uri.fromFile(input)))
        idleMain(100)
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.first() as ClipFragment
        val binding = ClipFragmentBinding.bind(fragment.requireView())
        val clip = binding.clipContainerView
        // Waits up to 300 rounds of 10 ms looper time plus 10 ms real time, because endMs stays 0
        // until the player has reported the video's length.
        repeat(300) { if (clip.endMs == 0L) { idleMain(10); Thread.sleep(10) } }
        assertEquals(4000.0, clip.endMs.toDouble(), 100.0)

        // Width of the thumbnail strip in pixels. Drags are given as fractions of it, with a
        // quarter of the strip equal to one second of the 4 s video.
        val strip = clip.findViewById<View>(com.velrinex.trivial.R.id.recyclerView).width
        // Moving the left bar 2.4/4 of the strip puts the start near 2.4 s. Moving the right bar
        // back 0.5/4 puts the end near 3.5 s, so the span is about 1100 ms.
        drag(clip.findViewById(com.velrinex.trivial.R.id.clipLeftBar), strip * 2.4f / 4)
        drag(clip.findViewById(com.velrinex.trivial.R.id.clipRightBar), -strip * 0.5f / 4)
        val span = clip.endMs - clip.startMs
        assertEquals(1100.0, span.toDouble(), 50.0)
        // Duration shows as seconds with one decimal, zero-padded to four characters, so 1100 ms
        // appears as "00:01.1".
        assertEquals(String.format("00:%04.1f", span / 1000f), clip.text(com.velrinex.trivial.R.id.currentDurationText))

        hostPid()
        binding.saveImage.performClick()
        val state = ViewModelProvider(fragment)[ClipViewModel::class.java].loadState
        // Waits up to 3000 rounds of 10 ms looper time plus real time until the save ends in
        // either Complete or Fail, then requires Complete.
        repeat(3000) { if (state.value !is LoadState.Complete && state.value !is LoadState.Fail) { idleMain(10); Thread.sleep(10) } }
        assertTrue(state.value is LoadState.Complete)

        // The output is found by name. Exactly one MARK*.mp4 file must be in DCIM, or single
        // throws.
        val output = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .listFiles()!!.single { it.name.startsWith("MARK") && it.name.endsWith(".mp4") }
        // Length must be within 0.2 s of the chosen span.
        assertEquals(span / 1000.0, ffprobe(output.path, "format=duration").toDouble(), 0.2)
        // the first frame is from the chosen start: blue
        val pixel = File(context.cacheDir, "pixel.rgb")
        // Scales the first frame down to one pixel written as three raw RGB bytes.
        ffmpeg("-i", output.path, "-frames:v", "1", "-s", "1x1", "-f", "rawvideo", "-pix_fmt", "rgb24", pixel.path)
        // Kotlin bytes are signed, so masking with 0xff brings each channel into 0..255.
        val (r, _, b) = pixel.readBytes().map { it.toInt() and 0xff }
        // Blue means the cut starts after the 2 s switch, for example at 2.4 s; red would mean it
        // started too early.
        assertTrue("r=$r b=$b", b > 150 && r < 100)
    }

    @Test
    fun barsStayInOrderAndInTheVideo() {
        // A plain activity hosts the view, with none of the app's navigation.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clip = VideoClipContainerView(activity)
        activity.setContentView(clip)
        // Lets layout run so the strip has a width before it is measured.
        idleMain(20)
        // No such file exists. The checks below rely only on the 10 000 ms length.
        clip.setVideo(Uri.parse("file:///none.mp4"), 10_000)
        val strip = clip.findViewById<View>(com.velrinex.trivial.R.id.recyclerView).width.toFloat()
        val left = clip.findViewById<View>(com.velrinex.trivial.R.id.clipLeftBar)
        val right = clip.findViewById<View>(com.velrinex.trivial.R.id.clipRightBar)
        // each bar stops a second short of the other, and at the ends of the video
        drag(left, strip * 2)
        assertEquals(9000L, clip.startMs)
        assertEquals(strip * 0.9f, left.translationX, 1f)
        // With the start at 9000, the end cannot come closer than one second after it, so it stays
        // at 10 000.
        drag(right, -strip * 2)
        assertEquals(10_000L, clip.endMs)
        drag(left, -strip * 2)
        assertEquals(0L, clip.startMs)
        // With the start back at 0, the right bar can go down to 1000 ms, which is 0.9 of the
        // strip to the left.
        drag(right, -strip * 2)
        assertEquals(1000L, clip.endMs)
        assertEquals(-strip * 0.9f, right.translationX, 1f)
        // A 1000 ms span shows as "00:01.0".
        assertEquals("00:01.0", clip.text(com.velrinex.trivial.R.id.currentDurationText))
    }
}
