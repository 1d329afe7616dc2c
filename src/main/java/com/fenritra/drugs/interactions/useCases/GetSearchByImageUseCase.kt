package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.isNull
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionSearchByImageResult
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.useCases.EitherCallbackUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

public class GetSearchByImageUseCase @Inject public constructor(
  private val interactionsRepository: InteractionsRepository,
  @IoDispatcher
  ioDispatcher: CoroutineDispatcher,
) : EitherCallbackUseCase<Result, com.fenritra.drugs.interactions.useCases.Params>(ioDispatcher) {
  override suspend fun run(params: com.fenritra.drugs.interactions.useCases.Params): Either<Failure,
      Result> {
    val result = interactionsRepository.getInteractionsSearchByImage(
        byteArray = params.image,
        fileName = params.fileName
        )
    // Repository failures pass through unchanged; only successes are classified.
    return result.either({ failure -> Either.Left(failure) },
        {
          resultToEither(it)
        })
  }

  // Maps the image search response to a result, or to NotFoundError when nothing usable came back.
  private fun resultToEither(result: InteractionSearchByImageResult?): Either<Failure, Result> =
      when {
    result.isNull() -> Either.Left(Failure.NotFoundError(Throwable()))
    // Order matters: Success needs at least one drug or substance and no flagged drugs.
    result!!.drugs.size + result.substances.size > 0 && !result.meta.hasDrugsThatArentForInteractions
        -> Either.Right(Result.Success(toInteractionBase(result),
        result.meta.queryId))
    // A flagged result becomes PartialSuccess even with zero drugs and substances, because this
    // runs before the empty check.
    result.meta.hasDrugsThatArentForInteractions -> Either.Right(Result.PartialSuccess(
        toInteractionBase(result),
        result.meta.queryId))
    // Reached only when nothing is flagged, so an empty search gives NoDrugs rather than an error.
    result.drugs.size + result.substances.size == 0 -> Either.Right(Result.NoDrugs(result.meta.queryId))
    else -> Either.Left(Failure.NotFoundError(Throwable()))
  }

  private fun toInteractionBase(response: InteractionSearchByImageResult): List<InteractionBase> {
    val drugs = response.drugs.map { it.toInteractionBase() }
    val substances = response.substances.map { it.toInteractionBase() }
    // Substances come first, then drugs, e.g. [s1, d1, d2].
    return substances + drugs
  }
}
