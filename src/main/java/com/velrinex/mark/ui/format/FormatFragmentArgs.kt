/*
 * Packs a single required video Uri into a Bundle under the key "videoUri" and unpacks it again,
 * as the androidx Navigation NavArgs contract expects. A Bundle made by toBundle round-trips to an
 * equal instance, while a Bundle that lacks the key or holds null is rejected.
 */
package com.velrinex.mark.ui.format

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class FormatFragmentArgs(
    val videoUri: Uri,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so this branch is taken and the other two cannot
        // be reached for Uri.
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
        fun fromBundle(bundle: Bundle): FormatFragmentArgs {
            // Sets the loader used to unparcel the stored Uri before get reads it.
            bundle.classLoader = FormatFragmentArgs::class.java.classLoader
            val __videoUri : Uri?
            if (bundle.containsKey("videoUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // A value of another type under the key makes this cast throw
                    // ClassCastException, while a stored null passes the cast and is rejected just
                    // below.
                    __videoUri = bundle.get("videoUri") as Uri?
                    if (__videoUri == null) {
                        throw IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue")
            }
            return FormatFragmentArgs(__videoUri)
        }
    }
}
