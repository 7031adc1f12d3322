/*
 * Forwards the navigation graph's global login and pay actions for the feedback screen to
 * MobileNavigationDirections; the private constructor prevents outside instantiation.
 */
package com.velrinex.mark.ui.mine

import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections

class FeedbackFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLoginFragment(): NavDirections = MobileNavigationDirections.actionGlobalLoginFragment()

    public fun actionGlobalPayFragment(): NavDirections = MobileNavigationDirections.actionGlobalPayFragment()
  }
}
