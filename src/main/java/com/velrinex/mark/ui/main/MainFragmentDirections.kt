/*
 * Builds the NavDirections for the actions that leave the main screen, each pairing an action id
 * with a Bundle of arguments. Every single-Uri action shares UriAction, which stores its Uri under
 * a key chosen by the factory; splice and preview have their own classes for an array of Uris and
 * a String path, and the argument-free actions use ActionOnlyNavDirections. The two global actions
 * are delegated to MobileNavigationDirections. The constructor is private, so callers use only the
 * companion factories.
 */
package com.velrinex.mark.ui.main

import android.net.Uri
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections
import com.velrinex.mark.R

class MainFragmentDirections private constructor() {
  /**
   * One class covers every single-Uri action: the factory picks both the action id and the key,
   * e.g. the crop action stores its Uri under "videoUri" while the photo actions use "photoUri".
   */
  private data class UriAction(
    override val actionId: Int,
    val key: String,
    val uri: Uri
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so edits to one returned Bundle do not
        // carry into the next.
        val result = Bundle()
        result.putParcelable(key, this.uri)
        return result
      }
  }

  private data class ActionMainFragmentToSpliceFragment(
    val videoUris: Array<Uri>
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_spliceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The whole array goes in under the single key "videoUris", which must match the argument
        // name the splice destination reads.
        result.putParcelableArray("videoUris", this.videoUris)
        return result
      }
  }

  private data class ActionMainFragmentToPreviewFragment(
    val path: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainFragment_to_previewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        return result
      }
  }

  companion object {
    fun actionMainFragmentToSpliceFragment(videoUris: Array<Uri>): NavDirections =
        ActionMainFragmentToSpliceFragment(videoUris)

    /**
     * The photo actions store under "photoUri"; a destination reading "videoUri" from this Bundle
     * would get null.
     */
    fun actionMainFragmentToPhotoRemoveFragment(photoUri: Uri): NavDirections =
        UriAction(R.id.action_mainFragment_to_photoRemoveFragment, "photoUri", photoUri)

    fun actionMainFragmentToPhotoAddFragment(photoUri: Uri): NavDirections =
        UriAction(R.id.action_mainFragment_to_photoAddFragment, "photoUri", photoUri)

    fun actionMainFragmentToCropFragment(videoUri: Uri): NavDirections =
        UriAction(R.id.action_mainFragment_to_cropFragment, "videoUri", videoUri)

    fun actionMainFragmentToClipFragment(videoUri: Uri): NavDirections =
        UriAction(R.id.action_mainFragment_to_clipFragment, "videoUri", videoUri)

    fun actionMainFragmentToSpeedFragment(videoUri: Uri): NavDirections =
        UriAction(R.id.action_mainFragment_to_speedFragment, "videoUri", videoUri)

    fun actionMainFragmentToGraffitiFragment(videoUri: Uri): NavDirections =
        UriAction(R.id.action_mainFragment_to_graffitiFragment, "videoUri", videoUri)

    fun actionMainFragmentToFormatFragment(videoUri: Uri): NavDirections =
        UriAction(R.id.action_mainFragment_to_formatFragment, "videoUri", videoUri)

    fun actionMainFragmentToVideoRemoveFragment(videoUri: Uri): NavDirections =
        UriAction(R.id.action_mainFragment_to_videoRemoveFragment, "videoUri", videoUri)

    fun actionMainFragmentToPreviewFragment(path: String): NavDirections =
        ActionMainFragmentToPreviewFragment(path)

    fun actionMainFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_feedbackFragment)

    fun actionMainFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_aboutFragment)

    fun actionMainFragmentToPrivacyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_privacyFragment)

    fun actionGlobalLoginFragment(): NavDirections = MobileNavigationDirections.actionGlobalLoginFragment()

    fun actionGlobalPayFragment(): NavDirections = MobileNavigationDirections.actionGlobalPayFragment()
  }
}
