/*
 * Holds the one required navigation argument, photoUri, and moves it in and out of a Bundle under
 * the key "photoUri". toBundle stores it as a Parcelable, because android.net.Uri implements
 * Parcelable. fromBundle reads it back. Both directions keep the Serializable and unsupported
 * branches for types that are not Parcelable.
 */
package com.velrinex.mark.ui.photoadd

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PhotoAddFragmentArgs(
  val photoUri: Uri
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // This check is true for Uri, so the Serializable and exception branches are not reached here.
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putParcelable("photoUri", this.photoUri as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("photoUri", this.photoUri as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhotoAddFragmentArgs {
      // The bundle's class loader must be set before reading, so the stored Parcelable can be
      // unmarshalled.
      bundle.classLoader = PhotoAddFragmentArgs::class.java.classLoader
      val __photoUri : Uri?
      if (bundle.containsKey("photoUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __photoUri = bundle.get("photoUri") as Uri?
          if(__photoUri == null) {
            // A key that is present but holds null is rejected, since photoUri is non-null.
            throw IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // With no default value, a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"photoUri\" is missing and does not have an android:defaultValue")
      }
      return PhotoAddFragmentArgs(__photoUri)
    }
  }
}
