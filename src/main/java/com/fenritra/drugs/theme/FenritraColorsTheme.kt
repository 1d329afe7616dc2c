package com.fenritra.drugs.theme

import androidx.compose.runtime.Composable
import theme.AppTheme

/**
 * The app's Compose colours around a screen's content, light or dark after the system setting.
 */
@Composable
fun FenritraColorsTheme(content: @Composable () -> Unit) = AppTheme(content = content)
