/*
 * Builds one BasicDrugInfoUiState from a result and emits it, suspending until the state flow
 * takes it.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.newDrugDetails.useCases.RemoteBasicDrugInfoAndSmpcResult

suspend fun BasicDrugInfoAndSmpcViewModel.emitBasicDrugInfoUiState(result: RemoteBasicDrugInfoAndSmpcResult) {
    // The sections and the tooltip flag both come from the same result, so they always match.
    _basicDrugInfoUiState.emit(
        BasicDrugInfoUiState(
            sections = handleBasicDrugInfoResult(result),
            showToolTip = shouldShowTooltip(result),
        ),
    )
}
