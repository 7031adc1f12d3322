/*
 * Joins several videos into one new MP4 file on the IO dispatcher. It reports through two LiveData
 * streams: state carries start, progress, failure and completion for the fragment's dialog, and
 * path carries the output file's absolute path once joining completes.
 */
package com.velrinex.mark.ui.splice

import android.content.Context
import android.net.Uri
import androidx.hilt.lifecycle.ViewModelInject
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

class SpliceViewModel @ViewModelInject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val _state = MutableLiveData<LoadState>()
    val state: LiveData<LoadState> = _state

    private val _path = MutableLiveData<String>()
    val path: LiveData<String> = _path

    /**
     * Each call launches a separate job, and the returned Job can be cancelled. Values are set
     * with postValue because the work runs off the main thread.
     */
    fun splice(uris: Array<Uri>): Job = viewModelScope.launch(Dispatchers.IO) {
        _state.postValue(LoadState.Start())
        // The output file exists before splicing starts and is deleted if splicing fails.
        val file = createMp4File("MARK")

        // The cache directory's path is passed to VideoBasicProcess.splice with the input paths
        // and output path. On completion, path is posted before the Complete state.
        context.cacheDir.absolutePath.let { cache ->
            VideoBasicProcess.splice(cache, uris.map { context.ffmpegPath(it) }, file.absolutePath)
                .onFailure { file.delete();_state.postValue(LoadState.Fail()) }
                .onProgress { _state.postValue(LoadState.Loading(it)) }
                .onCompleted { context.scanningFile(file.absolutePath, "video/mp4"); _path.postValue(file.absolutePath); _state.postValue(LoadState.Complete("已保存至相册.")) }
        }
    }

}
