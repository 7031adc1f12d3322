/*
 * Supplies the navigation actions used from the payment screen: one to the privacy screen by its
 * action id, and two global actions passed through from MobileNavigationDirections.
 */
package com.velrinex.mark.ui.pay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections
import com.velrinex.mark.R

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class PayFragmentDirections private constructor() {
  companion object {
    fun actionPayFragmentToPrivacyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payFragment_to_privacyFragment)

    fun actionGlobalLoginFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFragment()

    fun actionGlobalPayFragment(): NavDirections = MobileNavigationDirections.actionGlobalPayFragment()
  }
}
