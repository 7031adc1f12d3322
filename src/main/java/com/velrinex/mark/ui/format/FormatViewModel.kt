/*
 * Converts a video to another container format on the IO dispatcher and reports each stage as a
 * LoadState through LiveData. The output file is deleted on failure or cancel and registered with
 * the media scanner on success.
 */
package com.velrinex.mark.ui.format

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.trivial.dialog.LoadState
import com.velrinex.trivial.tools.createVideoFile
import com.velrinex.trivial.tools.ffmpegPath
import com.velrinex.trivial.tools.scanningFile
import com.velrinex.trivial.video.basic.VideoBasicProcess
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FormatViewModel(@ApplicationContext private val context: Context) : ViewModel() {

    private val _state = MutableLiveData<LoadState>()
    val state: LiveData<LoadState> = _state

    /**
     * Converts the video into a DCIM file with the extension [format]; an empty format (nothing
     * checked) fails.
     */
    fun format(uri: Uri, format: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // Uses postValue rather than setValue because this coroutine runs off the main thread.
        _state.postValue(LoadState.Start())
        if (format.isEmpty()) return@launch _state.postValue(LoadState.Fail())
        val file = createVideoFile(format)
        VideoBasicProcess.format(context.ffmpegPath(uri), file.absolutePath)
            .onFailure {
                // Deletes the output file so a failed conversion leaves no file behind.
                file.delete()
                _state.postValue(LoadState.Fail())
            }
            .onCancel { file.delete(); _state.postValue(LoadState.Cancel()) }
            .onProgress { _state.postValue(LoadState.Loading(it)) }
            .onCompleted {
                // The MIME type follows the extension, so format "mp4" is scanned as "video/mp4".
                context.scanningFile(file.absolutePath, "video/$format")
                _state.postValue(LoadState.Complete("已保存至相册"))
            }
    }
}
