package com.velrinex.trivial.video.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlin.math.min
import ja.burhanrashid52.photoeditor.PhotoEditor as LibraryEditor

/**
 * The photo editing library's editor over a [GraffitiView], plus what the screens need beyond it:
 * brush colour and size setters, and saving the drawn layer alone as a transparent PNG.
 */
class PhotoEditor private constructor(
    private val context: Context,
    private val view: GraffitiView,
    editor: LibraryEditor
) : LibraryEditor by editor {

    class Builder(private val context: Context, private val view: GraffitiView) {
        private val builder = LibraryEditor.Builder(context, view.editorView)

        fun setPinchTextScalable(scalable: Boolean) = apply { builder.setPinchTextScalable(scalable) }

        fun build(): PhotoEditor {
            val editor = builder.build()
            // The source image stays empty, so it is stretched to the whole view; the drawing
            // view is aligned to it and so covers the whole picture.
            view.editorView.source.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            return PhotoEditor(context, view, editor)
        }
    }

    fun setBrushEraserColor(color: Int) {
        brushColor = color
    }

    fun setBrushEraserSize(size: Int) {
        brushSize = size.toFloat()
        setBrushEraserSize(size.toFloat())
    }

    /**
     * Saves what was added, at [width] x [height] pixels (the picture's size) on a transparent
     * PNG in the cache, and returns its path. The picture shows fit-centred under the view, so
     * that area of the view is what is scaled into the PNG.
     */
    fun saveAsFile(width: Int, height: Int): String {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        runBlocking(Dispatchers.Main.immediate) {
            val scale = min(view.width / width.toFloat(), view.height / height.toFloat())
            if (scale > 0) Canvas(bitmap).apply {
                scale(1 / scale, 1 / scale)
                translate((width * scale - view.width) / 2, (height * scale - view.height) / 2)
                view.draw(this)
            }
        }
        val file = File(context.cacheDir, "graffiti_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /** Saves what was added at the shown size of the video [uri] (see the other saveAsFile). */
    fun saveAsFile(uri: Uri): String {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, uri)
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
        val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        retriever.release()
        return if (rotation == "90" || rotation == "270") saveAsFile(height, width) else saveAsFile(width, height)
    }
}
