/*
 * Runs the combined fetch, so basic drug info is fetched again along with SMPC.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

suspend fun BasicDrugInfoAndSmpcViewModel.refetchSmpc(drugUuid: String) {
    fetchBasicDrugInfoAndSmpc(drugUuid)
}
