/*
 * Lets the user draw, erase and place text, emoji and sticker layers over a photo passed in as a
 * navigation argument, then hands the result to the view model for saving. The photo is decoded
 * once into a bitmap. That bitmap is shown in the background view through Coil, while a
 * PhotoEditor built over editorView holds the drawn layers. Bottom sheets and a text dialog feed
 * their choices into the editor through listeners, and each choice updates controlText with the
 * active tool's label. The view model's loadState drives a LoadDialog while saving runs.
 */
package com.velrinex.mark.ui.photoadd

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.imageLoader
import coil.request.ImageRequest
import com.velrinex.mark.R
import com.velrinex.mark.databinding.PhotoAddFragmentBinding
import com.velrinex.mark.tools.darkStatus
import com.velrinex.mark.tools.runWithFreeTimes
import com.velrinex.trivial.dialog.LoadDialog
import com.velrinex.trivial.video.layer.EmojiBSFragment
import com.velrinex.trivial.video.layer.PhotoEditor
import com.velrinex.trivial.video.layer.PropertiesBSFragment
import com.velrinex.trivial.video.layer.StickerBSFragment
import com.velrinex.trivial.video.layer.TextEditorDialogFragment
import com.velrinex.trivial.video.layer.TextStyleBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The five tool buttons share onClick, which picks the action by view id; undo, redo, close and
 * save use their own lambdas.
 */
@AndroidEntryPoint
class PhotoAddFragment : Hilt_PhotoAddFragment(), View.OnClickListener {

    private lateinit var binding: PhotoAddFragmentBinding

    val viewModel: PhotoAddViewModel by viewModels()

    /**
     * Lambdas registered in initialBottomFragment read this only when they fire, so it is assigned
     * after they are set up but before the view is returned.
     */
    lateinit var editor: PhotoEditor

    /**
     * Read on first access; requireArguments throws if the fragment was created without arguments.
     */
    val uri: Uri by lazy {
        PhotoAddFragmentArgs.fromBundle(requireArguments()).photoUri
    }

    private val dialog: LoadDialog by lazy {
        LoadDialog(childFragmentManager, "crop")
    }

    /**
     * Each sheet is created once and reused, and onClick checks isAdded so a second tap does not
     * show the same instance twice.
     */
    private val propertiesBSFragment: PropertiesBSFragment by lazy {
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
    ): View {
        darkStatus(true)
        binding = PhotoAddFragmentBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.closeImage.setOnClickListener {
            findNavController().navigateUp()
        }
        initialBottomFragment()

        binding.brushTextView.setOnClickListener(this)
        binding.textTextView.setOnClickListener(this)
        binding.eraserTextView.setOnClickListener(this)
        binding.emojiTextView.setOnClickListener(this)
        binding.stickerTextView.setOnClickListener(this)
        binding.redoImageView.setOnClickListener { editor.redo() }
        binding.undoImageView.setOnClickListener { editor.undo() }

        // Built before initPhoto because the save handler set up there captures the editor.
        editor = PhotoEditor
            .Builder(requireContext(), binding.editorView)
            .setPinchTextScalable(true)
            .build()
        initPhoto()

        // Tied to viewLifecycleOwner, so dialog updates stop once the view is destroyed.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            dialog.updateState(state)
        }
    }

    private fun initPhoto() {
        // Android P and later decode through ImageDecoder; older versions decode a
        // content-resolver stream, which use closes afterward.
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(requireContext().contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            requireContext().contentResolver.openInputStream(uri).use(BitmapFactory::decodeStream)
        }
        // Coil is given the already decoded bitmap rather than the uri, so the photo is not read a
        // second time.
        with(binding.photo) {
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(bitmap)
                    .target(this)
                    .build()
            )
        }
        // The save handler passes the decoded bitmap's full pixel size, not the on-screen view
        // size, together with the uri and the editor.
        binding.saveImage.setOnClickListener {
            runWithFreeTimes {
                viewModel.graffitiPhoto(uri, bitmap.width, bitmap.height, editor)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initialBottomFragment() {
        // Every property change applies to both brush and eraser, and each one switches the label
        // back to brush mode.
        propertiesBSFragment.setPropertiesChangeListener(object : PropertiesBSFragment.Properties {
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
        emojiBSFragment.setEmojiListener {
            editor.addEmoji(it)
            binding.controlText.text = "Emoji"
        }
        stickerBSFragment.setStickerListener(object : StickerBSFragment.StickerListener {
            override fun onStickerClick(bitmap: Bitmap) {
                editor.addImage(bitmap)
                binding.controlText.text = "贴图"
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.brush_text_view -> {
                // Drawing mode is turned on before the properties sheet opens, so the user can
                // draw even if the sheet is dismissed.
                editor.setBrushDrawingMode(true)
                binding.controlText.text = "涂鸦"
                if (!propertiesBSFragment.isAdded) {
                    propertiesBSFragment.show(childFragmentManager, propertiesBSFragment.tag)
                }
            }
            R.id.text_text_view -> {
                // A new text dialog opens on each tap, and only a finished entry adds a text layer
                // in the chosen color.
                TextEditorDialogFragment.show(this).setOnTextEditorListener(object :
                    TextEditorDialogFragment.TextEditor {
                    override fun onDone(inputText: String, colorCode: Int) {
                        val styleBuilder = TextStyleBuilder()
                        styleBuilder.withTextColor(colorCode)
                        editor.addText(inputText, styleBuilder)
                        binding.controlText.text = "文字"
                    }
                })
            }
            // The eraser changes the editor's mode directly without opening any sheet.
            R.id.eraser_text_view -> {
                editor.brushEraser()
                binding.controlText.text = "橡皮擦"
            }
            R.id.emoji_text_view -> {
                if (!emojiBSFragment.isAdded) {
                    emojiBSFragment.show(childFragmentManager, emojiBSFragment.tag)
                }
            }
            R.id.sticker_text_view -> {
                if (!stickerBSFragment.isAdded) {
                    stickerBSFragment.show(childFragmentManager, stickerBSFragment.tag)
                }
            }
        }
    }

}
