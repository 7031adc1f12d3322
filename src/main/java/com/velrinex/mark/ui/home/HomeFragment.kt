/*
 * Shows the home screen in Compose and turns a chosen feature into a pick-then-navigate flow. A
 * tap in Home goes to the view model, which posts an event; the observer here records the feature
 * as currentAction and requests the storage permission. When that request returns, the permission
 * callback launches a content picker whose type depends on currentAction. The picker callback then
 * maps currentAction and the chosen content to a navigation action. currentAction is the state
 * these callbacks share, so it must be set before the permission request starts.
 */
package com.velrinex.mark.ui.home

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.velrinex.mark.ui.ContrastTheme
import com.velrinex.mark.ui.main.MainFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private val viewModel: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewModel.featuresLiveData.observe(viewLifecycleOwner) {
        // A null content from the event ends the handler here, so neither the action nor the
        // permission request changes.
        val features = it.getContentIfNotHandled() ?: return@observe
        // This must be assigned before the launch, because the permission and picker callbacks
        // read it.
        currentAction = features
        permission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }.let {
        // observe returns Unit, so the observer is registered first and only this ComposeView
        // becomes the fragment's view.
        ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                ContrastTheme {
                    Column(
                        modifier = Modifier.fillMaxSize().background(Color(0xFFF6F8FB)).verticalScroll(rememberScrollState())
                    ) {
                        // Home gets the view model's navigation method as its callback, so picking
                        // a feature posts an event instead of navigating directly.
                        Home(viewModel::navigation)
                    }
                }
            }
        }
    }

    /**
     * It is set by the observer or restored in onCreate, and is read by the result callbacks
     * below.
     */
    private lateinit var currentAction: Features

    // The pickers answer after the system may have recreated this fragment, so the action is kept
    // in the saved state.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("currentAction")?.let { currentAction = Features.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::currentAction.isInitialized) outState.putString("currentAction", currentAction.name)
    }

    /**
     * The launchers are registered as property initializers, which is before the fragment starts,
     * as the Activity Result API requires. The callback runs once the request returns. SPLICE
     * opens a multi-select video picker, PHOTO_RM_LOGO and PHOTO_ADD_LOGO open an image picker,
     * and every other action opens a single video picker.
     */
    private val permission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        when (currentAction) {
            Features.SPLICE -> pickerVideos.launch("video/*")
            Features.PHOTO_RM_LOGO, Features.PHOTO_ADD_LOGO -> picker.launch("image/*")
            else -> picker.launch("video/*")
        }
    }

    private val picker = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        // GetContent gives null when the user cancels, and then nothing happens.
        it ?: return@registerForActivityResult
        // This when has no else branch, so any new Features constant needs a case here. TEXT and
        // VIDEO_ADD_LOGO both lead to the graffiti screen.
        val directions: NavDirections = when (currentAction) {
            // A single item is wrapped in a one-element array to fit the splice screen's argument.
            Features.SPLICE -> MainFragmentDirections.actionMainFragmentToSpliceFragment(arrayOf(it))
            Features.PHOTO_RM_LOGO -> MainFragmentDirections.actionMainFragmentToPhotoRemoveFragment(it)
            Features.PHOTO_ADD_LOGO -> MainFragmentDirections.actionMainFragmentToPhotoAddFragment(it)
            Features.CROP -> MainFragmentDirections.actionMainFragmentToCropFragment(it)
            Features.CUT -> MainFragmentDirections.actionMainFragmentToClipFragment(it)
            Features.SPEED -> MainFragmentDirections.actionMainFragmentToSpeedFragment(it)
            Features.TEXT -> MainFragmentDirections.actionMainFragmentToGraffitiFragment(it)
            Features.FORMAT -> MainFragmentDirections.actionMainFragmentToFormatFragment(it)
            Features.VIDEO_ADD_LOGO -> MainFragmentDirections.actionMainFragmentToGraffitiFragment(it)
            Features.VIDEO_RM_LOGO -> MainFragmentDirections.actionMainFragmentToVideoRemoveFragment(it)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            findNavController().navigate(directions)
        }
    }

    private val pickerVideos = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents(),
    ) {
        // A cancelled or empty multi-selection returns without navigating.
        if (it.isNullOrEmpty()) return@registerForActivityResult
        lifecycleScope.launch(Dispatchers.Main) {
            findNavController().navigate(MainFragmentDirections.actionMainFragmentToSpliceFragment(it.toTypedArray()))
        }
    }
}
