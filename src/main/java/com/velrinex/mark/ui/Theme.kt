/*
 * Wraps content in a MaterialTheme that uses one shared default Typography and leaves colors and
 * shapes at the Material defaults.
 */
package com.velrinex.mark.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

val typography = Typography()

@Composable
fun ContrastTheme(content: @Composable () -> Unit) {
    MaterialTheme(typography = typography, content = content)
}
