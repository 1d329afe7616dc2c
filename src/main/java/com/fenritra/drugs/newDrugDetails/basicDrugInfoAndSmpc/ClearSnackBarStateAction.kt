/*
 * Returns a lambda that calls clearSnackBarState, so callers can pass it as a callback.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

fun BasicDrugInfoAndSmpcViewModel.clearSnackBarStateAction(): () -> Unit = {
    clearSnackBarState()
}
