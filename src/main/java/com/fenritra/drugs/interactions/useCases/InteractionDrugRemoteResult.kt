/*
 * Outcome of a remote lookup of one drug: none found, a connectivity failure, or the
 * InteractionDrug.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionDrug

sealed class InteractionDrugRemoteResult {
    data object NoDrug : InteractionDrugRemoteResult()

    data class InternetError(val throwable: Throwable) : InteractionDrugRemoteResult()

    class Result(val drug: InteractionDrug) : InteractionDrugRemoteResult()
}
