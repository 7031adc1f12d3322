/*
 * Exposes the global login and pay navigation actions by delegating to MobileNavigationDirections;
 * the private constructor leaves only the companion functions usable.
 */
package com.velrinex.mark.ui.photoadd

import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections

class PhotoAddFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFragment()

    fun actionGlobalPayFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalPayFragment()
  }
}
