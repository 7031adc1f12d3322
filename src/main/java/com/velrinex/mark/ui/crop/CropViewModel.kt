/*
 * Runs a video crop on the IO dispatcher and reports it to observers as a stream of load states.
 * The crop rectangle is scaled from view to video pixels and passed with a new MP4 path to the
 * crop call. Its failure, cancel, progress and completion callbacks each post one state, and on
 * completion the file is first handed to scanningFile.
 */
package com.velrinex.mark.ui.crop

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.mark.tools.scanningFile
import com.velrinex.trivial.dialog.LoadState
import com.velrinex.trivial.tools.createMp4File
import com.velrinex.trivial.tools.ffmpegPath
import com.velrinex.trivial.video.basic.VideoBasicProcess
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CropViewModel @ViewModelInject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Only this class writes here; observers read it through loadState.
     */
    private val _loadState: MutableLiveData<LoadState> = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    /**
     * Returns the launched Job so the caller can hold or cancel the coroutine.
     */
    fun cropVideo(
        uri: Uri,
        rectF: RectF,
        viewRectF: RectF,
        scale: Float
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // postValue, not setValue, because this block runs off the main thread.
        _loadState.postValue(LoadState.Start())

        // Scale the crop rect into video coordinates
        val matrix = Matrix()
        // Maps view coordinates to video pixels from the view's top left: with scale 2 a left edge
        // of 50 becomes 100.
        matrix.setScale(scale, scale)
        // mapRect rewrites the passed rectF in place, so the caller's rectangle also ends up in
        // video coordinates.
        matrix.mapRect(rectF)
        val targetMp4 = createMp4File()
        // Edges and size are truncated by toInt, so a left edge of 100.7 becomes 100.
        VideoBasicProcess.crop(
            context.ffmpegPath(uri),
            targetMp4.absolutePath,
            rectF.left.toInt(),
            rectF.top.toInt(),
            rectF.width().toInt(),
            rectF.height().toInt()
        ).onFailure {
            // Removes the partial output so a failed crop leaves no file behind; so does a cancelled one.
            targetMp4.delete()
            _loadState.postValue(LoadState.Fail())
        }.onCancel {
            targetMp4.delete()
            _loadState.postValue(LoadState.Cancel())
        }.onProgress {
            _loadState.postValue(LoadState.Loading(it, "Processing..."))
        }.onCompleted {
            // The MP4 MIME type is passed with the path, and Complete is posted only after this
            // call returns.
            context.scanningFile(targetMp4.absolutePath, "video/mp4")
            _loadState.postValue(LoadState.Complete("已保存至相册"))
        }
    }
}
