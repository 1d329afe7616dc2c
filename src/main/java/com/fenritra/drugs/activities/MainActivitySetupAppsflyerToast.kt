/*
 * Shows a long toast on this activity with the no-internet-connection string.
 */
package com.fenritra.drugs.activities

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import com.fenritra.drugs.R

fun MainActivity.showNoInternetConnectionToast(lifecycleScope: CoroutineScope) {
    Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
}
