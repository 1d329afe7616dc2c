/*
 * Runs the drug-info use case with the given id and branches on its result. A success passes the
 * loaded model to the callback. An error is only logged through crash analytics, so the callback
 * is not invoked and the caller gets no signal of the failure.
 */
package com.fenritra.drugs.interactions.util

import javax.inject.Inject
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase
import com.fenritra.drugs.useCases.UseCaseResult

class DrugOpenHelperImpl
@Inject constructor(
    private val getDrugInfoUseCase: GetDrugInfoUseCase
) : DrugOpenHelper {
    override suspend fun fetchDrugAndOpenSmpc(drugId: String, openCallback: (DrugInfoModel) -> Unit) {
        val result = getDrugInfoUseCase(
            GetDrugInfoUseCase.Params(
                drugId = drugId,
            )
        )
        when (result) {
            is UseCaseResult.Success -> {
                openCallback(result.data)
            }
            is UseCaseResult.Error -> {
                CrashAnalytics.logException(result.exception)
            }
        }
    }
}
