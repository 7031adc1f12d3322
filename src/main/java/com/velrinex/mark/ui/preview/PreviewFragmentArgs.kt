/*
 * Carries the one required string, path, to the preview screen and stores it in a Bundle under the
 * key "path". fromBundle does not fall back to a default. It throws IllegalArgumentException when
 * the key is missing or its value is null.
 */
package com.velrinex.mark.ui.preview

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreviewFragmentArgs(
  val path: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("path", this.path)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
      bundle.classLoader = PreviewFragmentArgs::class.java.classLoader
      val __path : String?
      if (bundle.containsKey("path")) {
        __path = bundle.getString("path")
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      return PreviewFragmentArgs(__path)
    }
  }
}
