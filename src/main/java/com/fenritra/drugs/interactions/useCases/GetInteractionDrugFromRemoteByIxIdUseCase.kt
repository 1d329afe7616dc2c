/*
 * Fetches an interaction drug by ixId from the remote repository and reduces the outcome to an
 * InteractionDrugRemoteResult: a drug, no drug, or an internet error.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.InteractionDrug
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure

class GetInteractionDrugFromRemoteByIxIdUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    /**
     * A NotFoundError and a null success both become NoDrug. Every other failure, server and
     * unknown ones included, is reported as InternetError, which uses the Failure itself when it
     * lacks a throwable.
     */
    suspend operator fun invoke(ixId: String): InteractionDrugRemoteResult {
        return either(
            interactionsRepository.getInteractionDrug(ixId),
            { failure: Failure ->
                when (failure) {
                    is Failure.NotFoundError -> InteractionDrugRemoteResult.NoDrug
                    is Failure.NetworkError -> InteractionDrugRemoteResult.InternetError(failure.throwable)
                    is Failure.ServerError -> InteractionDrugRemoteResult.InternetError(failure.throwable)
                    else -> InteractionDrugRemoteResult.InternetError(failure.throwable ?: failure)
                }
            },
            { interactionDrug: InteractionDrug? ->
                if (interactionDrug == null) {
                    InteractionDrugRemoteResult.NoDrug
                } else {
                    InteractionDrugRemoteResult.Result(interactionDrug)
                }
            },
        )
    }
}
