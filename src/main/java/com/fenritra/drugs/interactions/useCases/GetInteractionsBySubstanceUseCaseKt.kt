@file:JvmName("GetInteractionsBySubstanceUseCaseKt")

package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.interactions.interactionsTab.toChipButtonData

/**
 * Failures other than network and not-found become GeneralError, which uses the failure itself as
 * the cause when it carries no throwable.
 */
internal fun handleFailure(failure: Failure): InteractionsListResult = when (failure) {
    is Failure.NetworkError -> InteractionsListResult.InternetError(failure.throwable)
    is Failure.NotFoundError -> InteractionsListResult.NotFoundError(failure.throwable)
    else -> InteractionsListResult.GeneralError(failure.throwable ?: failure)
}

internal fun handleSuccess(interactions: Interactions?): InteractionsListResult {
    // A null result and an empty list both count as no interactions, so the !! below is reached
    // only with non-null interactions.
    if (interactions?.interactions.isNullOrEmpty()) {
        return InteractionsListResult.NoInteractions(
            substanceName = interactions?.interacitonDrug?.name,
            pharmacologicalGroup = interactions?.interacitonDrug?.activeIngredient
        )
    }

    return InteractionsListResult.InteractionsSuccess(
        substanceName = interactions?.interacitonDrug?.name,
        pharmacologicalGroup = interactions?.interacitonDrug?.activeIngredient,
        filters = interactions?.filters?.map { it.toChipButtonData() },
        interactionsParams = interactions!!.interactions.map {
            InteractionResultParams(it)
        }
    )
}
