package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

import java.util.Locale

// Content of a shortcut button: the label in upper case.
fun shortcutButtonContent(
    text: String, color: Color, fontFamily: FontFamily
): @Composable RowScope.() -> Unit = {
    Text(
        text = text.uppercase(Locale.ROOT),
        color = color, fontFamily = fontFamily)
}
