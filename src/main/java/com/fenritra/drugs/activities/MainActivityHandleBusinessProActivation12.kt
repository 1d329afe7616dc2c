/*
 * Suspending callable that just runs the supplied sync failure callback.
 */
package com.fenritra.drugs.activities

internal class MainActivityHandleBusinessProActivation12(
    private val rcSyncFailure: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        rcSyncFailure()
    }
}
