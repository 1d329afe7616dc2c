/*
 * Reports Success when the repository has at least two saved results, otherwise NotEnoughDrugs
 * with the count; for example, 1 gives NotEnoughDrugs(1).
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetMinDrugsUseCase(private val interactionsRepository: InteractionsRepository) {
    suspend operator fun invoke(): MinDrugsResult {
        return interactionsRepository.getNumOfSavedResults().let { saved ->
            if (saved >= 2)
                MinDrugsResult.Success
            else
                MinDrugsResult.NotEnoughDrugs(saved)
        }
    }
}
