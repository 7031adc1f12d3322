/*
 * Builds the app's home screen in Jetpack Compose and sends every tap to one navigation callback
 * with a Features value. A full-width banner opens VIDEO_RM_LOGO, and a horizontally scrolling row
 * pairs four card images with their features. Two rows of three tiles, each drawn by FunctionCard,
 * map to the editing features. Home keeps no state of its own beyond the remembered scroll
 * position, and the caller decides what each Features value opens.
 */
package com.velrinex.mark.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrinex.mark.R
import com.velrinex.mark.ui.typography

/**
 * The default empty lambda lets Home be called with no argument, in which case every tap does
 * nothing.
 */
@Composable
fun Home(
    navigation: (Features) -> Unit = {}
) {
    val homeBanner = ImageBitmap.imageResource(R.drawable.home_banner)
    Column(modifier = Modifier.fillMaxSize()) {
        // The padding modifiers come before clickable, so the 16dp side margins and 20dp top
        // margin are not part of the tap target.
        Box( modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp)
            .clickable { navigation(Features.VIDEO_RM_LOGO) }) {
            Image(
                bitmap = homeBanner, contentDescription = null,
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.Center,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Each image is paired with its target, so the card at a given index opens its own
        // feature. The first card and the banner both lead to VIDEO_RM_LOGO.
        val cardImages = listOf(
            ImageBitmap.imageResource(R.drawable.home_card1) to Features.VIDEO_RM_LOGO,
            ImageBitmap.imageResource(R.drawable.home_card2) to Features.PHOTO_RM_LOGO,
            ImageBitmap.imageResource(R.drawable.home_card3) to Features.VIDEO_ADD_LOGO,
            ImageBitmap.imageResource(R.drawable.home_card4) to Features.PHOTO_ADD_LOGO
        )
        // With horizontalScroll the row can be wider than the screen. Four 160dp cards, each with
        // a 16dp start gap, plus the 16dp trailing spacer come to 720dp, so the row scrolls.
        Row(
            modifier = Modifier
                .padding(top = 16.dp).horizontalScroll(rememberScrollState())
        ) {

           // Each card's gap sits before it, and clickable is applied to the Image after its
           // width, so only the 160dp image is tappable.
           cardImages.forEach { item ->
               Box( modifier = Modifier.padding(start = 16.dp)) {
                   Image(
                       bitmap = item.first, contentDescription = null,
                       contentScale = ContentScale.FillWidth,
                       alignment = Alignment.Center,
                       modifier = Modifier
                           .width(160.dp)
                           .clickable { navigation(item.second) })
               }


           }
            // This trailing spacer gives the last card a 16dp end margin to match the gap before
            // the first card.
            Spacer(modifier = Modifier.width(16.dp))
        }

        // Each Triple holds the tile's drawable, its label and the feature it opens. This list
        // fills the first row and funList2 fills the second.
        val funList1 = listOf(
            Triple(R.drawable.function_img1,"剪裁尺寸",Features.CROP),
            Triple(R.drawable.function_img2,"剪辑时长",Features.CUT),
            Triple(R.drawable.function_img3,"视频变速",Features.SPEED)
        )
        val funList2 = listOf(
            Triple(R.drawable.function_img4,"添加文字",Features.TEXT),
            Triple(R.drawable.function_img5,"视频拼接",Features.SPLICE),
            Triple(R.drawable.function_img6,"转换格式",Features.FORMAT)

        )
        Column(modifier = Modifier.padding(start = 16.dp, top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = "其他功能", style = typography.subtitle1)
            Text(text = "一些常用的视频编辑工具", style = TextStyle(
                color = Color(0xff82878c),
                fontSize = 12.sp
            ))
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // The 16dp spacers have fixed widths, and weight(1f) splits the remaining width
                // equally among the three tiles. Because each tile is followed by a spacer, the
                // last tile also gets a 16dp right margin. Clip comes before clickable so the
                // ripple keeps the 8dp rounded corners.
                funList1.forEach{fun1 ->
                    Box( modifier = Modifier.weight(1f).clip(RoundedCornerShape(8.dp)).clickable {
                        navigation(fun1.third)
                    }) {
                        FunctionCard(fun1.first, fun1.second)
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                funList2.forEach{fun2 ->
                    Box( modifier = Modifier.weight(1f).clip(RoundedCornerShape(8.dp)).clickable {
                        navigation(fun2.third)
                    }) {
                        FunctionCard(fun2.first, fun2.second)
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
        }

    }
}

/**
 * Lays out a white tile from top to bottom as a 24dp spacer, a 36dp-wide icon, the label and a
 * 20dp spacer, with 12dp between each of these.
 */
@Composable
fun FunctionCard(resId: Int, text: String) {
    // The background is applied before wrapContentSize, so the white fills the full tile width
    // while the content is centred inside it.
    Column(modifier = Modifier.fillMaxWidth().background(Color.White).wrapContentSize(align = Alignment.Center),
           verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Spacer(modifier = Modifier.height(24.dp))
        // FillWidth scales the icon to the 36dp width, and its height follows the image's aspect
        // ratio.
        Image(bitmap = ImageBitmap.imageResource(resId), contentDescription = null,
            contentScale = ContentScale.FillWidth,
            alignment = Alignment.Center,
            modifier = Modifier
                .width(36.dp))
        // The label is centred explicitly because a Column aligns its children to the start by
        // default.
        Text(text = text,modifier = Modifier.align(Alignment.CenterHorizontally),style = TextStyle(
            color = Color(0xff4d5259),
            fontSize = 12.sp
        ))
        Spacer(modifier = Modifier.height(20.dp))
    }

}
