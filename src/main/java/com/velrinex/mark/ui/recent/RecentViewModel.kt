/*
 * Walks the public DCIM directory tree on an IO coroutine and reports matching media files one
 * path per works update, then sends a single end signal once the walk finishes.
 */
package com.velrinex.mark.ui.recent

import android.content.Context
import android.os.Environment
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.mark.tools.Event
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentViewModel @ViewModelInject constructor(
    @ApplicationContext
    private val context: Context
) : ViewModel() {
    /**
     * File.extension is compared exactly, so a file ending in .JPG is not matched.
     */
    private val suffix = arrayOf("png", "jpg", "mp4")

    private val _works = MutableLiveData<Event<String>>()
    val works: LiveData<Event<String>> get() = _works
    private val _end = MutableLiveData<Event<Unit>>()
    val end: LiveData<Event<Unit>> get() = _end

    fun obtainWorks() = viewModelScope.launch(context = Dispatchers.IO) {
        val dir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        scanningDir(dir)
        // end is posted only after scanningDir returns, and every works value was set on Main
        // before that, so observers see end after all paths.
        _end.postValue(Event(Unit))
    }

    // Recursively sets the paths of media files whose name contains "MARK" on the main thread, one at a time.
    private suspend fun scanningDir(dir: File) {
        dir.listFiles()?.forEach {
            if (it.isFile && suffix.contains(it.extension) && it.name.contains("MARK")) {
                // Setting value instead of postValue keeps each path a separate update, because
                // several posts before the main thread runs deliver only the last.
                withContext(Dispatchers.Main) { _works.value = Event(it.absolutePath) }
            }
            if (it.isDirectory) {
                scanningDir(it)
            }
        }
    }
}
