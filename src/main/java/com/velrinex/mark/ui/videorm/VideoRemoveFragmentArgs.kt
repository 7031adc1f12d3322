/*
 * Holds the required videoUri navigation argument and converts it to and from a Bundle under the
 * key "videoUri". toBundle stores it as Parcelable, which android.net.Uri implements, and falls
 * back to Serializable. fromBundle throws IllegalArgumentException when the key is absent or maps
 * to null, and UnsupportedOperationException for a type that is neither Parcelable nor
 * Serializable.
 */
package com.velrinex.mark.ui.videorm

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class VideoRemoveFragmentArgs(
    val videoUri: Uri
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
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
        fun fromBundle(bundle: Bundle): VideoRemoveFragmentArgs {
            // Lets the Bundle unmarshal the Parcelable with the app's class loader.
            bundle.classLoader = VideoRemoveFragmentArgs::class.java.classLoader
            val __videoUri : Uri?
            if (bundle.containsKey("videoUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException.
                    __videoUri = bundle.get("videoUri") as Uri?
                    if (__videoUri == null) {
                        throw IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue")
            }
            // Non-null here because every null path above has already thrown.
            return VideoRemoveFragmentArgs(__videoUri)
        }
    }
}
