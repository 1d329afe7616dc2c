/*
 * Suspends while it collects the result flow, turning each result into basic drug info UI state.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import kotlinx.coroutines.flow.collectLatest

suspend fun BasicDrugInfoAndSmpcViewModel.collectBasicDrugInfoResults() {
    // collectLatest cancels an emission that is still running when a newer result arrives.
    _remoteBasicDrugInfoAndSmpcResult.collectLatest { result ->
        emitBasicDrugInfoUiState(result)
    }
}
