/*
 * Reads the smpc updates label from string resources, so it follows the current locale, then hands
 * it to TextBlueLabel.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenritra.drugs.R

@Composable
fun smpcUpdatesLabel() {
    val updatesText = stringResource(R.string.smpc_updates_drug_details_label)
    TextBlueLabel(Modifier, updatesText)
}
