/*
 * Turns the repository's interaction stream for one drug into UI result states. A loading state
 * comes first. Each later value is mapped from its either: failures become error states, and
 * successes become either a list with filter chips or a no-interactions state.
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

class GetInteractionsByDrugUseCase @Inject constructor(private val interactionsRepository: InteractionsRepository) {
    suspend operator fun invoke(registrationId: String): Flow<InteractionsListResult> {
        val interactions = interactionsRepository.getInteractionsByDrug(registrationId)
        // Because onStart runs before the upstream values, collectors see LoadingInteractions
        // first.
        return interactions
            .transform { emit(it.either(::handleFailure, ::handleSuccess)) }
            .onStart { emit(InteractionsListResult.LoadingInteractions) }
    }
}

/**
 * For any failure other than network or not-found, the failure itself is used when it carries no
 * throwable.
 */
private fun handleFailure(failure: Failure): InteractionsListResult = when (failure) {
    is Failure.NetworkError -> InteractionsListResult.InternetError(failure.throwable)
    is Failure.NotFoundError -> InteractionsListResult.NotFoundError(failure.throwable)
    else -> InteractionsListResult.GeneralError(failure.throwable ?: failure)
}

private fun handleSuccess(interactions: Interactions?): InteractionsListResult =
    if (interactions?.interactions?.isNotEmpty() == true) {
        val items = interactions.interactions.map { InteractionResultParams(it) }
        // Chips stay null when filters are null.
        val chips = interactions.filters?.map { it.toChipButtonData() }

        InteractionsListResult.InteractionsSuccess(
            interactions.interacitonDrug?.name,
            interactions.interacitonDrug?.activeIngredient,
            chips,
            items,
        )
    } else {
        InteractionsListResult.NoInteractions(
            interactions?.interacitonDrug?.name,
            interactions?.interacitonDrug?.activeIngredient,
        )
    }
