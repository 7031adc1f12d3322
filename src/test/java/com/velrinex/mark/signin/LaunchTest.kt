package com.velrinex.mark.signin

import com.velrinex.mark.GuideActivity
import com.velrinex.mark.LaunchActivity
import com.velrinex.mark.MainActivity
import com.velrinex.mark.idleMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 1: the splash waits 2 s, then opens the guide on the first launch and the main screen on later ones.
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun firstLaunchOpensGuideLaterLaunchesOpenMain() {
        for (next in listOf(GuideActivity::class.java, MainActivity::class.java)) {
            Robolectric.buildActivity(LaunchActivity::class.java).setup().use {
                val splash = shadowOf(it.get())
                idleMain(1900)
                assertNull(splash.peekNextStartedActivity())
                idleMain(200)
                assertEquals(next.name, splash.nextStartedActivity.component?.className)
                assertTrue(it.get().isFinishing)
            }
        }
    }
}
