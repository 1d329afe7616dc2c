/*
 * Loads one Smpc chapter for a drug as a flow that first emits Loading and then exactly one final
 * result. A repository success is converted with toSmcpChaptersView and emitted as ApiResult. A
 * repository failure goes to handleFailure. When the caller allows the local database,
 * handleFailure reads the locally stored drug wrapper and returns LocalResult or
 * LocalDrugNotFoundError. Otherwise it maps the failure kind to a DrugDetailsError.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import javax.inject.Inject
import android.text.TextUtils

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.toSmcpChaptersView
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSmpcChapterUseCase @Inject constructor(
    private val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {

    private fun getLocalSmpcChapter(
        drugUuid: String,
        chapter: SmpcChapterType,
    ): SmpcChapterResult {
        val drugWrapper = drugRepository.getLocalDrugWrapper(drugUuid)

        return if (drugWrapper != null) {
            val chapterView = drugWrapper.toSmcpChaptersView(chapter)

            // A wrapper that exists but yields null or empty chapter content is reported the same
            // way as a missing drug.
            if (TextUtils.isEmpty(chapterView.content)) {
                SmpcChapterResult.LocalDrugNotFoundError
            } else {
                SmpcChapterResult.LocalResult(smcpChaptersView = chapterView)
            }
        } else {
            SmpcChapterResult.LocalDrugNotFoundError
        }
    }

    internal fun handleFailure(
        failure: Failure,
        drugUuid: String,
        chapter: SmpcChapterType,
        canUseLocalDatabase: Boolean,
    ): SmpcChapterResult {
        // With local fallback allowed, the failure kind is ignored, so every failure, timeouts
        // included, leads to the local lookup.
        return if (canUseLocalDatabase) {
            getLocalSmpcChapter(drugUuid, chapter)
        } else {
            // Network and timeout failures get their own error types, and any other Failure
            // becomes GeneralNetworkError.
            when (failure) {
                is Failure.NetworkError ->
                    SmpcChapterResult.Error(DrugDetailsError.NoNetworkError(failure))

                is Failure.TimeoutError ->
                    SmpcChapterResult.Error(DrugDetailsError.TimeoutError(failure))

                else -> {
                    SmpcChapterResult.Error(DrugDetailsError.GeneralNetworkError(failure))
                }
            }
        }
    }

    suspend operator fun invoke(
        drugUuid: String,
        chapter: SmpcChapterType,
        canUseLocalDatabase: Boolean,
    ): Flow<SmpcChapterResult> {
        // The flow builder is cold, so the repository call runs each time the flow is collected
        // rather than when invoke is called.
        return flow {
            emit(SmpcChapterResult.Loading)
            val result = drugRepository.getSmcpChapter(drugUuid, chapter)

            emit(
                result.either(
                    left = { failure ->
                        handleFailure(failure, drugUuid, chapter, canUseLocalDatabase)
                    },
                    right = { model ->
                        SmpcChapterResult.ApiResult(model!!.toSmcpChaptersView())
                    },
                ),
            )
        }
    }
}
