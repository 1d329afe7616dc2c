/*
 * Deletes the saved entries matching the given ixIds by spreading the array into the repository's
 * vararg deleteByIxId.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class RemoveDrugByIxIdUseCase(private val interactionsRepository: InteractionsRepository) {

    suspend operator fun invoke(ixIds: Array<String>) {
        return interactionsRepository.deleteByIxId(*ixIds)
    }
}
