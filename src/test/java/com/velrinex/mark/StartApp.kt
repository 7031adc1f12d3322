/*
 * Acts as a launcher written as a test. For each launch it builds the launch activity, advances
 * the main looper past the splash, and builds whatever activity was asked for from that intent. It
 * then prints the last activity's name, its navigation host's current fragment if there is one,
 * and every visible text from both plain views and Compose semantics.
 */
package com.velrinex.mark

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): starts LaunchActivity as a device would, lets the 2 s splash run,
 * starts the activity it asked for and prints where the app is and what it shows. `-Dstart.launches=2`
 * starts it twice, as a second launch does.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    /**
     * Collects Compose text depth first from the unmerged semantics tree, taking each node's own
     * Text values before those of its children.
     */
    private fun texts(node: SemanticsNode): Sequence<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()).asSequence() +
            node.children.asSequence().flatMap { texts(it) }

    @Test
    fun start() {
        var reached: Activity? = null
        // Launches share only the app's stored state, and just the activity reached by the last
        // launch is reported.
        repeat(System.getProperty("start.launches", "1").toInt()) {
            val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
            // 2.1 s covers the 2 s splash with a margin.
            idleMain(2100)
            val next = shadowOf(launch.get()).nextStartedActivity
            // The launch activity is torn down before the next one is built, as happens on a
            // device.
            launch.pause().stop().destroy()
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            reached = Robolectric.buildActivity(type, next).setup().get()
            idleMain(500)
        }
        val activity = reached
        assertNotNull(activity)
        println("activity: ${activity!!.javaClass.simpleName}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()
            ?.firstOrNull()?.childFragmentManager?.primaryNavigationFragment
            ?.let { println("fragment: ${it.javaClass.simpleName}") }
        // isShown leaves out views that are hidden themselves or under a hidden parent.
        val all = views(activity.window.decorView).filter { it.isShown }
        // Views hosting Compose implement ViewRootForTest and are not TextViews, so their texts
        // are read from semantics instead.
        val shown = all.filterIsInstance<TextView>().map { it.text.toString() } +
            all.filterIsInstance<ViewRootForTest>().flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        println("texts: " + shown.filter { it.isNotBlank() }.joinToString(" | "))
    }
}
