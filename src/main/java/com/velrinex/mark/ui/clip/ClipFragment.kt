/*
 * Plays the video from the navigation arguments in a loop, lets the clip bar follow playback, and
 * saves the range chosen on that bar through the view model. When the player first reports ready,
 * the clip bar receives the video and its duration. Load states from the view model drive a
 * loading dialog.
 */
package com.velrinex.mark.ui.clip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.databinding.ClipFragmentBinding
import com.velrinex.mark.tools.runWithFreeTimes
import com.velrinex.trivial.dialog.LoadDialog
import com.velrinex.trivial.tools.adapt
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import dagger.hilt.android.AndroidEntryPoint

/**
 * 剪辑时长Fragment
 */
@AndroidEntryPoint
class ClipFragment : Hilt_ClipFragment() {

    private lateinit var binding: ClipFragmentBinding

    //来自导航参数的目标视频Uri
    private val video by lazy { ClipFragmentArgs.fromBundle(requireArguments()).videoUri }

    private val viewModel: ClipViewModel by viewModels()

    //加载对话框
    private val dialog by lazy { LoadDialog(childFragmentManager, "clip") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new binding is inflated for each view, so any reference to an older binding goes stale
        // once the view is recreated.
        binding = ClipFragmentBinding.inflate(inflater, container, false)
        initialView()
        return binding.root
    }

    private fun initialView() {
        //播放控制栏，进度同步到剪辑条
        binding.playerControlView.player = player
        binding.playerControlView.setProgressUpdateListener { position, _ -> binding.clipContainerView.setPosition(position) }

        //设置视频大小
        binding.textureView.adapt(player, binding.constraintLayout)

        //准备播放器
        player.setVideoTextureView(binding.textureView)
        // The listener is added before prepare() so the first READY state is not missed.
        // playerEvent is already set here because property initializers run at construction.
        player.addListener(playerEvent)
        player.prepare(LoopingMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(video)))

        // 关闭按钮
        binding.closeImage.setOnClickListener { findNavController().navigateUp() }

        //保存按钮
        binding.saveImage.setOnClickListener {
            // Start and end are read from the clip bar when the button is clicked, so the saved
            // range is whatever the user last set.
            runWithFreeTimes { viewModel.clipVideo(video, binding.clipContainerView.startMs, binding.clipContainerView.endMs) }
        }

        //观察加载状态
        viewModel.loadState.observe(viewLifecycleOwner) { dialog.updateState(it) }
    }

    override fun onDestroyView() {
        player.removeListener(playerEvent)
        super.onDestroyView()
    }

    // 首次就绪时把视频时长交给剪辑条
    private val playerEvent = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                // Removing itself first makes setVideo run once, even when the looping source
                // returns to READY later.
                player.removeListener(this)
                binding.clipContainerView.setVideo(video, player.duration)
            }
        }
    }
}
