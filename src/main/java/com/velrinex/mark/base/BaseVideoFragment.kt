/*
 * A base fragment that gets an injected ExoPlayer and data source factory, starts playback on
 * resume and stops it on pause.
 */
package com.velrinex.mark.base

import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import javax.inject.Inject

open class BaseVideoFragment: Fragment() {

    @Inject
    lateinit var player: SimpleExoPlayer

    @Inject
    lateinit var dataSourceFactory: DefaultDataSourceFactory

    /**
     * Injection must have run before onResume, or reading the lateinit player throws.
     */
    override fun onResume() {
        player.playWhenReady = true
        super.onResume()
    }

    override fun onPause() {
        player.playWhenReady = false
        super.onPause()
    }

}
