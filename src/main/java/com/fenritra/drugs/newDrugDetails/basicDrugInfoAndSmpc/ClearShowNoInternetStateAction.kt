/*
 * Returns a lambda that calls clearShowNoInternetState each time it is invoked.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

fun BasicDrugInfoAndSmpcViewModel.clearShowNoInternetStateAction(): () -> Unit = {
    clearShowNoInternetState()
}
