/*
 * Turns a result into SMPC content and emits it wrapped in SmpcUiState.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.newDrugDetails.useCases.RemoteBasicDrugInfoAndSmpcResult

suspend fun BasicDrugInfoAndSmpcViewModel.emitSmpcUiState(result: RemoteBasicDrugInfoAndSmpcResult) {
    _smpcUiState.emit(
        SmpcUiState(
            handleSmpcInfoResult(result),
        ),
    )
}
