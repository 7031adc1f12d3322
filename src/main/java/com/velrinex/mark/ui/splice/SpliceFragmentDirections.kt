/*
 * Gives the splice screen the global login and pay actions by delegating to
 * MobileNavigationDirections.
 */
package com.velrinex.mark.ui.splice

import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class SpliceFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections =
            MobileNavigationDirections.actionGlobalLoginFragment()

        fun actionGlobalPayFragment(): NavDirections =
            MobileNavigationDirections.actionGlobalPayFragment()
    }
}
