/*
 * Plays the video from the navigation argument in a loop, draws a crop overlay on top of it, and
 * sends the chosen rectangle to the view model when save is tapped. onCreateView sets binding
 * before initialView reads it; initialView wires the player, the overlay and the view model's
 * state, which drives the load dialog. The save handler is attached only from the player listener,
 * once a callback reports STATE_READY with a known video format, so save does nothing until then.
 * Every such callback resizes the views again and replaces the click handler.
 */
package com.velrinex.mark.ui.videorm

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.velrinex.mark.R
import com.velrinex.mark.databinding.VideoRemoveFragmentBinding
import com.velrinex.mark.tools.darkStatus
import com.velrinex.mark.tools.runWithFreeTimes
import com.velrinex.trivial.dialog.LoadDialog
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource

import dagger.hilt.android.AndroidEntryPoint

import android.net.Uri

@AndroidEntryPoint
class VideoRemoveFragment : Hilt_VideoRemoveFragment() {

    /**
     * Accessing this before onCreateView assigns it throws, so every method that reads it must run
     * after inflation.
     */
    lateinit var binding: VideoRemoveFragmentBinding

    /**
     * Parsed on first access; fromBundle throws if the argument is missing or null.
     */
    val uri: Uri by lazy {
        VideoRemoveFragmentArgs.fromBundle(requireArguments()).videoUri
    }

    val viewModel: VideoRemoveViewModel by viewModels()

    /**
     * Created only on the first state update and attached to the child fragment manager under the
     * tag "deLogo".
     */
    private val dialog: LoadDialog by lazy {
        LoadDialog(childFragmentManager, "deLogo")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned before initialView, which reads binding throughout.
        binding = VideoRemoveFragmentBinding.inflate(inflater, container, false)
        darkStatus(false)
        initialView()
        return binding.root
    }

    private fun initialView() {
        binding.closeImage.setOnClickListener { findNavController().navigateUp() }
        binding.playerControlView.player = player
        player.setVideoTextureView(binding.textureView)

        // Wrapping this source in LoopingMediaSource below makes playback repeat instead of
        // stopping at the end.
        val source = ProgressiveMediaSource
            .Factory(dataSourceFactory)
            .createMediaSource(uri)

        // The listener is added before prepare so the first ready state, which enables saving, is
        // not missed.
        player.addListener(playerEvent)
        player.prepare(LoopingMediaSource(source))

        initialOverlayView()

        // Tied to viewLifecycleOwner so dialog updates stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state->
            dialog.updateState(state)
        }
    }

    private fun initialOverlayView() {
        with(binding.cropView) {

            // Initialize attributes
            setDimmedColor(resources.getColor(R.color.ucrop_color_default_dimmed))
            setCircleDimmedLayer(false)
            setShowCropFrame(true)
            setCropFrameColor(resources.getColor(R.color.ucrop_color_default_crop_frame))
            setCropFrameStrokeWidth(resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width))
            setShowCropGrid(false)
            setCropGridColor(resources.getColor(R.color.ucrop_color_default_crop_grid))
            setCropGridCornerColor(resources.getColor(R.color.ucrop_color_default_crop_grid))
            setFreestyleCropMode(1)

            // Runs after every layout pass, including the one caused by the resize in
            // initialSaveListener, and sets the crop target ratio back to 1f each time.
            addOnLayoutChangeListener{ _, _, _, _, _, _, _, _, _ ->
                binding.cropView.setTargetAspectRatio(1f)
            }

        }

    }

    private fun initialSaveListener(format: Format) {
        // Stored width/height describe the unrotated frame, so a 90° or 270° rotation flips the
        // ratio. Example: 1920x1080 at 90° gives 1080/1920 = 0.5625; unrotated it gives 1.778.
        val ratio = if(format.rotationDegrees % 180 == 90) {
            format.height.toFloat() / format.width
        } else {
            format.width.toFloat() / format.height
        }
        val constraintSet = ConstraintSet()
        with(constraintSet) {
            clone(binding.constraintLayout)
            // Height needed to show the whole frame at the current width. Example: width 1080,
            // ratio 1.778 gives 607. If that fits, height is cut; otherwise width is cut to height
            // * ratio.
            val viewHeight = binding.textureView.width / ratio
            // Example for the else branch: width 1080, ratio 0.5625 and height 1500 give 1920,
            // which does not fit, so both widths become 1500 * 0.5625 = 843.
            if (viewHeight < binding.textureView.height) {
                constrainHeight(binding.textureView.id, viewHeight.toInt())
                constrainHeight(binding.cropView.id, viewHeight.toInt())
            } else {
                constrainWidth(binding.textureView.id, (binding.textureView.height * ratio).toInt())
                constrainWidth(binding.cropView.id, (binding.textureView.height * ratio).toInt())
            }
        }
        // Applying the constraints triggers a relayout, which fires the crop view's layout
        // listener.
        constraintSet.applyTo(binding.constraintLayout)

        binding.saveImage.setOnClickListener {
            // Read when the button is tapped, so it holds the crop view's size after the resize;
            // it is the reference frame for cropViewRect, in view pixels.
            val videoRect = binding.cropView.run { RectF(0f, 0f, width.toFloat(), height.toFloat()) }
            runWithFreeTimes {
                viewModel.delogo(uri, binding.cropView.cropViewRect, videoRect, format)
            }
        }
    }

    private val playerEvent = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                // If videoFormat is null, no handler is attached and save stays inactive.
                Player.STATE_READY -> player.videoFormat?.let { initialSaveListener(it) }
            }
        }

    }

}
