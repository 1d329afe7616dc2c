/*
 * Fetches the drugs that can resolve an interaction, using the caller's token and uuid plus the
 * optional ids of the drug or active ingredient being replaced. The repository's Either result is
 * mapped: a failure passes through unchanged, a null list becomes a NotFoundError wrapping
 * EmptyResponse, and any other list is returned as is.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.isNull
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams
import kotlinx.coroutines.CoroutineDispatcher

class GetInteractionResolverDrugsUseCase @Inject constructor(
    private val interactionsRepository: InteractionsRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherToSuspendingUseCase<List<InteractionResolverDrug>, GetInteractionResolverDrugsUseCase.Params>(ioDispatcher) {

    /**
     * Only null counts as missing here, so an empty list comes back as Right with no items.
     */
    override suspend fun run(params: Params): Either<Failure, List<InteractionResolverDrug>> =
        interactionsRepository.getInteractionResolverDrugs(
            params.accessToken,
            params.uuid,
            params.replacingDugIxId,
            params.replacingActiveIngredientIxId
        ).either(
            { Either.Left(it) },
            { list ->
                // A missing list is reported as not found
                when {
                    // The null case is matched first, so the non-null assertion in the else branch
                    // cannot throw.
                    list.isNull() -> Either.Left(Failure.NotFoundError(EmptyResponse()))
                    else -> Either.Right(list!!)
                }
            },
        )

    /**
     * Both replacing ids may be null and are forwarded to the repository unchanged, after the
     * token and uuid.
     */
    data class Params(
        val accessToken: String,
        val uuid: String,
        val replacingDugIxId: String?,
        val replacingActiveIngredientIxId: String?,
    ) : UseCaseParams

    /**
     * It carries no message; it only serves as the cause inside NotFoundError.
     */
    class EmptyResponse : Throwable()
}
