/*
 * Shows a looping preview of the video passed in the navigation arguments, with a playback rate
 * that follows a slider. On save it hands that video and the slider's current rate to
 * SpeedViewModel. The view model reports the job's progress through loadState, and the fragment
 * forwards each state to a LoadDialog. onCreateView must inflate the binding before initialView
 * runs, because every listener set up there reads binding.
 */
package com.velrinex.mark.ui.speed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.databinding.SpeedFragmentBinding
import com.velrinex.mark.tools.runWithFreeTimes
import com.velrinex.trivial.dialog.LoadDialog
import com.velrinex.trivial.tools.adapt
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import dagger.hilt.android.AndroidEntryPoint

/**
 * 变速Fragment
 */
@AndroidEntryPoint
class SpeedFragment : Hilt_SpeedFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SpeedFragmentBinding

    //来自导航参数的目标视频Uri
    private val video by lazy { SpeedFragmentArgs.fromBundle(requireArguments()).videoUri }

    //变速Fragment的ViewModel
    private val viewModel: SpeedViewModel by viewModels()

    //加载对话框
    private val dialog by lazy { LoadDialog(childFragmentManager, "speed") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpeedFragmentBinding.inflate(inflater, container, false)
        initialView()
        return binding.root
    }

    /**
     * The loadState observer is tied to viewLifecycleOwner, so it is removed when the view is
     * destroyed, while the ViewModel and any running job survive.
     */
    private fun initialView() {
        //播放控制栏
        binding.playerControlView.player = player

        //设置视频大小
        binding.textureView.adapt(player, binding.constraintLayout)

        //准备播放器
        player.setVideoTextureView(binding.textureView)
        // LoopingMediaSource wraps the progressive source so the preview restarts at the end
        // instead of stopping, letting the user judge the rate continuously.
        player.prepare(LoopingMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(video)))

        // 关闭按钮
        binding.closeImage.setOnClickListener { findNavController().navigateUp() }

        // 变速滑动条
        binding.speedSlider.addOnChangeListener { _, value, _ ->
            player.playbackParameters = PlaybackParameters(value)
            // For a slider value of 1.5 this shows "变速 1.50x"; String.format uses the default
            // locale, so the decimal separator follows it.
            binding.speedText.text = "变速 ${String.format("%.2f", value)}x"
        }

        //保存按钮
        binding.saveImage.setOnClickListener { runWithFreeTimes { viewModel.speed(video, binding.speedSlider.value) } }

        //观察加载状态
        viewModel.loadState.observe(viewLifecycleOwner, Observer { dialog.updateState(it) })
    }
}
