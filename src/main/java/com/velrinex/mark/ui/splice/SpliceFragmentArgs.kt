/*
 * Converts the splice screen's one required argument, an array of video URIs, to and from a Bundle
 * under the key "videoUris".
 */
package com.velrinex.mark.ui.splice

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs

data class SpliceFragmentArgs(
    val videoUris: Array<Uri>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("videoUris", this.videoUris)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpliceFragmentArgs {
            // Setting the class loader lets the Uri parcelables be read back.
            bundle.classLoader = SpliceFragmentArgs::class.java.classLoader
            val __videoUris : Array<Uri>?
            if (bundle.containsKey("videoUris")) {
                // Each element is cast to Uri, so an element of any other type throws
                // ClassCastException.
                __videoUris = bundle.getParcelableArray("videoUris")?.map{it as Uri}?.toTypedArray()
                if (__videoUris == null) {
                    throw IllegalArgumentException("Argument \"videoUris\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUris\" is missing and does not have an android:defaultValue")
            }
            return SpliceFragmentArgs(__videoUris)
        }
    }
}
