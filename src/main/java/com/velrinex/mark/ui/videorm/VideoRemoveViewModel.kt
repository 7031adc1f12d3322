/*
 * Turns a logo box drawn over the video view into source-pixel coordinates and runs a logo removal
 * on it on the IO dispatcher, writing a new MP4. Progress and outcome reach observers through
 * state, which moves from Start, through any Loading values, to Fail or Complete.
 */
package com.velrinex.mark.ui.videorm

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.trivial.dialog.LoadState
import com.velrinex.trivial.tools.createMp4File
import com.velrinex.trivial.tools.ffmpegPath
import com.velrinex.trivial.tools.scanningFile
import com.velrinex.trivial.video.basic.VideoBasicProcess
import com.google.android.exoplayer2.Format
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoRemoveViewModel(
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val _state = MutableLiveData<LoadState>()
    val state: LiveData<LoadState> get() = _state

    /**
     * rectF is in the same view coordinates as viewRectF, and one factor taken from the widths
     * scales both axes.
     */
    fun delogo(uri: Uri, rectF: RectF, viewRectF: RectF, format: Format) = viewModelScope.launch(Dispatchers.IO) {
        _state.postValue(LoadState.Start())
        // The frame is shown upright, so at 90 or 270 degrees its width is the source height.
        val (width, height) = if (format.rotationDegrees % 180 == 90) format.height to format.width else format.width to format.height
        // 视频原始宽度/画面展示宽度: 1920 shown pixels in a 960-pixel view give scale 2.
        val scale = width.toFloat() / viewRectF.width()
        // 将裁剪框适配到原始画面大小
        val matrix = Matrix().apply {
            setScale(scale, scale)
        }
        // mapRect changes rectF in place, so the caller's box is altered: with scale 2, (100, 50,
        // 300, 150) becomes (200, 100, 600, 300).
        matrix.mapRect(rectF)

        val outputFile = createMp4File()
        // roundOut floors left and top and ceils right and bottom, so every partly covered pixel
        // falls inside the box.
        val bound = Rect().apply(rectF::roundOut)

        // Keeps the box at least one pixel inside the upright frame on every side.
        if (bound.top <= 0) bound.top = 1
        if (bound.left <= 0) bound.left = 1
        // With width 1920, a right edge of 1925 becomes 1919.
        if (bound.right >= width) bound.right = width - 1
        if (bound.bottom >= height) bound.bottom = height - 1

        val outputPath = outputFile.absolutePath

        VideoBasicProcess
            .deLogo(
                context.ffmpegPath(uri),
                outputPath,
                bound.left,
                bound.top,
                bound.width(),
                bound.height()
            )
            .onFailure {
                // The empty file created before the run is removed, so no broken video is left in
                // DCIM.
                outputFile.delete()
                _state.postValue(LoadState.Fail())
            }
            .onProgress {
                // postValue keeps only the latest pending value, so observers may skip some
                // progress steps.
                _state.postValue(LoadState.Loading(it))
            }
            .onCompleted {
                // Scanning registers the new file with the media store before Complete is posted.
                context.scanningFile(outputPath, "video/mp4")

                _state.postValue(LoadState.Complete("已保存至相册..."))
            }

    }


}
