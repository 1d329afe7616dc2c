/*
 * Runs the single-interactions repository request on the injected IO dispatcher through the base
 * use case, and returns an Either of failure or interactions. Params passes the two optional
 * replacing ids, the drug and active-ingredient id lists and the access token to the repository in
 * that order. A repository failure is passed through as a Left, and a success is kept only when it
 * has an interactions list.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.isNull
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams

class GetInteractionsSingleUseCase @Inject constructor(
    private val interactionsRepository: InteractionsRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherToSuspendingUseCase<Interactions, GetInteractionsSingleUseCase.Params>(ioDispatcher) {

    /**
     * Cause placed inside NotFoundError for a success with no interactions list, so callers get a
     * Left rather than empty data.
     */
    class EmptyResponse : Throwable()

    /**
     * The replacing ids may be null, and the id lists go to the repository without checks here,
     * even when empty.
     */
    data class Params(
        val replacingDrugIxId: String?,
        val replacingActiveIngredientIxId: String?,
        val drugIxIds: List<String>,
        val activeIngredientIxIds: List<String>,
        val accessToken: String,
    ) : UseCaseParams

    override suspend fun run(params: Params): Either<Failure, Interactions> = interactionsRepository
        .getInteractionsSingle(
            params.replacingDrugIxId,
            params.replacingActiveIngredientIxId,
            params.drugIxIds,
            params.activeIngredientIxIds,
            params.accessToken,
        )
        .either({ Either.Left(it) }) {
            // A response without an interactions list counts as not found
            if (it?.interactions.isNull()) Either.Left(Failure.NotFoundError(EmptyResponse()))
            else Either.Right(it!!)
        }

}
