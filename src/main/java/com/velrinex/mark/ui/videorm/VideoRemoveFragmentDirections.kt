/*
 * Exposes the two global navigation actions reachable from this fragment by delegating to
 * MobileNavigationDirections; the private constructor leaves only the companion functions for
 * callers to use.
 */
package com.velrinex.mark.ui.videorm

import androidx.navigation.NavDirections

import com.velrinex.mark.MobileNavigationDirections

class VideoRemoveFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections = MobileNavigationDirections.actionGlobalLoginFragment()

        fun actionGlobalPayFragment(): NavDirections = MobileNavigationDirections.actionGlobalPayFragment()
    }
}
