/*
 * Saves interaction results in one repository call by spreading the array into its vararg. It
 * returns Success once that call finishes, and any exception propagates instead.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository

class SaveIxDrugUseCase(private val interactionsRepository: InteractionsRepository) {

    suspend operator fun invoke(interactionBase: Array<InteractionBase>): SaveDrugUseCaseResult {
        interactionsRepository.saveInteractionsResult(*interactionBase)
        return SaveDrugUseCaseResult.Success
    }
}
