package com.velrinex.trivial.tools

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Process
import java.io.File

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
    // that descriptor stays open.
    return "/proc/$pid/fd/$fd"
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
