/*
 * A Dagger module that builds one ExoPlayer and one data source factory from the application
 * context, both singleton-scoped, so every injection site in that scope shares the same instances.
 */
package com.velrinex.mark.modules

import android.content.Context

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object FragmentModules {
    /**
     * Because the player is shared, a fragment that pauses it also pauses playback for any other
     * user of it.
     */
    @Provides
    @Singleton
    fun providePlayer(@ApplicationContext context: Context): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    /**
     * The user agent is built with an empty application name.
     */
    @Provides
    @Singleton
    fun provideDataSourceFactory(@ApplicationContext context: Context): DefaultDataSourceFactory =
        DefaultDataSourceFactory(context, Util.getUserAgent(context, ""))
}
