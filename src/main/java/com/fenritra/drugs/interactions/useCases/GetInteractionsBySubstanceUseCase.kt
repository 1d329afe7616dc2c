/*
 * Turns the repository's interaction stream for one substance into UI result states, emitting a
 * loading state before any repository value. Each emitted either value goes through handleFailure
 * or handleSuccess. Failures map by kind to internet, not-found or general errors. Successes
 * become an empty-state result or a list result with the drug's name, ingredient, filter chips and
 * interaction params.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.interactions.interactionsTab.toChipButtonData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class GetInteractionsBySubstanceUseCase @Inject constructor(
    private val interactionsRepository: InteractionsRepository,
) {

    /**
     * onStart runs before the upstream is collected, so every collector receives
     * LoadingInteractions first.
     */
    suspend operator fun invoke(id: String): Flow<InteractionsListResult> {
        return interactionsRepository.getInteractionsBySubstance(id)
            .transform { emit(it.either(::handleFailure, ::handleSuccess)) }
            .onStart { emit(InteractionsListResult.LoadingInteractions) }
    }

}

/**
 * When a failure carries no throwable, the failure object itself is passed as the general error.
 */
private fun handleFailure(failure: Failure): InteractionsListResult = when (failure) {
    is Failure.NetworkError -> InteractionsListResult.InternetError(failure.throwable)
    is Failure.NotFoundError -> InteractionsListResult.NotFoundError(failure.throwable)
    else -> InteractionsListResult.GeneralError(failure.throwable ?: failure)
}

private fun handleSuccess(interactions: Interactions?): InteractionsListResult {
    // Both a null interactions object and a null or empty list end here, and the drug name fields
    // may still be null.
    if (interactions?.interactions.isNullOrEmpty()) {
        return InteractionsListResult.NoInteractions(
            registeredName = interactions?.interacitonDrug?.name,
            activeIngredient = interactions?.interacitonDrug?.activeIngredient
        )
    }

    // The check above returned whenever interactions was null, so the !! below cannot see null.
    return InteractionsListResult.InteractionsSuccess(
        registeredName = interactions?.interacitonDrug?.name,
        activeIngredient = interactions?.interacitonDrug?.activeIngredient,
        filters = interactions?.filters?.map { it.toChipButtonData() },
        interactions = interactions!!.interactions.map {
            InteractionResultParams(it)
        }
    )
}
