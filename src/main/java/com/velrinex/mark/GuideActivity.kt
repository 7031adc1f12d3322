/*
 * Shows a three-page swipeable guide in the root pager, one page per Guide item. Each page's
 * button either moves to the next page or, on the last page, opens MainActivity and closes the
 * guide.
 */
package com.velrinex.mark

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.mark.databinding.ActivityGuideBinding
import com.velrinex.mark.databinding.ItemGuideBinding
import com.velrinex.mark.recycler.deployAdapter

class GuideActivity:AppCompatActivity() {

    /**
     * One page of the guide; imageId is the drawable resource used as the page background.
     */
    data class Guide(
        val imageId: Int, val title: String,
        val subTitle: String, val buttonText: String
    )
    /**
     * Built on first use in onCreate. NONE skips locking because it is only read on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityGuideBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Clearing the translucent flag and letting the window draw a transparent status bar, with
        // LAYOUT_FULLSCREEN, places the pages underneath the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keeps one neighbouring page on each side attached, so it is ready when the user swipes.
        binding.root.offscreenPageLimit = 1
        binding.root.deployAdapter<Guide, ItemGuideBinding>(ItemGuideBinding::inflate) {
            withItems(mutableListOf(
                Guide(
                    imageId = R.drawable.yindao_bg1,
                    title = "去除水印",
                    subTitle = "轻松去水印，不留痕迹",
                    buttonText = "继续"
                ),
                Guide(
                    imageId = R.drawable.yindao_bg2,
                    title = "添加水印",
                    subTitle = "精美水印，打造你的专属图片",
                    buttonText = "继续"
                ),
                Guide(
                    imageId = R.drawable.yindao_bg3,
                    title = "视频编辑",
                    subTitle = "更多视频工具，精彩无限",
                    buttonText = "立即试用"
                )
            ))
            onBindingView { itemBinding,data,position ->
                itemBinding.backgroundImage.setImageResource(data.imageId)
                itemBinding.title.setText(data.title)
                itemBinding.subTitle.setText(data.subTitle)
                itemBinding.nextButton.setText(data.buttonText)
                // The listener captures this page's index: 0 moves to 1, 1 moves to 2, and 2, the
                // last of the three items, leaves the guide. Changing the number of pages means
                // changing that 2.
                itemBinding.nextButton.setOnClickListener {
                    // the last page leaves the guide for the main screen
                    if (position!=2){
                        binding.root.setCurrentItem(position+1)
                    }else{
                        startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                        // Finishing removes the guide from the back stack, so Back from the main
                        // screen does not reopen it.
                        finish()
                    }
                }
            }
        }
    }
}
