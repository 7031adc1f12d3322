/*
 * Checks that the home screen opens the system picker for each feature and then navigates with the
 * picked item. pick grants storage permission, clicks a node and takes the intent the activity
 * started for a result. answer feeds a result back into the activity for that intent, and the test
 * then inspects the navigation destination and its arguments. Picked files are served through
 * PickerProvider as content uris under the "picker" authority.
 */
package com.velrinex.mark.screens

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.findNavController
import com.velrinex.mark.MainActivity
import com.velrinex.mark.R
import com.velrinex.mark.PickerProvider
import com.velrinex.mark.ffmpeg
import com.velrinex.mark.hostPid
import com.velrinex.mark.idleMain
import com.velrinex.mark.installVideoDecoders
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

// Job 4: home feature picking.
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The compose rule starts MainActivity, and its compose tree and activity are shared by every
     * helper.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    @get:Rule val tmp = TemporaryFolder()

    /**
     * A getter, so after a recreate it reads the controller of the new activity.
     */
    private val nav get() = rule.activity.findNavController(R.id.nav_host_fragment)

    // The banner and the four cards: the clickable images (no text) of the scrolling home.
    private fun card(i: Int) =
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true) and hasAnyAncestor(hasScrollAction()))[i]

    // Clicks a feature; returns the picker's request after the storage permission.
    private fun pick(node: SemanticsNodeInteraction): Intent {
        // With the permission already granted, the click goes straight to the picker instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        node.performScrollTo().performClick()
        rule.waitForIdle()
        // Takes the next activity started for a result from the shadow's queue, so each call reads
        // only its own request.
        return shadowOf(rule.activity).nextStartedActivityForResult.intent
    }

    /**
     * Delivers the result for that exact request; the code defaults to RESULT_OK.
     */
    private fun answer(request: Intent, result: Intent?, code: Int = Activity.RESULT_OK) {
        shadowOf(rule.activity).receiveResult(request, code, result)
        rule.waitForIdle()
    }

    /**
     * Path under the "picker" authority, as registered with PickerProvider.
     */
    private fun picked(file: File) = Uri.parse("content://picker${file.path}")

    // A picked video, served as a content uri, as the system picker gives it, to a device that plays it.
    private fun pickedVideo(): Uri {
        hostPid()
        installVideoDecoders()
        Robolectric.setupContentProvider(PickerProvider::class.java, "picker")
        return picked(tmp.newFile("in.mp4").also {
            // A one-second 160x120 clip at 10 fps.
            ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "1", "-pix_fmt", "yuv420p", it.path)
        })
    }

    @Test
    fun eachFeatureOpensItsPickerThenItsScreenWithThePick() {
        val video = pickedVideo()
        val photo = picked(tmp.newFile("in.png").also {
            ffmpeg("-f", "lavfi", "-i", "color=red:size=64x48", "-frames:v", "1", it.path)
        })
        // Nodes are lambdas so each one is looked up again after returning home. Cards 0 and 1
        // both open video removal, and card 3 and the text button both open graffiti.
        val cases = listOf(
            { card(0) } to R.id.videoRemoveFragment, { card(1) } to R.id.videoRemoveFragment,
            { card(2) } to R.id.photoRemoveFragment, { card(3) } to R.id.graffitiFragment,
            { card(4) } to R.id.photoAddFragment,
            { rule.onNodeWithText("剪裁尺寸") } to R.id.cropFragment,
            { rule.onNodeWithText("剪辑时长") } to R.id.clipFragment,
            { rule.onNodeWithText("视频变速") } to R.id.speedFragment,
            { rule.onNodeWithText("添加文字") } to R.id.graffitiFragment,
            { rule.onNodeWithText("转换格式") } to R.id.formatFragment,
        )
        for ((node, screen) in cases) {
            val request = pick(node())
            assertEquals(Intent.ACTION_GET_CONTENT, request.action)
            // Only the two photo screens ask for images; graffiti asks for a video.
            val image = screen == R.id.photoRemoveFragment || screen == R.id.photoAddFragment
            assertEquals(if (image) "image/*" else "video/*", request.type)
            answer(request, Intent().setData(if (image) photo else video))
            assertEquals(screen, nav.currentDestination?.id)
            val arguments = nav.currentBackStackEntry!!.arguments!!
            // The pick must reach the screen under photoUri or videoUri.
            assertEquals(if (image) photo else video, arguments.get(if (image) "photoUri" else "videoUri"))
            // Going back must land on mainFragment before the next case starts.
            rule.activity.onBackPressedDispatcher.onBackPressed()
            rule.waitForIdle()
            assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        }
        // Splice picks several videos.
        val video2 = picked(tmp.root.resolve("in.mp4").copyTo(tmp.root.resolve("in2.mp4")))
        val request = pick(rule.onNodeWithText("视频拼接"))
        // Splice asks the picker to allow several items.
        assertEquals(true, request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        // Several picks come back as clip data rather than as data, in order: video, then video2.
        answer(request, Intent().apply { clipData = ClipData.newRawUri(null, video).apply { addItem(ClipData.Item(video2)) } })
        assertEquals(R.id.spliceFragment, nav.currentDestination?.id)
        // The screen gets the uris as an array in the picked order.
        assertEquals(listOf(video, video2), (nav.currentBackStackEntry!!.arguments!!.get("videoUris") as Array<*>).toList())
    }

    @Test
    fun pickAnsweredToARecreatedHomeOpensTheFeature() {
        val video = pickedVideo()
        val request = pick(rule.onNodeWithText("视频变速"))
        // The system may recreate the app while its picker is open.
        rule.activityRule.scenario.recreate()
        rule.waitForIdle()
        answer(request, Intent().setData(video))
        assertEquals(R.id.speedFragment, nav.currentDestination?.id)
    }

    @Test
    fun homePicksAfterTheTabsComeBackFromAnotherScreen() {
        // The mine tab, then the about row, then back, leaving home out of view.
        rule.activity.findViewById<View>(R.id.mineFragment).performClick()
        rule.waitForIdle()
        rule.onNodeWithText("关于我们").performClick()
        rule.waitForIdle()
        rule.activity.onBackPressedDispatcher.onBackPressed()
        // The pages not on screen are let go after a while and made again when shown.
        idleMain(11_000)
        rule.activity.findViewById<View>(R.id.homeFragment).performClick()
        rule.waitForIdle()
        // After the home page comes back, the first card must still open a video picker.
        assertEquals("video/*", pick(card(0)).type)
    }

    @Test
    fun cancelledPickStaysOnHome() {
        // A cancelled single pick and a cancelled multi pick both come back without data.
        answer(pick(card(0)), null, Activity.RESULT_CANCELED)
        answer(pick(rule.onNodeWithText("视频拼接")), null, Activity.RESULT_CANCELED)
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }
}
