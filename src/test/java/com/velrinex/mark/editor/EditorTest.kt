/*
 * Robolectric tests of the photo and video editors. Each opens the app's editor through
 * navigation, drives the brush, text, sticker and emoji tools by tapping their list rows, and
 * saves. It then uses ffprobe to check the drawn layer's PNG in the cache and the result in DCIM.
 * The last test calls PhotoEditor directly to check that a rotated video gets an overlay with
 * width and height swapped. Each test first sets the host pid and a paid user.
 */
package com.velrinex.mark.editor

import android.app.Activity
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.velrinex.mark.MainActivity
import com.velrinex.mark.PickerProvider
import com.velrinex.mark.R
import com.velrinex.mark.ffmpeg
import com.velrinex.mark.ffprobe
import com.velrinex.mark.hostPid
import com.velrinex.mark.idleMain
import com.velrinex.mark.installVideoDecoders
import com.velrinex.mark.setVip
import com.velrinex.mark.ui.graffiti.GraffitiFragmentArgs
import com.velrinex.mark.ui.graffiti.GraffitiViewModel
import com.velrinex.mark.ui.photoadd.PhotoAddFragment
import com.velrinex.mark.ui.photoadd.PhotoAddFragmentArgs
import com.velrinex.trivial.dialog.LoadState
import com.velrinex.trivial.video.layer.EmojiBSFragment
import com.velrinex.trivial.video.layer.GraffitiView
import com.velrinex.trivial.video.layer.PhotoEditor
import com.velrinex.trivial.video.layer.PropertiesBSFragment
import com.velrinex.trivial.video.layer.StickerBSFragment
import com.velrinex.trivial.video.layer.TextEditorDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File


// Jobs 7 and 8: the editor over a photo and over a video, saved with the drawn layer overlaid.
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Read again at each use from Robolectric's external storage.
     */
    private val dcim get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
    /**
     * The overlay written by PhotoEditor.saveAsFile. single throws if the cache holds no graffiti_
     * file or more than one.
     */
    private val overlay get() = context.cacheDir.listFiles()!!.single { it.name.startsWith("graffiti_") }.path

    @Before
    fun paid() {
        hostPid()
        setVip(context, true)
    }

    /**
     * Builds the main activity and lets it start, then navigates to the destination with its args.
     * After 300 ms of looper time it returns the navigation host's current fragment.
     */
    private fun open(destination: Int, args: android.os.Bundle): Fragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleMain(100)
        activity.findNavController(R.id.nav_host_fragment).navigate(destination, args)
        idleMain(300)
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Clicks, then runs 300 ms of the main looper so that any sheet or dialog the click opens is
     * attached.
     */
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick().also { idleMain(300) }
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    /**
     * Returns the only child fragment of type T; single throws if there is none or more than one.
     */
    private inline fun <reified T : Fragment> Fragment.sheet() = childFragmentManager.fragments.filterIsInstance<T>().single()
    /**
     * Taps the list's row-th laid-out child, which matches the row-th item only while the list is
     * unscrolled.
     */
    private fun Fragment.tapRow(list: Int, row: Int) =
        requireView().findViewById<RecyclerView>(list).getChildAt(row).performClick().also { idleMain(300) }

    /**
     * The library's editor view inside the screen's GraffitiView, where added text and stickers
     * become children.
     */
    private fun editorViews(fragment: Fragment) = fragment.requireView().findViewById<GraffitiView>(R.id.editor_view).editorView

    /** Text "水印" in red from the text dialog, then the first sticker. */
    private fun addTextAndSticker(fragment: Fragment) {
        fragment.click(R.id.text_text_view)
        // Found by the tag that TextEditorDialogFragment.show gives it.
        val dialog = fragment.childFragmentManager.findFragmentByTag("TextEditorDialogFragment") as TextEditorDialogFragment
        dialog.requireView().findViewById<EditText>(R.id.add_text_edit_text).setText("水印")
        // Swatch row 2 is red.
        dialog.tapRow(R.id.add_text_color_picker_recycler_view, 2)
        dialog.click(R.id.add_text_done_tv)
        assertEquals("文字", fragment.text(R.id.control_text))
        val text = editorViews(fragment).findViewById<TextView>(R.id.tvPhotoEditorText)
        assertEquals("水印" to Color.RED, text.text.toString() to text.currentTextColor)
        fragment.click(R.id.sticker_text_view)
        // Row 0 is the first sticker, in the sticker sheet's rvEmoji list.
        fragment.sheet<StickerBSFragment>().tapRow(R.id.rvEmoji, 0)
        assertEquals("贴图", fragment.text(R.id.control_text))
    }

    private fun save(fragment: Fragment, state: () -> LoadState?) {
        fragment.click(R.id.save_image)
        // Polls up to 600 rounds of 50 ms looper and real time. A failed save keeps polling to the
        // end, and the cast below then throws.
        repeat(600) { if (state() !is LoadState.Complete) idleMain(50).also { Thread.sleep(50) } }
        assertEquals("已保存至相册", (state() as LoadState.Complete).message)
    }

    @Test
    fun photoGetsBrushTextStickerUndoRedoAndSavesAsPng() {
        // A 320x240 blue PNG made by ffmpeg.
        val input = File(context.cacheDir, "in.png").also { ffmpeg("-f", "lavfi", "-i", "color=blue:size=320x240", "-frames:v", "1", it.path) }
        Robolectric.setupContentProvider(PickerProvider::class.java, "picker")
        val picked = Uri.parse("content://picker${input.path}")
        val fragment = open(R.id.photoAddFragment, PhotoAddFragmentArgs(picked).toBundle()) as PhotoAddFragment

        fragment.click(R.id.brush_text_view)
        assertEquals("涂鸦", fragment.text(R.id.control_text))
        val brush = fragment.sheet<PropertiesBSFragment>()
        // Setting progress in code also fires the slider listener, which reports a brush size of
        // 40.
        brush.requireView().findViewById<android.widget.SeekBar>(R.id.sbSize).progress = 40
        // Swatch row 4 is green, and tapping it also closes the sheet.
        brush.tapRow(R.id.rvColors, 4)
        assertEquals(40f to Color.GREEN, fragment.editor.brushSize to fragment.editor.brushColor)
        fragment.click(R.id.eraser_text_view)
        assertEquals("橡皮擦", fragment.text(R.id.control_text))

        val views = editorViews(fragment)
        addTextAndSticker(fragment)
        // Counted after the text and sticker are added. Undo removes the sticker, so its image
        // view disappears, and redo puts it back.
        val count = views.childCount
        fragment.click(R.id.undo_image_view)
        assertEquals(count - 1, views.childCount)
        assertNull(views.findViewById(R.id.imgPhotoEditorImage))
        fragment.click(R.id.redo_image_view)
        assertEquals(count, views.childCount)

        save(fragment) { fragment.viewModel.loadState.value }
        // The overlay has the photo's 320x240 size.
        assertEquals("320\n240", ffprobe(overlay, "stream=width,height"))
        val output = dcim.listFiles()!!.single { it.name.startsWith("MARK_") && it.name.endsWith(".png") }
        // The saved photo is a PNG at its original size.
        assertEquals("png\n320\n240", ffprobe(output.path, "stream=codec_name,width,height"))
    }

    @Test
    fun videoGetsTextStickerEmojiAndSavesAsMp4() {
        // Fake decoders let the player load the video.
        installVideoDecoders()
        val input = File(context.cacheDir, "in.mp4")
        // One second of test pattern at 320x240 and 10 fps.
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-t", "1", "-pix_fmt", "yuv420p", input.path)
        val uri = Uri.fromFile(input)
        // What the device's metadata retriever reports for this file.
        val source = DataSource.toDataSource(context, uri)
        // Robolectric's retriever reports only registered metadata, and the editor's saveAsFile
        // needs both width and height.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        val fragment = open(R.id.graffitiFragment, GraffitiFragmentArgs(uri).toBundle())

        addTextAndSticker(fragment)
        fragment.click(R.id.emoji_text_view)
        fragment.sheet<EmojiBSFragment>().tapRow(R.id.rvEmoji, 0)
        // Row 0 of the emoji sheet is the first emoji, and adding it switches the control label.
        assertEquals("Emoji", fragment.text(R.id.control_text))

        // Keyed to the fragment, so this is the same ViewModel the fragment uses.
        val viewModel = ViewModelProvider(fragment)[GraffitiViewModel::class.java]
        save(fragment) { viewModel.loadState.value }
        assertEquals("320\n240", ffprobe(overlay, "stream=width,height"))
        val output = dcim.listFiles()!!.single { it.name.startsWith("MARK") && it.name.endsWith(".mp4") }
        // The saved video keeps H.264 at its 320x240 size.
        assertEquals("h264\n320\n240", ffprobe(output.path, "stream=codec_name,width,height"))
    }

    @Test
    fun rotatedVideoGetsOverlayAtItsShownSize() {
        // A bare activity hosts the view, and no file exists at the uri; only the registered
        // metadata is used.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = GraffitiView(activity).also { activity.setContentView(it) }
        idleMain(100)
        val uri = Uri.fromFile(File(context.cacheDir, "rotated.mp4"))
        val source = DataSource.toDataSource(context, uri)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240")
        // Rotation 90 makes saveAsFile swap the dimensions, so 320x240 becomes an overlay 240 wide
        // and 320 high.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90")
        val path = PhotoEditor.Builder(activity, view).build().saveAsFile(uri)
        assertEquals("240\n320", ffprobe(path, "stream=width,height"))
    }
}
