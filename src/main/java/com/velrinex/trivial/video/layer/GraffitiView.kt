package com.velrinex.trivial.video.layer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ja.burhanrashid52.photoeditor.PhotoEditorView

/**
 * The editing surface laid over a photo or video: holds the photo editing library's view, whose
 * own source image stays empty (the picture is shown beneath this view).
 */
class GraffitiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val editorView = PhotoEditorView(context).also { addView(it) }
}
