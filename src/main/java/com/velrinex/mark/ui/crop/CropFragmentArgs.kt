/*
 * Carries the one required navigation argument, the video Uri, between a Bundle and a typed object
 * under the key "videoUri". toBundle and fromBundle must use the same key. Both reject a type that
 * is neither Parcelable nor Serializable, and Uri is Parcelable on Android, so the Parcelable
 * branches run.
 */
package com.velrinex.mark.ui.crop

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class CropFragmentArgs(
    val videoUri: Uri
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("videoUri", this.videoUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("videoUri", this.videoUri as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropFragmentArgs {
            // The class loader is set before reading so that the parceled Uri can be unmarshalled.
            bundle.setClassLoader(CropFragmentArgs::class.java.classLoader)
            val __videoUri : Uri?
            if (bundle.containsKey("videoUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __videoUri = bundle.get("videoUri") as Uri?
                    if (__videoUri == null) {
                        throw IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A bundle without the key fails here, and a key holding null fails at the check
                // above, so a null Uri never reaches the constructor.
                throw IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue")
            }
            return CropFragmentArgs(__videoUri)
        }
    }
}
