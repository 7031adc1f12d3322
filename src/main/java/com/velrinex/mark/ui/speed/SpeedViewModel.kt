/*
 * Runs the speed change on the IO dispatcher and reports its state through loadState. speed
 * creates an output MP4 file and passes the source path, output path and rate to
 * VideoBasicProcess. The failure, progress and completion callbacks are then mapped to LoadState
 * values.
 */
package com.velrinex.mark.ui.speed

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
import com.velrinex.trivial.video.basic.VideoBasicProcess
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 变速ViewModel用于调用变速相关方法
 */
class SpeedViewModel(@ApplicationContext private val context: Context) : ViewModel() {

    /**
     * Only this class writes to it; observers get the read-only loadState view.
     */
    private val _loadState: MutableLiveData<LoadState> = MutableLiveData()

    val loadState: LiveData<LoadState>
        get() = _loadState

    /**
     * 对视频进行变速
     */
    fun speed(uri: Uri, speed: Float): Job = viewModelScope.launch(Dispatchers.IO) {
        // postValue is used because this runs off the main thread, where setValue would throw.
        _loadState.postValue(LoadState.Start())
        val file = createMp4File("MARK")
        VideoBasicProcess
            .speed(context.ffmpegPath(uri), file.absolutePath, speed)
            .onFailure {
                // Deletes the output file so a failed run does not leave a partial video behind.
                file.delete()
                _loadState.postValue(LoadState.Fail())
            }
            .onProgress { _loadState.postValue(LoadState.Loading(it)) }
            .onCompleted {
                // Complete is posted only after scanningFile returns.
                context.scanningFile(file.absolutePath, "video/mp4")
                _loadState.postValue(LoadState.Complete("已保存至相册"))
            }
    }
}
