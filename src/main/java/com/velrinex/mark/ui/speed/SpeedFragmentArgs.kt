/*
 * Converts the single required videoUri navigation argument to and from a Bundle under the key
 * "videoUri". fromBundle throws IllegalArgumentException when the key is absent or holds null. As
 * a result, SpeedFragment's lazy video property either yields a non-null Uri or throws on first
 * access.
 */
package com.velrinex.mark.ui.speed

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SpeedFragmentArgs(
  val videoUri: Uri
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Uri implements Parcelable, so this first branch is the one taken for this type.
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putParcelable("videoUri", this.videoUri as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("videoUri", this.videoUri as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpeedFragmentArgs {
      // The bundle needs a class loader that can resolve Uri before it unparcels the stored value.
      bundle.classLoader = SpeedFragmentArgs::class.java.classLoader
      val __videoUri : Uri?
      if (bundle.containsKey("videoUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // get returns Any?, and the nullable cast lets a stored null through to the explicit
          // check below.
          __videoUri = bundle.get("videoUri") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__videoUri == null) {
          throw IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue")
      }
      return SpeedFragmentArgs(__videoUri)
    }
  }
}
