/*
 * Hands TextBlueLabel the bare Modifier and the fixed text "Updated".
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun composeUpdatedLabel() {
    TextBlueLabel(Modifier, "Updated")
}
