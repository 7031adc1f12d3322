/*
 * Shows the file named by the navigation argument path. A path whose last dot-separated part is
 * exactly mp4 plays on the texture view in an endless loop. Any other path is loaded into the
 * image view with Coil. The toolbar's navigation button returns to the previous destination.
 */
package com.velrinex.mark.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.velrinex.mark.databinding.PreviewFragmentBinding
import com.velrinex.mark.tools.offsetState
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import dagger.hilt.android.AndroidEntryPoint
import android.net.Uri
import java.io.File

/**
 * 预览
 */
@AndroidEntryPoint
class PreviewFragment : Hilt_PreviewFragment() {
    private lateinit var binding: PreviewFragmentBinding
    /**
     * Read lazily on first use in onCreateView. fromBundle throws if the argument is absent or
     * null.
     */
    private val path by lazy { PreviewFragmentArgs.fromBundle(requireArguments()).path }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PreviewFragmentBinding.inflate(inflater, container, false)
        val toolbar = binding.toolbar
        toolbar.offsetState()
        toolbar.setNavigationOnClickListener {
            toolbar.findNavController().navigateUp()
        }
        // This runs only after inflate, because both branches use binding.
        initialView()
        return binding.root
    }

    private fun initialView() {
        // The comparison is case-sensitive, so a path ending in "MP4" or with no extension goes to
        // the image branch.
        if (path.split(".").last() == "mp4") {
            playVideo(path)
        } else {
            val image = binding.image

            val imgFile = File(path)
            val imageLoader = Coil.imageLoader(image.context)
            val request = ImageRequest.Builder(image.context)
                .data(imgFile)
                .target(image)
                .build()
            imageLoader.enqueue(request)

        }
    }

    private fun playVideo(path: String) {
        // The texture view is attached before prepare so the first frames have a surface.
        player.setVideoTextureView(binding.textureView)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.fromFile(File(path)))
        // LoopingMediaSource repeats the clip with no end, so playback never finishes by itself.
        val loopingSource = LoopingMediaSource(mediaSource)
        player.prepare(loopingSource)
    }
}
