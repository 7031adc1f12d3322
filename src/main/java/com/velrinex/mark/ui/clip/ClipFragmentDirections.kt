/*
 * Gives the clip screen the global login and pay navigation actions by delegating both to
 * MobileNavigationDirections, and its private constructor allows no instances.
 */
package com.velrinex.mark.ui.clip

import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections

class ClipFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalLoginFragment()

        fun actionGlobalPayFragment(): NavDirections =
                MobileNavigationDirections.actionGlobalPayFragment()
    }
}
