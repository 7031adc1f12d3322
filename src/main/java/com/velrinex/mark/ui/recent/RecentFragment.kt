/*
 * Shows files gathered by the view model as a two-column grid of rounded thumbnails, opening a
 * preview screen with the file path when one is tapped. Read-storage permission is requested when
 * the view is created, and only a grant makes the view model start obtaining works. Each path it
 * emits is appended to the adapter one at a time, and a separate end signal decides whether the
 * empty hint is shown. The adapter must be assigned before the observers are attached, because
 * their callbacks write into it.
 */
package com.velrinex.mark.ui.recent

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.velrinex.mark.databinding.ItemRecentBinding
import com.velrinex.mark.databinding.RecentFragmentBinding
import com.velrinex.mark.recycler.RecyclerAdapter
import com.velrinex.mark.recycler.deployAdapter
import com.velrinex.mark.tools.offsetState
import com.velrinex.mark.ui.main.MainFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class RecentFragment : Hilt_RecentFragment() {
    private lateinit var binding: RecentFragmentBinding

    private val viewModel: RecentViewModel by viewModels()

    private lateinit var adapter: RecyclerAdapter<String, ItemRecentBinding>

    /**
     * Registered as a field initializer, at construction time, as the Activity Result API
     * requires. A denial leaves the grid unfilled.
     */
    private val permission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) viewModel.obtainWorks()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecentFragmentBinding.inflate(inflater, container, false)
        initialView()

        return binding.root
    }
    private fun initialView(){
        with(binding){
            toolbar.offsetState()
            // Runs on every view creation, so a recreated view asks again and, if granted, starts
            // another load.
            permission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            adapter = worksRecyclerview.deployAdapter(ItemRecentBinding::inflate){
                layoutManager = GridLayoutManager(context, 2)
                // The item is a file path, used both as the image source and for the extension
                // check.
                onBindingView { binding, item, _ ->
                    binding.image.apply {
                        val file = File(item)

                        // Coil loads asynchronously into this ImageView, rounding corners by 24
                        // pixels.
                        Coil.imageLoader(context).enqueue(ImageRequest
                            .Builder(context)
                            .data(file)
                            .target(this)
                            .transformations(RoundedCornersTransformation(24f))
                            .build())
                        // Videos get a play overlay
                        binding.play.isVisible = item.split(".").last() == "mp4"
                    }
                }
                onItemClick{ _, item, _ ->
                    findNavController().navigate(MainFragmentDirections.actionMainFragmentToPreviewFragment(item))
                }
            }

            viewModel.run {
                works.observe(viewLifecycleOwner) {
                    // Only non-null content is added, one path per emission, appended after
                    // earlier items.
                    it.getContentIfNotHandled()?.let { data ->
                        Log.v("works", data)
                        adapter.addItem(data)
                    }
                }
                end.observe(viewLifecycleOwner) {
                    it.getContentIfNotHandled()?.let {
                        // Checked only at the end signal, so the hint shows when no path arrived
                        // before it.
                        binding.emptyHit.isVisible = adapter.dataList.isEmpty()
                    }
                }
            }
        }
    }
}
