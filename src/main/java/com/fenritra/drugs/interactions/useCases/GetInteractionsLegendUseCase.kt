/*
 * Turns the repository's interactions legend request into a flow that emits Loading first and then
 * one outcome. Network failures become InternetError, other failures become GeneralError, and a
 * success is wrapped in Result.
 */
package com.fenritra.drugs.interactions.useCases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure

class GetInteractionsLegendUseCase(
    private val interactionsRepository: InteractionsRepository
) {
    /**
     * When the failure carries no throwable, the failure object itself is passed to GeneralError
     * as the cause.
     */
    private fun handleFailure(failure: Failure): InteractionClassificationsRemoteResult = when (failure) {
        is Failure.NetworkError ->
            InteractionClassificationsRemoteResult.InternetError(failure.throwable)
        else ->
            InteractionClassificationsRemoteResult.GeneralError(failure.throwable ?: failure)
    }

    suspend operator fun invoke(
        accessToken : String
    ): Flow<InteractionClassificationsRemoteResult> = flow {
        // Loading goes out before the repository call, so every collector sees it before any
        // result or error.
        emit(InteractionClassificationsRemoteResult.Loading)

        emit(interactionsRepository.getInteractionsLegend(accessToken).either(::handleFailure) {
            // A null success value throws NullPointerException inside the flow instead of emitting
            // a Result.
            InteractionClassificationsRemoteResult.Result(it!!)
        })
    }

}
