/*
 * Gives argument-free directions for the global actions to the login and pay destinations. The
 * private constructor leaves only the companion functions usable.
 */
package com.velrinex.mark

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MobileNavigationDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_loginFragment)
        fun actionGlobalPayFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_payFragment)
    }
}
