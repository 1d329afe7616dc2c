/*
 * Suspends while it collects the same result flow as the basic info collector, turning each result
 * into SMPC UI state.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import kotlinx.coroutines.flow.collectLatest

suspend fun BasicDrugInfoAndSmpcViewModel.collectSmpcResults() {
    _remoteBasicDrugInfoAndSmpcResult.collectLatest { result ->
        emitSmpcUiState(result)
    }
}
