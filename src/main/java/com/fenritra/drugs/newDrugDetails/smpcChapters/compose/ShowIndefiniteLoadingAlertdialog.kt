package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A dialog with a spinner and the message that stays until the caller stops composing it: it has
 * no buttons and ignores dismiss requests.
 */
@Composable
fun ShowIndefiniteLoadingAlertdialog(message: String) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
                Text(message, modifier = Modifier.padding(start = 16.dp))
            }
        },
    )
}
