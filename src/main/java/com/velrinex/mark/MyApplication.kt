/*
 * Initialises Defray when the process starts, before any activity runs, and supplies Coil's image
 * loader.
 */
package com.velrinex.mark

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import com.velrinex.defray.Defray
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), ImageLoaderFactory {
    override fun onCreate() {
        super.onCreate()
        Defray.init(this,"xiaomi","20201025X","YOUR_APP_ID")
    }
    /**
     * Coil calls this to build its shared loader. The two fetchers let video files and URIs load
     * as a frame image.
     */
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .crossfade(true)
        .componentRegistry {
            add(VideoFrameFileFetcher(this@MyApplication))
            add(VideoFrameUriFetcher(this@MyApplication))
        }
        .build()
}
