/*
 * Exposes the global login and pay navigation actions to PrivacyFragment by delegating to
 * MobileNavigationDirections. The private constructor limits use to the companion.
 */
package com.velrinex.mark.ui.mine

import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections

class PrivacyFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections =
            MobileNavigationDirections.actionGlobalLoginFragment()

        fun actionGlobalPayFragment(): NavDirections =
            MobileNavigationDirections.actionGlobalPayFragment()
    }
}
