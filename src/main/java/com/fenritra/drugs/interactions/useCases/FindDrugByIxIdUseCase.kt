/*
 * Looks up an interaction entry by its ixId through the interactions repository and passes back
 * the repository's nullable result unchanged.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository

class FindDrugByIxIdUseCase(
    private val interactionsRepository: InteractionsRepository
) {
    suspend operator fun invoke(ixId: String): InteractionBase? {
        return interactionsRepository.findByIxId(ixId)
    }
}
