/*
 * Builds a Jetpack Compose settings-style screen that reports every tap through one integer
 * callback instead of navigating itself. The banner image at the top sends -2, each menu row sends
 * its position in the fixed list, and an optional button sends -1. The caller owns the login and
 * pay state and passes them in as flags, so the screen only redraws from those values. The
 * negative codes never collide with row indices, which start at 0.
 */
package com.velrinex.mark.ui.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrinex.mark.R

/**
 * The callback defaults to a no-op, so a preview or a caller without handlers still renders.
 */
@Composable
fun MineScreen(
    onItemClick: (Int) -> Unit = {},
    paySwitch: Boolean = false,
    isLogin: Boolean = false
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two padding calls stack, giving 50dp above, 40dp below and 16dp on each side.
        Image(
            ImageBitmap.imageResource(R.drawable.my_vip_card), null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 50.dp,
                    bottom = 40.dp
                )
                .padding(
                    horizontal = 16.dp
                )
                .clickable {
                    //会员中心
                    onItemClick(-2)
                },
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth
        )

        // This order fixes the codes: the first pair yields 0 and the last yields 3. Reordering or
        // inserting entries shifts every later code, so the caller's handling must change with it.
        val list = arrayListOf(
            R.drawable.my_ico_yinsi to "隐私政策",
            R.drawable.ico_about_me to "关于我们",
            R.drawable.ico_feedback to "意见反馈",
            R.drawable.ico_clean to "清理缓存"
        )

        list.forEachIndexed { index, item ->
            MineItem(index, item, onItemClick)
        }

        // When paySwitch is false the button is not drawn at all, so -1 can only arrive while it
        // is true.
        if (paySwitch) {
            // Only the label follows isLogin. The callback sends -1 either way, and the caller
            // decides whether to log in or out.
            val txt = if (isLogin) {
                "登出"
            } else {
                "登录"
            }
            Button(
                onClick = {
                    //登录登出
                    onItemClick(-1)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp
                    )
                    .padding(
                        top = 40.dp
                    )
            ) {
                Text(text = txt)
            }
        }

    }
}


/**
 * Draws one menu row with an icon, a label and a trailing chevron, and makes the whole row the tap
 * target.
 */
@Composable
fun MineItem(
    index: Int,
    item: Pair<Int, String>,
    onClick: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Sends the row's position, not its label or icon id.
                onClick(index)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            ImageBitmap.imageResource(item.first), null,
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 16.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )

        // weight(1f) makes the label take all the width between the icon and the chevron, which
        // pushes the chevron to the right edge.
        Text(
            text = item.second,
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(Alignment.CenterStart)
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp),
            style = TextStyle(
                color = Color(0xFF4D5259),
                fontSize = 16.sp
            )
        )

        Icon(
            Icons.Filled.ChevronRight, null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 16.dp)
        )
    }
}
