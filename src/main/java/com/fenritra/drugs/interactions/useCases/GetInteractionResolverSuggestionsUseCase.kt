/*
 * Fetches alternatives for replacing a drug or active ingredient, given the ids of the other drugs
 * and ingredients in play and an access token. A repository failure passes through unchanged. A
 * null result, or one whose suggestions are null or empty, becomes a NotFoundError wrapping
 * EmptyResponse. Otherwise the whole alternatives object is returned.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams
import kotlinx.coroutines.CoroutineDispatcher

class GetInteractionResolverSuggestionsUseCase @Inject constructor(
    private val interactionsRepository: InteractionsRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherToSuspendingUseCase<InteractionAlternatives, GetInteractionResolverSuggestionsUseCase.Params>(ioDispatcher) {

    /**
     * The token is passed last here, following the parameter order of getInteractionsSuggestions.
     */
    override suspend fun run(params: Params): Either<Failure, InteractionAlternatives> =
        interactionsRepository.getInteractionsSuggestions(
            params.replacingDrugIxId,
            params.replacingActiveIngredientIxId,
            params.drugIxIds,
            params.activeIngredientIxIds,
            params.accessToken
        ).either(
            { Either.Left(it) },
            { alternatives ->
                // Missing or empty suggestions are reported as not found
                when {
                    // With suggestions = [], isNullOrEmpty is true and the negation is false, so
                    // the else branch returns Left. A null alternatives makes the safe call yield
                    // null, which also gives Left. The assertion therefore only runs when
                    // alternatives is non-null.
                    !alternatives?.suggestions.isNullOrEmpty() -> Either.Right(alternatives!!)
                    else -> Either.Left(Failure.NotFoundError(EmptyResponse()))
                }
            },
        )

    /**
     * The two id lists are non-null but may be empty; only the replacing ids are optional.
     */
    data class Params(
        val replacingDrugIxId: String?,
        val replacingActiveIngredientIxId: String?,
        val drugIxIds: List<String>,
        val activeIngredientIxIds: List<String>,
        val accessToken: String,
    ) : UseCaseParams

    /**
     * This is its own nested class, separate from the drugs lookup's EmptyResponse, and it carries
     * no message.
     */
    class EmptyResponse : Throwable()
}
