/*
 * Plays a looping preview of the video named in the navigation arguments and converts it to the
 * container chosen in a radio group by calling FormatViewModel. The view model's LoadState is
 * forwarded to a load dialog, so progress and results show there. The conversion call goes through
 * runWithFreeTimes.
 */
package com.velrinex.mark.ui.format

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.R
import com.velrinex.mark.databinding.FormatFragmentBinding
import com.velrinex.mark.tools.runWithFreeTimes
import com.velrinex.trivial.dialog.LoadDialog
import com.velrinex.trivial.dialog.LoadState
import com.velrinex.trivial.tools.adapt
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FormatFragment : Hilt_FormatFragment() {
    private lateinit var binding: FormatFragmentBinding
    private val viewModel: FormatViewModel by viewModels()
    /**
     * This is lazy because requireArguments throws when no arguments are set, so it must first be
     * read after the fragment has its bundle.
     */
    private val uri by lazy { FormatFragmentArgs.fromBundle(requireArguments()).videoUri }
    private val dialog by lazy { LoadDialog(childFragmentManager, "format") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormatFragmentBinding.inflate(inflater, container, false)
        initialView()
        return binding.root
    }

    private fun initialView() {
        // Bound to viewLifecycleOwner, so states stop reaching the dialog once the view is
        // destroyed. The first state also creates the lazy dialog.
        viewModel.state.observe(viewLifecycleOwner, Observer<LoadState> { state -> dialog.updateState(state) })
        binding.closeImage.setOnClickListener { findNavController().navigateUp() }
        binding.playerControlView.player = player
        binding.textureView.adapt(player, binding.constraintLayout)
        player.setVideoTextureView(binding.textureView)
        // LoopingMediaSource repeats the single progressive source indefinitely.
        player.prepare(LoopingMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)))
        binding.saveImage.setOnClickListener {
            // When no button is checked, checkedRadioButtonId is -1, which falls to the else
            // branch. An empty format string is still passed on to the view model.
            val format = when (binding.formatRadioGroup.checkedRadioButtonId) {
                R.id.radio_0_button -> "3gp"
                R.id.radio_1_button -> "avi"
                R.id.radio_2_button -> "flv"
                R.id.radio_3_button -> "webm"
                R.id.radio_4_button -> "mpg"
                R.id.radio_5_button -> "mov"
                R.id.radio_6_button -> "mts"
                R.id.radio_7_button -> "mkv"
                R.id.radio_8_button -> "mpeg"
                else -> ""
            }
            runWithFreeTimes { viewModel.format(uri, format) }
        }
    }
}
