/*
 * Cuts a time range out of a video into a new MP4 file and reports each stage through LiveData.
 * clipVideo runs in viewModelScope and creates the output file first. It then passes the source
 * path, the destination path and the range to VideoClipProcess, and turns that process's failure,
 * cancel, progress and completion callbacks into LoadState values that observers read through
 * loadState.
 */
package com.velrinex.mark.ui.clip

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.trivial.dialog.LoadState
import com.velrinex.trivial.tools.createMp4File
import com.velrinex.trivial.tools.ffmpegPath
import com.velrinex.trivial.tools.scanningFile
import com.velrinex.trivial.video.clip.VideoClipProcess
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClipViewModel(@ApplicationContext private val context: Context) : ViewModel() {
    // 加载状态
    private val _loadState = MutableLiveData<LoadState>()
    /**
     * This read-only view means only this class can post new states.
     */
    val loadState: LiveData<LoadState>
        get() = _loadState


    /**
     * 视频裁剪
     */
    fun clipVideo(video: Uri, start: Long, end: Long): Job {
        // The returned Job belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        return viewModelScope.launch {
            _loadState.postValue(LoadState.Start())
            // 1. 创建输出文件
            val destFile = createMp4File()
            // 2. 执行裁剪
            VideoClipProcess.clipVideo(
                context.ffmpegPath(video),
                destFile.absolutePath,
                start,
                end
            ).onFailure {
                // A failed or cancelled cut leaves no partial file behind.
                destFile.delete()
                _loadState.postValue(LoadState.Fail())
            }.onCancel {
                destFile.delete()
                _loadState.postValue(LoadState.Cancel())
            }.onProgress {
                // The progress value it from VideoClipProcess is forwarded unchanged into Loading.
                _loadState.postValue(LoadState.Loading(it, "Processing..."))
            }.onCompleted {
                // The finished path and its MIME type go to scanningFile before Complete is
                // posted.
                context.scanningFile(destFile.absolutePath, "video/mp4")
                _loadState.postValue(LoadState.Complete("已保存至相册"))
            }
        }
    }

}
