/*
 * Android UI and media helpers: status bar height from the platform "status_bar_height" dimen,
 * system bar flags and colour, top padding, the public DCIM/Camera folder, media scanning and
 * toasts. Fragment helpers throw if the fragment is detached.
 */
package com.velrinex.mark.tools

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.File

inline fun Context.statusHeight(): Int {
    // getIdentifier gives 0 when the dimen is missing, so the height falls back to 0 instead of
    // failing.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

inline fun Fragment.statusHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}


inline fun Fragment.darkStatus(isDark: Boolean) {
    val decorView = requireActivity().window.decorView
    // Light mode adds LIGHT_STATUS_BAR for dark icons; both modes add LAYOUT_FULLSCREEN and
    // replace every other flag already set.
    decorView.systemUiVisibility =
        (if (isDark) View.SYSTEM_UI_FLAG_LAYOUT_STABLE else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}


inline fun Fragment.navigationBarColor(color: Int) {
    val window = requireActivity().window
    window.navigationBarColor = color
}

fun Context.cameraDir(): File {
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
    if (!file.exists()) {
        file.mkdir()
    }
    return file
}

fun Context.scanningFile(path: String, mimeType: String) {
    MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf(mimeType), null)
}

inline fun View.offsetState() {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val realHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    // Replaces all padding: top becomes the status bar height, while left, right and bottom are
    // reset to 0.
    setPadding(0, realHeight, 0, 0)
}


inline fun Fragment.toast(text:String) {
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}
