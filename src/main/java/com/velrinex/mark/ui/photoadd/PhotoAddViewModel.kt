/*
 * Combines an editor's drawing with a photo in the background and reports each stage through
 * loadState. graffitiPhoto posts Start and renders the editor to a file at the given size. It then
 * runs VideoBasicProcess.mask with the photo as input and that file as the overlay. The process
 * callbacks become Fail, Cancel, Loading or Complete states.
 */
package com.velrinex.mark.ui.photoadd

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
import com.velrinex.trivial.video.layer.PhotoEditor
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoAddViewModel(
  @ApplicationContext private val context: Context,
) : ViewModel() {

  private val _loadState = MutableLiveData<LoadState>()
  val loadState: LiveData<LoadState> get() = _loadState

  fun graffitiPhoto(
    uri: Uri,
    width: Int,
    height: Int,
    editor: PhotoEditor
  ) =
    viewModelScope.launch(Dispatchers.IO) {
      // postValue is required because this coroutine runs on Dispatchers.IO.
      _loadState.postValue(LoadState.Start())
      // The editor is touched on Main, and the helper box is cleared before saveAsFile so it is
      // not captured in the saved image.
      withContext(Dispatchers.Main) {
        editor.clearHelperBox()
      }
      // Runs only after the Main-thread clear has finished, because withContext suspends until its
      // block returns.
      val watermarkPath = editor.saveAsFile(width, height)
      // The output is a fresh PNG file, so a failure or cancel can delete it without touching the
      // source photo.
      val outputFile = createVideoFile("png")
      val inputPath = context.ffmpegPath(uri)
      val outputPath = outputFile.absolutePath

      VideoBasicProcess.mask(inputPath, outputPath, watermarkPath)
        .onFailure {
          // Removes the partly written output so no broken PNG is left, as on cancel.
          outputFile.delete()
          _loadState.postValue(LoadState.Fail())
        }
        .onCancel {
          outputFile.delete()
          _loadState.postValue(LoadState.Cancel())
        }
        .onProgress {
          // The progress value from the process is passed through with a fixed label.
          _loadState.postValue(LoadState.Loading(it, "Processing..."))
        }
        .onCompleted {
          // 保存完成
          context.scanningFile(outputFile.absolutePath, "image/png")
          // Complete is posted only after the file has been handed to scanningFile with the
          // image/png type.
          _loadState.postValue(LoadState.Complete("已保存至相册"))
        }
    }
}
