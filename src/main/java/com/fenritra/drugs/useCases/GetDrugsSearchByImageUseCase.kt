/*
 * Runs an image-based drug search through DrugRepository and folds the repository's Either into
 * one of three outcomes for callers: a Failure, Result.NoDrugs, or Result.Success holding each
 * found drug wrapped in DrugInfo.
 */
package com.fenritra.drugs.useCases

import javax.inject.Inject

import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.isNull
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.DrugSearchResult
import kotlinx.coroutines.CoroutineDispatcher

class GetDrugsSearchByImageUseCase @Inject constructor(
    private val drugsRepository: DrugRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherCallbackUseCase<Result, Params>(ioDispatcher) {

    override suspend fun run(params: Params): Either<Failure, Result> =
        drugsRepository
            .getDrugsSearchByImage(params.image, params.fileName)
            .either(::failureToEither, ::searchResultToEither)

    companion object {
        private fun failureToEither(failure: Failure): Either<Failure, Result> =
            Either.Left(failure)

        private fun searchResultToEither(result: DrugSearchResult?): Either<Failure, Result> {
            return when {
                // A null search result is reported as a not-found failure rather than as an empty
                // success, so callers can tell a missing response apart from a search that matched
                // nothing.
                result.isNull() -> Either.Left(Failure.NotFoundError(Throwable()))
                // This branch is reached only after isNull() returned false, which is what the
                // non-null assertion relies on.
                result!!.drugs.isEmpty() -> Either.Right(Result.NoDrugs)
                else -> Either.Right(Result.Success(result.drugs.map { DrugInfo(it) }))
            }
        }
    }
}
