/*
 * Lets the speed screen navigate to the global pay and login destinations by delegating to
 * MobileNavigationDirections.
 */
package com.velrinex.mark.ui.speed

import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections

class SpeedFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPayFragment(): NavDirections = MobileNavigationDirections.actionGlobalPayFragment()

    fun actionGlobalLoginFragment(): NavDirections = MobileNavigationDirections.actionGlobalLoginFragment()
  }
}
