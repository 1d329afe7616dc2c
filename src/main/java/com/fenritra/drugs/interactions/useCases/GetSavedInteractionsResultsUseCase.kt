/*
 * Returns whatever the repository gives for saved interaction results, unchanged and without
 * suspending.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

public class GetSavedInteractionsResultsUseCase public constructor(
    private val interactionsRepository: InteractionsRepository
) {
    public operator fun invoke() =
        interactionsRepository.getSavedInteractionResults()
}
