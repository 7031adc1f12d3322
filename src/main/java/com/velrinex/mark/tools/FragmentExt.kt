/*
 * Runs the block when Defray's pay switch is off, free uses remain, or isVip() is true; otherwise
 * it navigates to the global pay destination.
 */
package com.velrinex.mark.tools

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velrinex.defray.Defray
import com.velrinex.mark.R

inline fun Fragment.runWithFreeTimes(vip:() -> Unit) {
    val hasFree = Defray.obtainPaySwitch()
    val isBuy = Defray.isVip()
    val freeTimes = Defray.hasFreeTimes()

    if(!hasFree || freeTimes || (hasFree && isBuy)) {
        vip()
    }else {
        findNavController().navigate(R.id.action_global_payFragment)
    }
}
