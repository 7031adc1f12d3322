/*
 * Moves the single required photoUri navigation argument into and out of a Bundle under the key
 * "photoUri". toBundle stores it as Parcelable if Uri implements that interface, otherwise as
 * Serializable. fromBundle reads it back with the same check. Both throw if neither applies.
 */
package com.velrinex.mark.ui.photorm

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class PhotoRemoveFragmentArgs(
    val photoUri: Uri
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // On Android, Uri implements Parcelable, so this first branch is the one taken.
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
        fun fromBundle(bundle: Bundle): PhotoRemoveFragmentArgs {
            // The class loader is set so that the stored Uri can be unmarshalled when the bundle
            // is read.
            bundle.classLoader = PhotoRemoveFragmentArgs::class.java.classLoader
            val __photoUri : Uri?
            if (bundle.containsKey("photoUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __photoUri = bundle.get("photoUri") as Uri?
                    if (__photoUri == null) {
                        throw IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoUri\" is missing and does not have an android:defaultValue")
            }
            return PhotoRemoveFragmentArgs(__photoUri)
        }
    }
}
