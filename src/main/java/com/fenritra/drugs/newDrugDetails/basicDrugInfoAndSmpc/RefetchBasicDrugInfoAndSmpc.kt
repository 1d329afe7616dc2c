/*
 * Runs fetchBasicDrugInfoAndSmpc again for the given drugUuid.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

suspend fun BasicDrugInfoAndSmpcViewModel.refetchBasicDrugInfoAndSmpc(drugUuid: String) {
    fetchBasicDrugInfoAndSmpc(drugUuid)
}
