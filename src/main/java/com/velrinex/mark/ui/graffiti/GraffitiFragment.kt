/*
 * Plays a video taken from the navigation arguments in a loop, with a PhotoEditor surface on top
 * where the user draws, erases and adds text, emoji and stickers. Tool buttons go through onClick,
 * which switches editor modes or opens bottom sheets. The sheet listeners, wired once in
 * initialBottomFragment, apply each choice to the editor and relabel controlText. Saving hands the
 * video URI and the editor to the view model, and its load state drives a progress dialog.
 */
package com.velrinex.mark.ui.graffiti

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.R
import com.velrinex.mark.databinding.GraffitiFragmentBinding
import com.velrinex.mark.tools.runWithFreeTimes
import com.velrinex.trivial.dialog.LoadDialog
import com.velrinex.trivial.tools.adapt
import com.velrinex.trivial.video.layer.EmojiBSFragment
import com.velrinex.trivial.video.layer.PhotoEditor
import com.velrinex.trivial.video.layer.PropertiesBSFragment
import com.velrinex.trivial.video.layer.StickerBSFragment
import com.velrinex.trivial.video.layer.TextEditorDialogFragment
import com.velrinex.trivial.video.layer.TextStyleBuilder
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GraffitiFragment : Hilt_GraffitiFragment(), View.OnClickListener {

    private val viewModel: GraffitiViewModel by viewModels()

    private lateinit var binding: GraffitiFragmentBinding

    /**
     * Parsed lazily on first use. The fragment must be opened with GraffitiFragmentArgs, or
     * requireArguments throws.
     */
    private val video by lazy {
        GraffitiFragmentArgs
            .fromBundle(requireArguments())
            .videoUri
    }

    /**
     * Assigned in initialView before any listener that touches it is registered. Reading it
     * earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var editor: PhotoEditor

    /**
     * Built on the first load-state emission and shown in childFragmentManager under the tag
     * "crop".
     */
    private val loadDialog: LoadDialog by lazy {
        LoadDialog(childFragmentManager, "crop")
    }

    // 底部弹框
    private val propertiesBSFragment: PropertiesBSFragment by lazy {
        // Each sheet is a single lazy instance, so repeated taps reuse the same fragment and the
        // listener set on it in initialBottomFragment.
        PropertiesBSFragment()
    }

    private val emojiBSFragment: EmojiBSFragment by lazy {
        EmojiBSFragment()
    }

    private val stickerBSFragment: StickerBSFragment by lazy {
        StickerBSFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = GraffitiFragmentBinding.inflate(inflater, container, false)
        // 初始化界面
        initialView()

        return binding.root
    }

    // 初始化界面
    private fun initialView() {
        binding.closeImage.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.playerControlView.player = player
        binding.textureView.adapt(player, binding.constraintLayout)
        player.setVideoTextureView(binding.textureView)
        // The player is wired to the controls and the texture view before it is prepared.
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(video)

        // LoopingMediaSource restarts playback at the end instead of stopping.
        player.prepare(LoopingMediaSource(mediaSource))

        // Pinch scaling lets added text be resized with two fingers.
        editor = PhotoEditor.Builder(requireContext(), binding.editorView)
            .setPinchTextScalable(true)
            .build()

        // Called only after the editor exists, so no state update can arrive before the fields it
        // depends on are set.
        initialSub()

        binding.saveImage.setOnClickListener {
            // Passes the source URI together with the live editor object.
            runWithFreeTimes {
                viewModel.graffitiVideo(video, editor)
            }
        }

        initialBottomFragment()

        // All five tool buttons share one handler that dispatches on the view id.
        binding.brushTextView.setOnClickListener(this)
        binding.textTextView.setOnClickListener(this)
        binding.eraserTextView.setOnClickListener(this)
        binding.emojiTextView.setOnClickListener(this)
        binding.stickerTextView.setOnClickListener(this)

        // Undo and redo step through the editor's own history of added items.
        binding.redoImageView.setOnClickListener {
            editor.redo()
        }

        binding.undoImageView.setOnClickListener {
            editor.undo()
        }
    }

    private fun initialBottomFragment() {
        // Every property change also resets the label to the brush label, even if the eraser was
        // active.
        propertiesBSFragment.setPropertiesChangeListener(object : PropertiesBSFragment.Properties{
            override fun onColorChanged(colorCode: Int) {
                editor.setBrushEraserColor(colorCode)
                binding.controlText.text = "涂鸦"
            }

            override fun onOpacityChanged(opacity: Int) {
                editor.setOpacity(opacity)
                binding.controlText.text = "涂鸦"
            }

            override fun onBrushSizeChanged(brushSize: Int) {
                editor.setBrushEraserSize(brushSize)
                binding.controlText.text = "涂鸦"
            }
        })

        // The chosen emoji string is placed on the editor as a new item.
        emojiBSFragment.setEmojiListener {
            editor.addEmoji(it)
            binding.controlText.text = "Emoji"
        }

        stickerBSFragment.setStickerListener(object : StickerBSFragment.StickerListener{
            override fun onStickerClick(bitmap: Bitmap) {
                editor.addImage(bitmap)
                binding.controlText.text = "贴图"
            }
        })
    }

    private fun initialSub() {
        // Bound to viewLifecycleOwner, so forwarding stops when the view is destroyed.
        viewModel.loadState.observe(viewLifecycleOwner, Observer {
            loadDialog.updateState(it)
        })
    }

    override fun onClick(view: View) {
        when(view.id) {
            // Brush mode is turned on before the sheet opens, so drawing works even if the sheet
            // is closed without changes.
            R.id.brush_text_view -> {
                editor.setBrushDrawingMode(true)
                binding.controlText.text = "涂鸦"
                propertiesBSFragment.show(childFragmentManager, propertiesBSFragment.tag)
            }

            // The emoji and sticker cases only open sheets. The label changes later, when an item
            // is picked.
            R.id.emoji_text_view -> {
                emojiBSFragment.show(childFragmentManager, emojiBSFragment.tag)
            }

            // The eraser needs no sheet and switches mode at once.
            R.id.eraser_text_view -> {
                editor.brushEraser()
                binding.controlText.text = "橡皮擦"
            }

            R.id.sticker_text_view -> {
                stickerBSFragment.show(childFragmentManager, stickerBSFragment.tag)
            }

            R.id.text_text_view -> {
                // A new dialog opens on each tap. onDone builds a style that sets only the text
                // color.
                TextEditorDialogFragment
                    .show(this)
                    .setOnTextEditorListener(object : TextEditorDialogFragment.TextEditor {
                        override fun onDone(inputText: String, colorCode: Int) {
                            val builder = TextStyleBuilder()
                            builder.withTextColor(colorCode)
                            editor.addText(inputText, builder)
                            binding.controlText.text = "文字"
                        }
                    })
            }
        }
    }
}
