/*
 * Clears every saved interaction result by delegating to the repository's removeAllSavedResults.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class RemoveAllDrugsUseCase(private val interactionsRepository: InteractionsRepository) {

    suspend operator fun invoke() {
        return interactionsRepository.removeAllSavedResults()
    }
}
