package com.velrinex.mark

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Looper
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.velrinex.mark.constants.VIP_FLAG
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowProcess
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The host's part: the real pid, so /proc/<pid>/fd/<fd> paths open in the JVM and in ffmpeg. */
fun hostPid() = ShadowProcess.setPid(ProcessHandle.current().pid().toInt())

/** Gives Robolectric's device video and audio decoders, so ExoPlayer reaches READY with a format. */
fun installVideoDecoders() {
    MediaCodecUtil.clearDecoderInfoCache()
    ShadowMediaCodecList.reset()
    val video = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
        .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) })
        .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
        .build()
    val audio = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
        .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC) })
        .build()
    for ((name, caps) in listOf("test.avc.decoder" to video, "test.aac.decoder" to audio)) {
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(caps).build()
        )
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20) { i, o -> o.put(i) })
    }
}

/** Runs Debian's ffmpeg quietly; throws when it fails. */
fun ffmpeg(vararg args: String) {
    val process = ProcessBuilder(listOf("ffmpeg", "-y", "-v", "error") + args).redirectErrorStream(true).start()
    val output = process.inputStream.bufferedReader().readText()
    check(process.waitFor(120, TimeUnit.SECONDS) && process.exitValue() == 0) { "ffmpeg failed: $output" }
}

/** ffprobe's value(s) for `entries` (e.g. "stream=width,height" or "format=duration") as plain text. */
fun ffprobe(path: String, entries: String): String {
    val process = ProcessBuilder(
        "ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries,
        "-of", "default=noprint_wrappers=1:nokey=1", path
    ).redirectErrorStream(true).start()
    val output = process.inputStream.bufferedReader().readText().trim()
    process.waitFor(60, TimeUnit.SECONDS)
    return output
}

/** Plays a paid user: only tests write the stand-in's stored VIP flag. */
fun setVip(context: Context, vip: Boolean) {
    context.getSharedPreferences("defray", Context.MODE_PRIVATE).edit().putBoolean(VIP_FLAG, vip).commit()
}

/** Advances the main looper by `ms` in 10 ms steps, running what falls due. */
fun idleMain(ms: Long) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat((ms / 10).toInt()) { looper.idleFor(Duration.ofMillis(10)) }
}

/**
 * Serves picked files as content uris, as the system picker does, with no type: Robolectric's
 * ImageDecoder decodes only streams (its file-descriptor decoder for API 31+ is missing).
 */
class PickerProvider : ContentProvider() {
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri): String? = null
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
}
