/*
 * Works as a splash screen. After a two-second pause it asks Defray.runOnFirstLaunch to choose
 * between the guide and the main screen, then finishes itself. No content view is set, so only the
 * window is shown.
 */
package com.velrinex.mark

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.velrinex.defray.Defray
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        // The coroutine is tied to the activity's lifecycle, so if the activity is destroyed
        // during the delay nothing is started.
        lifecycleScope.launch {
            delay(2000L)
            // first launch opens the guide, later launches go to the main screen
            Defray.runOnFirstLaunch({
                startActivity(Intent(this@LaunchActivity, GuideActivity::class.java))
            },{
                startActivity(Intent(this@LaunchActivity, MainActivity::class.java))
            })
            // Finishing leaves no splash on the back stack.
            finish()
        }
    }
}
