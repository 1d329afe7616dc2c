/*
 * Removes one saved interaction result. The view object is first converted with toInteractionBase,
 * and the repository then removes that converted value rather than the view itself.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.toInteractionBase

class RemoveDrugUseCase(private val interactionsRepository: InteractionsRepository) {
    suspend operator fun invoke(interactionSearchResultView: InteractionSearchResultView) {
        return interactionsRepository
            .removeInteractionsResult(interactionSearchResultView.toInteractionBase())
    }
}
