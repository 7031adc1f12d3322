/*
 * Robolectric tests of the start flow. The launch screen must start nothing at first, then open
 * the guide on the first launch and the main screen on later ones. The guide's button steps
 * through three pages, and bottom navigation moves the main pager. Time passes only through
 * idleMain, so each wait is main-looper time.
 */
package com.velrinex.mark

import android.content.Intent
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Walks the view tree depth first, yielding each view before its children.
     */
    private fun views(v: android.view.View): Sequence<android.view.View> =
        sequenceOf(v) + ((v as? android.view.ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    /**
     * Checks that nothing has started after 1 s, that the launch activity is finishing by 2.1 s,
     * and returns whatever it started by then.
     */
    private fun launchOnce(): Intent? {
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        idleMain(1000)
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)
        idleMain(1100)
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(true, controller.get().isFinishing)
        return next
    }

    @Test
    fun firstLaunchOpensGuideThenLaterLaunchesOpenMain() {
        // Two launches run in one test. The first must open the guide and the second the main
        // screen, so the first launch must leave behind state that redirects the second.
        assertEquals(GuideActivity::class.java.name, launchOnce()?.component?.className)
        assertEquals(MainActivity::class.java.name, launchOnce()?.component?.className)
    }

    @Test
    fun guideButtonPagesOnAndTheLastOpensMain() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = views(guide.window.decorView).filterIsInstance<ViewPager2>().first()
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            idleMain(50)
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the current
            // page's button is reached through its holder at that adapter position.
            val button = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
                .findViewHolderForAdapterPosition(page)!!.itemView.findViewById<android.widget.Button>(R.id.next_button)
            // Only the third page has a different label, and clicking its button finishes the
            // guide and starts the main screen.
            assertEquals(if (page == 2) "立即试用" else "继续", button.text.toString())
            button.performClick()
        }
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
        assertEquals(true, guide.isFinishing)
    }

    @Test
    fun bottomNavigationSwitchesTabs() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleMain(100)
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        assertEquals(0, pager.currentItem)
        // Jumping from page 0 straight to 2, then back to 1 and 0, checks that each tab maps to
        // its page in both directions.
        for ((item, page) in listOf(R.id.mineFragment to 2, R.id.recentFragment to 1, R.id.homeFragment to 0)) {
            nav.selectedItemId = item
            idleMain(50)
            assertEquals(page, pager.currentItem)
            assertEquals(item, nav.selectedItemId)
        }
        // Tears the activity down and lets its pending main-thread work run.
        controller.pause().stop().destroy()
        idleMain(100)
    }
}
