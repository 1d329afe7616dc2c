/*
 * Returns the repository's saved drugs as a list of InteractionBase items, passed through without
 * any change.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetSavedDrugsUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke(): List<InteractionBase> = interactionsRepository.getSavedDrugs()
}
