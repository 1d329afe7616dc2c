/*
 * Returns the repository's saved active ingredients as InteractionBase items, passed through
 * without any change.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetSavedActiveIngredientsUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke(): List<InteractionBase> = interactionsRepository.getSavedActiveIngredients()
}
