package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class GetInteractionsBySubstanceUseCase(
    private val interactionsRepository: InteractionsRepository,
) {

    suspend operator fun invoke(id: String): Flow<InteractionsListResult> {
        // Loading is emitted before the repository flow is collected, so collectors always see it
        // first; each repository value then maps to exactly one result.
        return interactionsRepository.getInteractionsBySubstance(id)
            .transform { emit(it.either(::handleFailure, ::handleSuccess)) }
            .onStart { emit(InteractionsListResult.LoadingInteractions) }
    }

}
