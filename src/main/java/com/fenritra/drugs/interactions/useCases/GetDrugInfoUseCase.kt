/*
 * Loads drug information for one drug id, preferring the remote repository result and falling back
 * to the locally stored drug when the remote call fails. run hands the repository result to
 * either, which sends failures to onRunFailure and successes to toRunResult. Both paths and the
 * local lookup report a missing drug as NotFoundError, so callers see one not-found shape.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.isNull
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.newDrugDetails.toDrugInfoModel
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams

class GetDrugInfoUseCase @Inject constructor(
    private val drugRepository: DrugRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherToSuspendingUseCase<DrugInfoModel, GetDrugInfoUseCase.Params>(ioDispatcher) {
    override suspend fun run(
        params: Params,
    ): Either<Failure, DrugInfoModel> =
        either(
            drugRepository.getDrugInfo(params.drugId),
            { onRunFailure(params, it) },
            ::toRunResult,
        )

    // Apart from a missing drug, any remote failure falls back to the locally stored drug.
    private fun onRunFailure(
        params: Params,
        failure: Failure,
    ): Either<Failure, DrugInfoModel> = when (failure) {
        is Failure.NetworkError -> getLocalDrugInfo(params.drugId)
        is Failure.NotFoundError -> Either.Left(Failure.NotFoundError(failure))
        is Failure.ServerError -> getLocalDrugInfo(params.drugId)
        is Failure.TimeoutError -> getLocalDrugInfo(params.drugId)
        is Failure.UnknownError -> getLocalDrugInfo(params.drugId)
        else -> getLocalDrugInfo(params.drugId)
    }

    private fun toRunResult(
        drugInfoModel: DrugInfoModel?,
    ): Either<Failure, DrugInfoModel> =
        if (drugInfoModel.isNull()) {
            // A remote success that carries no model counts as a missing drug here, without trying
            // the local copy.
            Either.Left(Failure.NotFoundError(NoDrugFound()))
        } else {
            // The !! depends on isNull having returned false just above.
            Either.Right(drugInfoModel!!)
        }

    /**
     * A missing stored wrapper and a null conversion both end in the same NotFoundError carrying
     * NoDrugFound.
     */
    private fun getLocalDrugInfo(
        drugId: String,
    ): Either<Failure, DrugInfoModel> =
        drugRepository.getLocalDrugWrapper(drugId)
            ?.toDrugInfoModel()
            ?.let { Either.Right(it) }
            ?: Either.Left(Failure.NotFoundError(NoDrugFound()))

    data class Params(
        val drugId: String,
    ) : UseCaseParams

    /**
     * Used only as the cause inside NotFoundError when no drug can be produced; it carries no
     * message.
     */
    class NoDrugFound : Throwable()
}
