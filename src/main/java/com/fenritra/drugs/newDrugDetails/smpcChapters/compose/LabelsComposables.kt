/*
 * Places LimitedTimeLabel and then ProOnlyLabel side by side in a single Row.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

@Composable
fun limitedAndProOnlyLabels() {
    Row {
        LimitedTimeLabel(title = "Limited Time")
        ProOnlyLabel()
    }
}
