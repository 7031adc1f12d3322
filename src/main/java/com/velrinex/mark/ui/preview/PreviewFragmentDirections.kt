/*
 * Lets the preview screen reach the global pay and login actions by forwarding to
 * MobileNavigationDirections. The private constructor leaves only the companion functions usable.
 */
package com.velrinex.mark.ui.preview

import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections

class PreviewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPayFragment(): NavDirections = MobileNavigationDirections.actionGlobalPayFragment()

    fun actionGlobalLoginFragment(): NavDirections = MobileNavigationDirections.actionGlobalLoginFragment()
  }
}
