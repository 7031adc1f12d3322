/*
 * Exposes the global login and pay navigation actions from this screen by delegating to
 * MobileNavigationDirections. The private constructor leaves only the companion functions usable.
 */
package com.velrinex.mark.ui.photorm

import androidx.navigation.NavDirections

import com.velrinex.mark.MobileNavigationDirections

class PhotoRemoveFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalLoginFragment()

        fun actionGlobalPayFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalPayFragment()
    }
}
