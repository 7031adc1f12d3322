/*
 * Draws a white top app bar with a centered black title and a back arrow. The arrow calls the
 * given callback, which does nothing by default.
 */
package com.velrinex.mark.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The title fills its slot and centers itself inside it. The 68dp spacer in actions reserves room
 * on the trailing side, roughly offsetting the navigation icon on the leading side so the title is
 * not pushed off-center.
 */
@Composable
fun ToolBar(
    topAppBarText: String,
    onBackPressed: () -> Unit = {},
) {
    // The fixed 24dp top padding leaves room for a status bar drawn over the content. Zero
    // elevation removes the bar's shadow.
    TopAppBar(
        title = {
            Text(
                topAppBarText,
                modifier = Modifier.fillMaxSize().wrapContentSize(align = Alignment.Center),
                color = Color.Black,
                textAlign = TextAlign.Center,
            )
        },
        modifier = Modifier.padding(top = 24.dp),
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // A null content description gives the icon no spoken label; the enclosing
                // IconButton handles the click.
                Icon(
                    Icons.Filled.ArrowBack, null,
                )
            }
        },
        actions = {
            Spacer(modifier = Modifier.width(68.dp))
        },
        backgroundColor = Color.White,
        elevation = 0.dp,
    )
}
