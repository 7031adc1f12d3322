package com.velrinex.trivial.video.crop

import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.yalantis.ucrop.R

/** ucrop's crop frame with the two setters the screens call that ucrop 2.2.0 lacks. */
class OverlayView(context: Context, attrs: AttributeSet?) : com.yalantis.ucrop.view.OverlayView(context, attrs) {

    init {
        // ucrop's own views pass their attributes in; here the defaults style the frame and corners.
        context.obtainStyledAttributes(attrs, R.styleable.ucrop_UCropView).run {
            processStyledAttributes(this)
            recycle()
        }
    }

    /** A copy: the screens scale what they get in place, which must not move the frame shown. */
    override fun getCropViewRect(): RectF = RectF(super.getCropViewRect())

    /** 0: fixed frame; 1 and 2 (ucrop's free mode, with pass-through): the user resizes the frame. */
    fun setFreestyleCropMode(mode: Int) = setFreestyleCropEnabled(mode != 0)

    fun setCropGridCornerColor(color: Int) {
        val corners = com.yalantis.ucrop.view.OverlayView::class.java.getDeclaredField("mCropFrameCornersPaint")
        (corners.apply { isAccessible = true }.get(this) as Paint).color = color
    }
}
