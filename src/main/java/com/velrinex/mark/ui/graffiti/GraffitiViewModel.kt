/*
 * Overlays a PhotoEditor drawing onto a video off the main thread and reports progress through
 * loadState. graffitiVideo posts Start, saves the editor as an image, then passes the input,
 * output and image paths to VideoBasicProcess.mask, whose callbacks post Loading, Fail, Cancel or
 * Complete.
 */
package com.velrinex.mark.ui.graffiti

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
import com.velrinex.trivial.video.layer.PhotoEditor
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GraffitiViewModel(@ApplicationContext private val context: Context) : ViewModel() {

    private val _loadState: MutableLiveData<LoadState> = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = _loadState

    fun graffitiVideo(uri: Uri, editor: PhotoEditor): Job = viewModelScope.launch(Dispatchers.IO) {
        _loadState.postValue(LoadState.Start())
        withContext(Dispatchers.Main) {
            // Clearing runs on Main and finishes before saveAsFile, so the image is saved after
            // the helper box is gone.
            editor.clearHelperBox()
        }
        val coverImgPath = editor.saveAsFile(uri)

        val outputFile = createMp4File()
        val inputFile = context.ffmpegPath(uri)

        VideoBasicProcess.mask(inputFile, outputFile.absolutePath, coverImgPath).onFailure {
            // A failed run removes the partly written output file.
            outputFile.delete()
            _loadState.postValue(LoadState.Fail())
        }.onCancel {
            // So does a cancelled one.
            outputFile.delete()
            _loadState.postValue(LoadState.Cancel())
        }.onProgress {
            _loadState.postValue(LoadState.Loading(it, "Processing..."))
        }.onCompleted {
            // Registers the finished file as video/mp4 before Complete is posted.
            context.scanningFile(outputFile.absolutePath, "video/mp4")
            _loadState.postValue(LoadState.Complete("已保存至相册"))
        }

    }

}
