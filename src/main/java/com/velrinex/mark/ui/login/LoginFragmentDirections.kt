/*
 * Builds NavDirections for the navigation actions that leave the login screen. The register and
 * forget actions wrap an action id in ActionOnlyNavDirections. The privacy action uses a private
 * data class that packs uiType into a Bundle. The global actions delegate to
 * MobileNavigationDirections. The constructor is private, so callers use only the companion
 * functions.
 */
package com.velrinex.mark.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velrinex.mark.MobileNavigationDirections
import com.velrinex.mark.R

class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * uiType defaults to 0 when no value is given, while LoginFragment passes
     * PrivacyFragment.USER_AGREEMENT.
     */
    public fun actionLoginFragmentToPrivacyFragment(uiType: Int = 0): NavDirections =
        ActionLoginFragmentToPrivacyFragment(uiType)

    public fun actionLoginFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment)

    public fun actionLoginFragmentToForgetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetFragment)

    public fun actionGlobalLoginFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalLoginFragment()

    public fun actionGlobalPayFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalPayFragment()
  }

  /**
   * Being a data class, two instances with the same uiType compare equal.
   */
  private data class ActionLoginFragmentToPrivacyFragment(
    public val uiType: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_privacyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // PrivacyFragment reads the argument under the key "type".
        result.putInt("type", this.uiType)
        return result
      }
  }
}
