/*
 * Gives the crop screen its two global navigation actions by delegating to
 * MobileNavigationDirections; the private constructor leaves only the companion functions.
 */
package com.velrinex.mark.ui.crop

import androidx.navigation.NavDirections

import com.velrinex.mark.MobileNavigationDirections

class CropFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections =
            MobileNavigationDirections.actionGlobalLoginFragment()

        fun actionGlobalPayFragment(): NavDirections =
            MobileNavigationDirections.actionGlobalPayFragment()
    }
}
