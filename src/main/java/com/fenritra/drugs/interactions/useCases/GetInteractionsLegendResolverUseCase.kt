/*
 * Builds a cold flow that, on each collection, emits Loading and then the single result of one
 * repository call for the classification legend. Failures become internet or general errors, and a
 * success wraps the returned payload.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInteractionsLegendResolverUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke(accessToken: String): Flow<InteractionClassificationResolverResult> =
        flow {
            emit(InteractionClassificationResolverResult.Loading)
            // This call runs once per collection, after Loading has been emitted.
            val result = interactionsRepository.getInteractionsResolverLegend(accessToken)
                .either(
                    { handleFailure(it) },
                    { InteractionClassificationResolverResult.Result(it!!) }
                )
            emit(result)
        }

    /**
     * There is no not-found branch, so a NotFoundError becomes a GeneralError here.
     */
    private fun handleFailure(failure: Failure): InteractionClassificationResolverResult = when (failure) {
        is Failure.NetworkError -> InteractionClassificationResolverResult.InternetError(failure.throwable)
        else -> InteractionClassificationResolverResult.GeneralError(failure.throwable ?: failure)
    }
}
