/*
 * Plays the video passed in the navigation arguments on a loop and lays a crop view over it, with
 * the crop's aspect ratio picked from a radio group, then hands the chosen region to the view
 * model. onCreateView inflates the binding, and initialView wires the player, the overlay, the
 * ratio listener and the load-state observer. The save button gets its click listener only once
 * the player reaches the ready state, because converting view pixels to video pixels needs the
 * video format. The ratio listener is shared by the radio group and the crop view's layout
 * listener, so the chosen ratio is applied again after every layout pass.
 */
package com.velrinex.mark.ui.crop

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.velrinex.mark.R
import com.velrinex.mark.databinding.CropFragmentBinding
import com.velrinex.mark.tools.darkStatus
import com.velrinex.mark.tools.runWithFreeTimes
import com.velrinex.trivial.dialog.LoadDialog
import com.velrinex.trivial.tools.adapt
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CropFragment : Hilt_CropFragment() {

    //数据绑定
    internal lateinit var binding: CropFragmentBinding

    //传入的视频 Uri
    internal val video by lazy { CropFragmentArgs.fromBundle(requireArguments()).videoUri }

    //视图模型
    internal val viewModel: CropViewModel by viewModels()

    /**
     * 加载对话框
     */
    private val loadDialog by lazy { LoadDialog(childFragmentManager, "crop") }

    /**
     * 更改截图比例
     */
    private val checkRatioListener =
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            binding.cropView.setFreestyleCropMode(2)
            // The mode is reset to 2 before every choice, so only the last button leaves it at 1.
            // Fixed ratios are width over height: 3:4 gives 0.75 and 16:9 about 1.78. The listener
            // reads binding only when it is called, so the field can be built before onCreateView
            // assigns binding.
            when (checkedId) {
                R.id.radio_0_button -> binding.cropView.setTargetAspectRatio(1f)
                R.id.radio_1_button -> binding.cropView.setTargetAspectRatio(3f / 4f)
                R.id.radio_2_button -> binding.cropView.setTargetAspectRatio(3f / 2f)
                R.id.radio_3_button -> binding.cropView.setTargetAspectRatio(16f / 9f)
                // Follows the texture view's current shape, so the crop matches what is on screen:
                // a 1080×608 view gives about 1.78.
                R.id.radio_4_button -> binding.cropView.setTargetAspectRatio(binding.textureView.run { width.toFloat() / height })
                R.id.radio_5_button -> binding.cropView.setFreestyleCropMode(1) //取消的时候
            }
        }

    /**
     * ExoPlayer 播放事件
     */
    private val playerEvent = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // This runs each time the state becomes ready. setOnClickListener replaces the earlier
            // listener, so only one stays registered. If videoFormat is still null, nothing is
            // registered.
            if (playbackState == Player.STATE_READY) {
                //当播放器准备好后，注册监听器
                player.videoFormat?.let { initialSaveListener(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before initialView, which reads it throughout.
        binding = CropFragmentBinding.inflate(inflater, container, false)
        darkStatus(true)
        initialView()
        return binding.root
    }

    private fun initialView() {
        binding.closeImage.setOnClickListener { findNavController().navigateUp() }
        binding.playerControlView.player = player
        //设置适配器屏幕的大小
        binding.textureView
            .adapt(
                player,
                binding.constraintLayout
            )
        //设置视图
        player.setVideoTextureView(binding.textureView)
        //源
        val source = ProgressiveMediaSource
            .Factory(dataSourceFactory)
            .createMediaSource(video)
        // The listener is added before prepare so that the first ready state is not missed.
        player.addListener(playerEvent)
        // LoopingMediaSource repeats the source without end, so playback restarts at the end
        // without another prepare.
        player.prepare(LoopingMediaSource(source)) //每次默认循环播放

        initialSub()
        initialOverlayView()
        // Tapping the control text puts the crop view back into mode 2 and leaves the selected
        // ratio button as it is.
        binding.controlText.setOnClickListener {
            binding.cropView.setFreestyleCropMode(2)
        }
        binding.ratioRadioGroup.setOnCheckedChangeListener(checkRatioListener)
    }


    /**
     * 注册截图事件监听器
     */
    private fun initialSaveListener(videoFormat: Format) {
        binding.saveImage.setOnClickListener {
            // Converts view pixels to video pixels: a 1920-wide video in a 960-wide view gives 2.
            // At 90° or 270° rotation the view's width shows the video's height.
            val scale =
                if (videoFormat.rotationDegrees % 180 == 90) videoFormat.height.toFloat() / binding.cropView.width
                else videoFormat.width.toFloat() / binding.cropView.width
            // Full bounds of the crop view in view pixels, passed along with its cropViewRect and
            // the scale.
            val rectF = binding.cropView.run {
                RectF(0f, 0f, width.toFloat(), height.toFloat())
            }
            // The crop request goes through runWithFreeTimes rather than calling the view model
            // directly.
            runWithFreeTimes {
                viewModel.cropVideo(
                    video,
                    binding.cropView.cropViewRect,
                    rectF,
                    scale
                )
            }
        }
    }

    /**
     * 初始化截图视图
     */
    private fun initialOverlayView() {
        // Sets up a rectangular frame with a 2×2 grid and no circular dim layer, taking colours
        // and stroke widths from resources.
        binding.cropView.run {
            setDimmedColor(resources.getColor(R.color.ucrop_color_default_dimmed))
            setCircleDimmedLayer(false)
            setShowCropFrame(true)
            setCropFrameColor(resources.getColor(R.color.ucrop_color_default_crop_frame))
            setCropFrameStrokeWidth(resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width))
            setShowCropGrid(true)
            setCropGridRowCount(2)
            setCropGridColumnCount(2)
            setCropGridColor(resources.getColor(R.color.ucrop_color_default_crop_grid))
            setCropGridCornerColor(resources.getColor(R.color.ucrop_color_default_crop_grid))
            setCropGridStrokeWidth(resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width))
            // Runs on every layout change: 1:1 until a ratio is picked, then the picked ratio again,
            // which for "as shown" follows the texture view's new shape.
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        //设置默认截图比例
                        val checked = binding.ratioRadioGroup.checkedRadioButtonId
                        if (checked == View.NO_ID) binding.cropView.setTargetAspectRatio(1f)
                        else checkRatioListener.onCheckedChanged(binding.ratioRadioGroup, checked)
                    }
                }
            )
        }
    }

    private fun initialSub() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each new
        // load state is forwarded to the dialog.
        viewModel.loadState.observe(viewLifecycleOwner, { loadDialog.updateState(it) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener when the fragment is destroyed, so later state changes no longer
        // reach initialSaveListener.
        player.removeListener(playerEvent)
    }

}
