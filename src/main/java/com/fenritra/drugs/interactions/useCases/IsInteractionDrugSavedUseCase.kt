/*
 * Reports whether an interaction id is saved by delegating to InteractionsRepository.isIxIdSaved,
 * called as a suspend function on the instance.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class IsInteractionDrugSavedUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke(ixId: String): Boolean {
        return interactionsRepository.isIxIdSaved(ixId)
    }
}
