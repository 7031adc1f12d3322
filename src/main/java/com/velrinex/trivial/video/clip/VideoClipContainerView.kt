/*
 * Lets the user pick a kept time range, in milliseconds, by dragging two handles over a strip of
 * thumbnails. setVideo resets the range to the whole video and starts a thread that grabs
 * FRAME_COUNT frames, scales them and posts each into frames for the adapter. Each handle's touch
 * listener turns finger movement into milliseconds against the strip width and clamps the range.
 * update repositions the handles and shades the unselected ends. duration, startMs and endMs are
 * the shared state, and nothing reacts until setVideo gives a positive duration.
 */
package com.velrinex.trivial.video.clip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.trivial.databinding.ItemPreviewBitmapBinding
import com.velrinex.trivial.databinding.VideoClipContainerLayoutBinding
import java.util.Locale
import kotlin.concurrent.thread

/**
 * 视频剪辑条：缩略图上拖动左右把手选择保留的起止时间（毫秒）
 */
class VideoClipContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val FRAME_COUNT = 10
        /**
         * Smallest selectable range; for a video shorter than this the whole duration becomes the
         * minimum.
         */
        const val MIN_SPAN_MS = 1000L
    }

    private val binding = VideoClipContainerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null cell shows no image until its frame is posted.
     */
    private val frames = arrayOfNulls<Bitmap>(FRAME_COUNT)

    /**
     * While this is 0 or below, setPosition and the drag listeners do nothing.
     */
    private var duration = 0L

    // 选中的起止时间
    var startMs = 0L
        private set
    var endMs = 0L
        private set

    init {
        // FRAME_COUNT spans with FRAME_COUNT items give a single row of equal cells.
        binding.recyclerView.layoutManager = GridLayoutManager(context, FRAME_COUNT)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = FRAME_COUNT
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemPreviewBitmapBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                ItemPreviewBitmapBinding.bind(holder.itemView).imageView.setImageBitmap(frames[position])
        }
        binding.clipLeftBar.setOnTouchListener(dragListener(true))
        binding.clipRightBar.setOnTouchListener(dragListener(false))
    }

    /**
     * 设置视频及其时长，选中全部并在后台取缩略图
     */
    fun setVideo(video: Uri, duration: Long) {
        this.duration = duration
        startMs = 0
        endMs = duration
        binding.totalGroup.isVisible = true
        update()
        setPosition(0)
        thread {
            val retriever = MediaMetadataRetriever()
            // Any failure while opening or reading ends the loop quietly, leaving the remaining
            // cells blank; release still runs afterwards.
            runCatching {
                retriever.setDataSource(context, video)
                for (i in 0 until FRAME_COUNT) {
                    // getFrameAtTime takes microseconds: with duration 20000 ms and i = 3 it asks
                    // for 6000000 µs, the 6 s mark. Null frames are skipped.
                    val frame = retriever.getFrameAtTime(duration * 1000 * i / FRAME_COUNT) ?: continue
                    // Scales to 120 px high while keeping the aspect ratio, so 1920x1080 becomes
                    // 213x120.
                    val thumb = Bitmap.createScaledBitmap(frame, frame.width * 120 / frame.height, 120, true)
                    // Posted so the array and the adapter are only touched on the UI thread.
                    post { frames[i] = thumb; binding.recyclerView.adapter?.notifyItemChanged(i) }
                }
            }
            retriever.release()
        }
    }

    /**
     * 显示播放位置
     */
    fun setPosition(position: Long) {
        if (duration <= 0) return
        // With a 1000 px strip and duration 20000, position 5000 moves the marker 250 px.
        binding.positionView.translationX = binding.recyclerView.width * position.toFloat() / duration
        binding.currentPositionText.text = position.clock()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun dragListener(left: Boolean) = object : OnTouchListener {
        private var downX = 0f
        private var downMs = 0L

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (duration <= 0) return false
            val minSpan = minOf(MIN_SPAN_MS, duration)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downMs = if (left) startMs else endMs
                }
                MotionEvent.ACTION_MOVE -> {
                    // 左右把手之间至少保留 minSpan
                    val ms = downMs + ((event.rawX - downX) / binding.recyclerView.width * duration).toLong()
                    // The left handle stays within 0 to endMs − minSpan, and the right handle
                    // within startMs + minSpan to duration.
                    if (left) startMs = ms.coerceIn(0, endMs - minSpan) else endMs = ms.coerceIn(startMs + minSpan, duration)
                    update()
                }
            }
            // Returning true keeps the move events coming after the down.
            return true
        }
    }

    private fun update() {
        val width = binding.recyclerView.width.toFloat()
        binding.clipLeftBar.translationX = width * startMs / duration
        // A negative translation moves the right handle left by the share of the width after
        // endMs.
        binding.clipRightBar.translationX = -width * (duration - endMs) / duration
        binding.maskLeftView.scaleX = startMs.toFloat() / duration
        // Pivot on the right edge so the right mask shrinks toward that edge and covers only the
        // part after endMs.
        binding.maskRightView.pivotX = width
        binding.maskRightView.scaleX = (duration - endMs).toFloat() / duration
        binding.currentDurationText.text = (endMs - startMs).clock()
    }

    /**
     * Formats as minutes and tenths of seconds; 75300 ms gives "01:15.3".
     */
    private fun Long.clock() = String.format(Locale.US, "%02d:%04.1f", this / 60000, this % 60000 / 1000f)
}
