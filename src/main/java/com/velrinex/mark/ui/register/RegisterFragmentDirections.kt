/*
 * Gives typed navigation actions for the register screen: one local action to the privacy screen
 * and two global ones delegated to MobileNavigationDirections.
 */
package com.velrinex.mark.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections
import com.velrinex.mark.R

/**
 * The private constructor leaves only the companion functions usable.
 */
class RegisterFragmentDirections private constructor() {
  companion object {
    fun actionRegisterFragmentToPrivacyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_privacyFragment)

    fun actionGlobalLoginFragment(): NavDirections = MobileNavigationDirections.actionGlobalLoginFragment()

    fun actionGlobalPayFragment(): NavDirections = MobileNavigationDirections.actionGlobalPayFragment()
  }
}
