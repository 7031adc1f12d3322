/*
 * Exposes the global login and pay navigation actions for this fragment by delegating to
 * MobileNavigationDirections.
 */
package com.velrinex.mark.ui.forget

import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections

class ForgetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections = MobileNavigationDirections.actionGlobalLoginFragment()

    fun actionGlobalPayFragment(): NavDirections = MobileNavigationDirections.actionGlobalPayFragment()
  }
}
