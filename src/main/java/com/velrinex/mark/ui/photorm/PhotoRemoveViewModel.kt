/*
 * Removes a logo from a photo in the background. A rectangle drawn over the on-screen view is
 * scaled to the photo's pixel size and kept inside the image. It is then handed to
 * VideoBasicProcess.deLogo, which writes a new PNG file. Callers watch state, which moves from
 * Start through Loading to either Fail, where the output file is deleted, or Complete, after the
 * file is scanned as image/png.
 */
package com.velrinex.mark.ui.photorm

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import androidx.hilt.lifecycle.ViewModelInject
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

class PhotoRemoveViewModel @ViewModelInject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {
    private val _state = MutableLiveData<LoadState>()
    val state: LiveData<LoadState>
        get() = _state

    fun deLogo(uri: Uri, rectF: RectF, viewWidth: Int, photoWidth: Int, photoHeight: Int): Job =
        viewModelScope.launch(Dispatchers.IO) {
            _state.postValue(LoadState.Start())
            // Both axes use the width ratio, so the view must show the photo at its own aspect
            // ratio. For example, a 1080-wide view over a 2160-wide photo gives scale 2, so
            // (10,20,110,70) becomes (20,40,220,140).
            val scale = photoWidth.toFloat() / viewWidth.toFloat()
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            // mapRect rewrites the caller's rectF in place, so the passed object holds photo
            // coordinates afterwards.
            matrix.mapRect(rectF)
            val rect = Rect()
            // roundOut floors left and top and ceils right and bottom, so every pixel the
            // selection partly touches is covered.
            rectF.roundOut(rect)
            // These clamps keep the rect at least one pixel away from every edge. For example,
            // with photoWidth 2160, a right of 2200 becomes 2159.
            if (rect.top <= 0) {
                rect.top = 1
            }
            if (rect.left <= 0) {
                rect.left = 1
            }
            if (rect.right >= photoWidth) {
                rect.right = photoWidth - 1
            }
            if (rect.bottom >= photoHeight) {
                rect.bottom = photoHeight - 1
            }
            Log.v("rect", "$photoWidth--$photoHeight")
            Log.v("rect", "${rect.left}--${rect.top}--${rect.right}--${rect.bottom}")
            val file = createVideoFile("png")
            // width() and height() are taken after clamping, so they describe the trimmed
            // rectangle.
            VideoBasicProcess.deLogo(
                context.ffmpegPath(uri),
                file.absolutePath,
                rect.left,
                rect.top,
                rect.width(),
                rect.height()
            ).onFailure {
                    file.delete()
                    _state.postValue(LoadState.Fail())
                }.onProgress {
                    _state.postValue(LoadState.Loading(it))
                }.onCompleted {
                    context.scanningFile(file.absolutePath, "image/png")
                    _state.postValue(LoadState.Complete("已保存至相册"))
                }
        }
}
