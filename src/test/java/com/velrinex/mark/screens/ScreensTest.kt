/*
 * Checks the screens reached from the bottom tabs: the works list in DCIM, the preview that plays
 * or shows a file, and the rows of the mine tab. Works tests write files under DCIM first and then
 * open the list. Preview and agreement tests navigate directly on the UI thread with the
 * controller. Dialog results are read from the latest dialog Robolectric recorded, and idleMain
 * sets the timing for the dialogs that appear after a delay.
 */
package com.velrinex.mark.screens

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.velrinex.mark.MainActivity
import com.velrinex.mark.R
import com.velrinex.mark.ffmpeg
import com.velrinex.mark.idleMain
import com.velrinex.mark.installVideoDecoders
import com.velrinex.mark.ui.main.MainFragmentDirections
import com.velrinex.mark.ui.preview.PreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

// Jobs 15-21: works list, preview, mine rows (privacy, about, feedback, clear cache).
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val nav get() = rule.activity.findNavController(R.id.nav_host_fragment)
    /**
     * Generic lookup; the caller's type parameter decides the cast.
     */
    private fun <T : View> view(id: Int): T = rule.activity.findViewById(id)
    private fun clickText(text: String) = rule.onNodeWithText(text).performClick().also { rule.waitForIdle() }
    /**
     * The latest dialog's message text, or null when no dialog exists or it has no message view.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    /**
     * Makes the directory on every access, so tests can write into it before anything else creates
     * it.
     */
    private val dcim get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }

    /**
     * Up to 1000 rounds of idleMain(10) plus a 10 ms sleep, testing after each idle; fail ends the
     * test if the condition never holds.
     */
    private fun waitFor(what: () -> Boolean) {
        repeat(1000) {
            idleMain(10)
            if (what()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    /**
     * A one-second 160x120 clip at 10 fps.
     */
    private fun video(file: File) =
        file.also { ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "1", "-pix_fmt", "yuv420p", it.path) }

    /**
     * A single red 64x48 frame.
     */
    private fun photo(file: File) = file.also { ffmpeg("-f", "lavfi", "-i", "color=red:size=64x48", "-frames:v", "1", it.path) }

    private fun openWorks(): RecyclerView {
        // Read permission is granted before the tab opens, so the list can scan DCIM.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        view<View>(R.id.recentFragment).performClick()
        rule.waitForIdle()
        return view(R.id.works_recyclerview)
    }

    @Test
    fun worksListShowsEveryMarkFileWithPlayMarkOnVideosAndOpensPreview() {
        // Files named MARK_ with png, mp4 or jpg extensions, at the top level and in Camera,
        // should be listed. other.png lacks the prefix and MARK_4.txt has another extension, so
        // three are expected.
        val png = photo(File(dcim, "MARK_1.png"))
        val mp4 = video(File(dcim, "Camera/MARK_2.mp4").apply { parentFile!!.mkdirs() })
        val jpg = png.copyTo(File(dcim, "Camera/MARK_3.jpg"))
        png.copyTo(File(dcim, "other.png"))
        png.copyTo(File(dcim, "MARK_4.txt"))
        val list = openWorks()
        // Waits for the hint to hide and for both the adapter count and the laid-out children to
        // reach 3, so view holders exist for positions 0 to 2.
        waitFor { view<View>(R.id.empty_hit).visibility == View.GONE && list.adapter!!.itemCount == 3 && list.childCount == 3 }
        rule.waitForIdle()
        // Maps each listed path to the visibility of its play mark.
        val shown = (0..2).associate { i ->
            val item = list.findViewHolderForAdapterPosition(i)!!.itemView
            (list.adapter as com.velrinex.mark.recycler.RecyclerAdapter<*, *>).dataList[i] to
                item.findViewById<View>(R.id.play).visibility
        }
        // Compared as a map, so list order does not matter; only the mp4 shows the play mark.
        assertEquals(mapOf(png.path to View.GONE, mp4.path to View.VISIBLE, jpg.path to View.GONE), shown)
        // associate keeps insertion order, so the key's index equals its adapter position.
        list.findViewHolderForAdapterPosition(shown.keys.indexOf(mp4.path))!!.itemView.performClick()
        rule.waitForIdle()
        assertEquals(R.id.previewFragment, nav.currentDestination?.id)
        // Preview receives the file path under "path".
        assertEquals(mp4.path, nav.currentBackStackEntry!!.arguments!!.getString("path"))
    }

    @Test
    fun worksListWithoutFilesShowsTheEmptyHint() {
        // A file without the MARK_ prefix, so the list must stay empty.
        photo(File(dcim, "photo.png"))
        val list = openWorks()
        waitFor { view<View>(R.id.empty_hit).visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }

    private fun preview(file: File) {
        // Navigation is run on the UI thread through the rule.
        rule.runOnUiThread { nav.navigate(MainFragmentDirections.actionMainFragmentToPreviewFragment(file.path)) }
        rule.waitForIdle()
    }

    @Test
    fun previewPlaysAnMp4AndShowsAnImage() {
        installVideoDecoders()
        preview(video(File(dcim, "MARK_v.mp4")))
        val player = (rule.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PreviewFragment).player
        // Waits for a decoded video format as well as the ready state, since width is read next.
        waitFor { player.playbackState == Player.STATE_READY && player.videoFormat != null }
        assertEquals(160, player.videoFormat!!.width)
        // Playback starts without a click.
        assertTrue(player.playWhenReady)
        rule.activity.onBackPressedDispatcher.onBackPressed()
        // Going back and previewing a png must show it in the image view.
        preview(photo(File(dcim, "MARK_p.png")))
        waitFor { view<ImageView>(R.id.image).drawable != null }
    }

    private fun openMineRow(text: String, screen: Int) {
        view<View>(R.id.mineFragment).performClick()
        rule.waitForIdle()
        clickText(text)
        // Every row checked here must lead to the given destination; the clear cache row stays on
        // mainFragment.
        assertEquals(screen, nav.currentDestination?.id)
    }

    @Test
    fun privacyRowShowsThePolicyWithTheAppName() {
        openMineRow("隐私政策", R.id.privacyFragment)
        assertEquals("隐私协议", view<Toolbar>(R.id.toolbar).title)
        val text = view<TextView>(R.id.message_text_view).text.toString()
        assertTrue(text.contains(rule.activity.getString(R.string.app_name)))
        // The app name must be filled in, with no literal placeholder left.
        assertFalse(text.contains("app_name"))
    }

    @Test
    fun agreementTypesShowUserAgreementAndNotice() {
        // Types 1 and 2 open the same screen with different titles.
        for ((type, title) in listOf(1 to "用户协议", 2 to "购买须知")) {
            rule.runOnUiThread { nav.navigate(R.id.privacyFragment, bundleOf("type" to type)) }
            rule.waitForIdle()
            assertEquals(title, view<Toolbar>(R.id.toolbar).title)
            val text = view<TextView>(R.id.message_text_view).text.toString()
            // None of the three placeholder names may remain in the text.
            assertFalse(text.contains("app_name") || text.contains("company") || text.contains("fun_list"))
            rule.activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun aboutRowShowsIconNameAndVersion() {
        openMineRow("关于我们", R.id.aboutFragment)
        assertNotNull(view<ImageView>(R.id.icon_image).drawable)
        // The name line is the app name followed by " V1.0.0".
        assertEquals(rule.activity.getString(R.string.app_name) + " V1.0.0", view<TextView>(R.id.name_text_view).text.toString())
    }

    @Test
    fun feedbackSubmitShowsProgressThenSuccess() {
        openMineRow("意见反馈", R.id.feedbackFragment)
        view<View>(R.id.commitBtn).performClick()
        idleMain(100)
        // A progress dialog comes first, within 100 ms of the click.
        assertTrue(ShadowDialog.getLatestDialog() is ProgressDialog)
        idleMain(2000)
        // After a further 2 s the latest dialog shows the submit result.
        assertEquals("提交成功", dialogText())
    }

    @Test
    fun clearCacheRowReportsAfterASecond() {
        openMineRow("清理缓存", R.id.mainFragment)
        idleMain(900)
        // No dialog has appeared after 900 ms.
        assertEquals(null, ShadowDialog.getLatestDialog())
        idleMain(200)
        // By 1100 ms the result dialog is up and still showing.
        assertEquals("清理缓存完成", dialogText())
        assertTrue((ShadowDialog.getLatestDialog() as Dialog).isShowing)
    }
}
