/*
 * Draws the recent screen: a vertically scrolling page whose full-width background image has a
 * white rounded card laid over its lower part. The card holds a bold title row with a trailing
 * chevron, and its body comes from ContentLayout, which shows only a centered spinner.
 */
package com.velrinex.mark.ui.recent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrinex.mark.R

@Composable
fun Recent() {
    // FillWidth scales this bitmap to the screen width, so its height follows the bitmap's aspect
    // ratio and sets how tall the Box below is.
    val background = ImageBitmap.imageResource(id = R.drawable.rescent_bg)
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF6F8FB)).verticalScroll(rememberScrollState())
    ) {
        // The card is aligned to this Box's bottom, so when the card is shorter than the image it
        // overlaps the image's lower edge instead of sitting under it.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                modifier = Modifier.fillMaxWidth(),
                bitmap = background, contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // Modifier order matters: padding comes first so the 16dp margin stays outside the
            // card, and shadow comes before background so the white fill is drawn inside the
            // rounded, shadowed layer.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .align(Alignment.BottomCenter)
                    .shadow(elevation = 1f.dp, shape = RoundedCornerShape(6f.dp))
                    .background(color = Color.White)
                    .wrapContentWidth(align = Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The text is pinned to the start and the chevron to the end of one full-width
                // Box, so they share a line at opposite edges.
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterStart),
                        text = "我的作品",
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                    Image(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        imageVector = Icons.Filled.ChevronRight, contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                ContentLayout()
            }
        }
    }
}

@Composable
fun ContentLayout() {
    // Takes the whole card body, with the indicator centered in it.
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.Black
        )
    }
}
