/*
 * Shows a photo passed in by URI, lets the user mark a free-style rectangle over it, and on save
 * hands that rectangle to the view model's deLogo call. onCreateView assigns the binding before
 * the three setup calls because each of them reads it. The view model's state drives the loading
 * dialog, the photo is decoded once on the IO dispatcher, and that single bitmap feeds both the
 * Coil display request and the size values sent on save.
 */
package com.velrinex.mark.ui.photorm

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
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.velrinex.mark.R
import com.velrinex.mark.databinding.PhotoRemoveFragmentBinding
import com.velrinex.mark.tools.darkStatus
import com.velrinex.mark.tools.runWithFreeTimes
import com.velrinex.trivial.dialog.LoadDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PhotoRemoveFragment : Hilt_PhotoRemoveFragment() {

    private val viewModel: PhotoRemoveViewModel by viewModels()
    /**
     * Lazy, so the arguments are first read inside the decode coroutine; fromBundle throws there
     * if photoUri is missing or null.
     */
    private val uri: Uri by lazy { PhotoRemoveFragmentArgs.fromBundle(requireArguments()).photoUri }

    /**
     * One dialog instance for the fragment's lifetime, so each state change updates the same
     * dialog rather than creating a new one.
     */
    private val dialog by lazy { LoadDialog(childFragmentManager, "deLogo") }
    private lateinit var binding: PhotoRemoveFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        darkStatus(true)
        binding = PhotoRemoveFragmentBinding.inflate(inflater, container, false)
        initialView()
        initPhotoSize()
        initialOverlayView()
        return binding.root
    }

    private fun initialView() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            dialog.updateState(state)
        }
    }

    /**
     * The save listener is attached only after decoding finishes, so taps on saveImage before then
     * do nothing.
     */
    private fun initPhotoSize() = lifecycleScope.launch {
        // ImageDecoder exists only from API 28. Older devices decode through BitmapFactory
        // instead. A large photo takes long to decode, so it is done off the main thread.
        val bitmap: Bitmap = withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(requireContext().contentResolver, uri))
            } else {
                requireContext().contentResolver.openInputStream(uri).use {
                    BitmapFactory.decodeStream(it)
                }
            }
        }
        // Coil gets the bitmap that is already decoded, so the photo is not read from the URI a
        // second time for display.
        binding.photo.apply {
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(bitmap)
                .target(this)
                .build()
            loader.enqueue(request)
        }
        binding.saveImage.setOnClickListener {
            // The deLogo call runs inside runWithFreeTimes rather than directly from the click.
            runWithFreeTimes {
                // The rectangle is in overlay-view coordinates. It is sent with the overlay's
                // width and the bitmap's full width and height, for example a 1080-pixel-wide
                // overlay over a 4000×3000 photo.
                viewModel.deLogo(
                    uri,
                    binding.overlayView.cropViewRect,
                    binding.overlayView.width,
                    bitmap.width,
                    bitmap.height
                )
            }
        }
    }

    private fun initialOverlayView() {
        with(binding.overlayView) {
            setDimmedColor(resources.getColor(R.color.ucrop_color_default_dimmed))
            setCircleDimmedLayer(false)
            setShowCropFrame(true)
            setCropFrameColor(resources.getColor(R.color.ucrop_color_default_crop_frame))
            setCropFrameStrokeWidth(resources.getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width))
            setShowCropGrid(false)
            setCropGridColor(resources.getColor(R.color.ucrop_color_default_crop_grid))
            setCropGridCornerColor(resources.getColor(R.color.ucrop_color_default_crop_grid))
            // free-style crop mode
            setFreestyleCropMode(1)
            // The listener runs after every layout pass, including the first one, when the
            // overlay's size becomes known. It sets the target ratio to 1 each time.
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                binding.overlayView.setTargetAspectRatio(1f)
            }
        }
    }

}
