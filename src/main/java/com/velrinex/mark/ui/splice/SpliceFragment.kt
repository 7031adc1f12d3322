/*
 * Plays a looping preview of the videos passed in as navigation arguments. When there are several,
 * it asks SpliceViewModel to join them and plays the joined file once its path is published; a
 * single video plays straight away. The view model's load state drives a progress dialog, and the
 * close button navigates up.
 */
package com.velrinex.mark.ui.splice

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.databinding.SpliceFragmentBinding
import com.velrinex.trivial.dialog.LoadDialog
import com.velrinex.trivial.tools.adapt
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SpliceFragment : Hilt_SpliceFragment() {

    /**
     * Assigned in onCreateView before initialView reads it.
     */
    private lateinit var binding: SpliceFragmentBinding
    private val viewModel by viewModels<SpliceViewModel>()
    /**
     * Lazy, so the dialog is only built when the first state arrives.
     */
    private val dialog by lazy { LoadDialog(childFragmentManager, "splice") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpliceFragmentBinding.inflate(inflater, container, false)
        initialView()
        return binding.root
    }

    private fun initialView() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { dialog.updateState(it) }
        // path is only posted after a splice completes.
        viewModel.path.observe(viewLifecycleOwner) { playSpliced(it) }
        binding.closeImage.setOnClickListener { findNavController().navigateUp() }

        // The controls and surface are attached before any media is prepared, so playback has
        // somewhere to render.
        binding.playerControlView.player = player
        player.setVideoTextureView(binding.textureView)

        // fromBundle throws IllegalArgumentException if the argument is missing or null. An empty
        // array reaches the else branch, where first() throws NoSuchElementException.
        val uris = SpliceFragmentArgs.fromBundle(requireArguments()).videoUris

        // Several videos are joined first; a single one is played directly
        if (uris.size > 1) viewModel.splice(uris)
        else {
            binding.textureView.adapt(player, binding.constraintLayout)
            // The looping source repeats the clip without end.
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uris.first())
                .let { player.prepare(LoopingMediaSource(it)) }
        }
    }

    private fun playSpliced(path: String) {
        // Mirrors the single-video branch, but uses the joined file's path instead.
        binding.textureView.adapt(player, binding.constraintLayout)
        ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.fromFile(File(path)))
            .let { player.prepare(LoopingMediaSource(it)) }

    }

}
