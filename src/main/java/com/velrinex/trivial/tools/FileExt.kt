package com.velrinex.trivial.tools

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.Process
import android.view.TextureView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * 创建媒体文件
 *
 * */
fun createMp4File(prefix: String = "MARK"): File =
    File(
        Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
        "$prefix${System.currentTimeMillis()}.mp4"
    ).apply(File::createNewFile)

/**
 * 创建媒体文件
 *
 * */
fun createVideoFile(suffix: String): File =
    File(
        Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
        "MARK_${System.currentTimeMillis()}.$suffix"
    ).apply(File::createNewFile)


/**
 * 扫描视频文件
 *
 * */
fun Context.scanningFile(path: String, mimeType: String) {

    MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf(mimeType), null)
}

/**
 * 添加 URI 到 Ffmpeg 命令
 *
 * */
fun Context.ffmpegPath(uri: Uri): String {
    val descriptor = contentResolver.openFileDescriptor(uri, "r")
    val pid = Process.myPid()
    val fd = descriptor?.fd

    // This path points at this process's open descriptor, so it works only here and only while
    // that descriptor stays open: it is held until closeFfmpegPath, when the run has ended.
    return "/proc/$pid/fd/$fd".also { path -> descriptor?.let { ffmpegDescriptors[path] = it } }
}

private val ffmpegDescriptors = ConcurrentHashMap<String, ParcelFileDescriptor>()

/** Closes the descriptor behind a path from [ffmpegPath]. */
fun closeFfmpegPath(path: String) {
    ffmpegDescriptors.remove(path)?.close()
}

/**
 * 创建一个缓存 MP4 文件
 *
 * */
fun Context.obtainTempMp4(): String {
    // Named by millisecond, so two calls in the same millisecond get the same file.
    return File(cacheDir, "${System.currentTimeMillis()}.mp4").apply {
        createNewFile()
    }.absolutePath
}

/**
 * 按视频比例适配 TextureView
 *
 * Once the player is ready with a video format, the texture view keeps its aspect ratio within
 * [layout] (turned by its rotation).
 * */
fun TextureView.adapt(player: SimpleExoPlayer, layout: ConstraintLayout) {
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            val format = player.videoFormat?.takeIf { state == Player.STATE_READY && it.height > 0 } ?: return
            val ratio = format.width * format.pixelWidthHeightRatio / format.height
            ConstraintSet().apply {
                clone(layout)
                setDimensionRatio(id, "${if (format.rotationDegrees % 180 == 0) ratio else 1 / ratio}")
            }.applyTo(layout)
        }
    }
    player.addListener(listener)
    // The player outlives the screen, so the listener goes with the view.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) = Unit
        override fun onViewDetachedFromWindow(view: View) = player.removeListener(listener)
    })
}
