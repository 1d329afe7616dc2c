/*
 * Gives the interactions feature one entry point: saved-result operations go to the local data
 * source, and drug, interaction, legend, article and search lookups go to the online data source.
 * Remote results come back as Either<Failure, T> in three styles: single-value flows run on the
 * injected IO dispatcher, direct handleResponse calls, and hand-written try/catch blocks that sort
 * exceptions into network or server failures. Search calls build a new paging source on each call
 * and give it a callback that reports the page position to analytics. The class keeps no state of
 * its own beyond its injected collaborators.
 */
package com.fenritra.drugs.interactions

import javax.inject.Inject
import android.content.Context
import androidx.paging.PagingSource
import com.fenritra.drugs.data.dataSource.interceptors.NetworkConnectionInterceptor.NoConnectivityException
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.handleResponse
import com.fenritra.drugs.extensions.parseResponse
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.interactions.search.InteractionSearchApiPagingSource
import com.fenritra.drugs.utils.AnalyticsUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The IO dispatcher is used only by the flow-returning methods; the plain suspend methods run on
 * whatever dispatcher the caller uses.
 */
class InteractionsRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val analyticsUtil: AnalyticsUtil,
    private val interactionsOnlineDataSource: InteractionsOnlineDataSource,
    private val interactionsLocalDataSource: InteractionsLocalDataSource,
) : InteractionsRepository {

    override suspend fun isIxIdSaved(ixId: String) = interactionsLocalDataSource.isIxIdSaved(ixId)

    override suspend fun getNumOfSavedResults() = interactionsLocalDataSource.getNumOfSavedResults()

    override fun getSavedInteractionResults() = interactionsLocalDataSource.getSavedInteractionResults()

    /**
     * The spread operator passes the vararg array through, so one call can save several results,
     * and a call with no arguments passes an empty array.
     */
    override suspend fun saveInteractionsResult(vararg interactionBase: InteractionBase) {
        interactionsLocalDataSource.saveInteractionsResult(*interactionBase)
    }

    override suspend fun removeInteractionsResult(interactionBase: InteractionBase) = interactionsLocalDataSource.removeInteractionsResult(interactionBase)

    override suspend fun removeAllSavedResults() = interactionsLocalDataSource.removeAllSavedResults()

    override suspend fun findByIxId(ixId: String): InteractionBase? = interactionsLocalDataSource.findByIxId(ixId)

    /**
     * Forwards every given id in one call, using the same spread as the save method.
     */
    override suspend fun deleteByIxId(vararg ixIds: String) = interactionsLocalDataSource.deleteByIxId(*ixIds)

    override suspend fun getSavedDrugs() = interactionsLocalDataSource.getSavedDrugs()

    override suspend fun getSavedActiveIngredients() = interactionsLocalDataSource.getSavedActiveIngredients()

    override suspend fun getInteractions(
        accessToken: String,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
    ): Flow<Either<Failure, Interactions?>> {
        // The flow is cold, so the network request starts only when a collector subscribes, and it
        // emits exactly one Either per collection; flowOn moves that upstream work onto
        // ioDispatcher without changing the collector's context.
        return flow {
            emit(handleResponse { interactionsOnlineDataSource.getInteractions(accessToken, drugIxIds, activeIngredientIxIds) })
        }.flowOn(ioDispatcher)
    }

    /**
     * Same single-emission flow as getInteractions, keyed by a registration id instead of lists of
     * ids.
     */
    override suspend fun getInteractionsByDrug(registrationId: String): Flow<Either<Failure, Interactions?>> {
        return flow {
            emit(handleResponse { interactionsOnlineDataSource.getInteractionsByDrug(registrationId) })
        }.flowOn(ioDispatcher)
    }

    override suspend fun getInteractionsBySubstance(id: String): Flow<Either<Failure, Interactions?>> {
        return flow {
            emit(handleResponse { interactionsOnlineDataSource.getInteractionsBySubstance(id) })
        }.flowOn(ioDispatcher)
    }

    /**
     * The result comes from parseResponse on the raw response, and thrown exceptions become Left
     * values instead of reaching the caller.
     */
    override suspend fun getInteractionDrug(registrationId: String): Either<Failure, InteractionDrug?> {
        return try {
            val response = interactionsOnlineDataSource.getInteractionDrug(registrationId)
            response.parseResponse()
        } catch (e: NoConnectivityException) {
            Either.Left(Failure.NetworkError(e))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError(e))
        }
    }

    override suspend fun getInteractionsSearch(
        query: String,
        selectionCriteria: suspend (String) -> Boolean,
    ): PagingSource<Int, InteractionSearchResultView> {
        // A new paging source is built on every call because a PagingSource cannot be reused once
        // it is invalidated, so each query or refresh needs its own instance.
        return InteractionSearchApiPagingSource(
            interactionsOnlineDataSource = interactionsOnlineDataSource,
            currentQuery = query,
            selectionCriteria = selectionCriteria,
            sendAnalytics = this::sendAnalyticsForSearchPosition,
            includeSubstancesWithoutAtc = true,
        )
    }

    /**
     * This differs from getInteractionsSearch only in passing includeSubstancesWithoutAtc = false.
     */
    override suspend fun getInteractionsResolverSearch(
        query: String,
        selectionCriteria: suspend (String) -> Boolean,
    ): PagingSource<Int, InteractionSearchResultView> = InteractionSearchApiPagingSource(
        interactionsOnlineDataSource = interactionsOnlineDataSource,
        currentQuery = query,
        selectionCriteria = selectionCriteria,
        sendAnalytics = this::sendAnalyticsForSearchPosition,
        includeSubstancesWithoutAtc = false,
    )

    /**
     * The remote call is wrapped in a lambda so that handleResponse produces the Either; the two
     * replacing ids may be null and are forwarded unchanged.
     */
    override suspend fun getInteractionResolverDrugs(
        accessToken: String,
        uuid: String,
        replacingDugIxId: String?,
        replacingActiveIngredientIxId: String?,
    ): Either<Failure, List<InteractionResolverDrug>?> = handleResponse {
        interactionsOnlineDataSource
            .getInteractionResolverDrugs(
                accessToken,
                uuid,
                replacingDugIxId,
                replacingActiveIngredientIxId,
            )
    }

    override suspend fun getInteractionsSearchByImage(byteArray: ByteArray, fileName: String): Either<Failure, InteractionSearchByImageResult?> {
        // The raw bytes are labelled image/jpeg; that string parses as a media type, so
        // toMediaTypeOrNull gives a non-null type here.
        val requestBody = byteArray.toRequestBody("image/jpeg".toMediaTypeOrNull())

        val filename = "file"
        // The image is sent as a multipart form field named "file" with the part's filename also
        // set to "file".
        val part = MultipartBody.Part.createFormData("file", filename, requestBody)

        return handleResponse {
            interactionsOnlineDataSource
                .getInteractionsSearchByImage(part)
        }
    }

    /**
     * Sends one "Search pagination" event per reported page, with every value as a string; for
     * example, position 3 for the query "ibu" sends Results page "3", From "Interactions checker"
     * and Query "ibu".
     */
    private fun sendAnalyticsForSearchPosition(currentQuery: String, position: Int) {
        analyticsUtil.sendEvent(
            "Search pagination",
            hashMapOf(
                "Results page" to position.toString(),
                "From" to "Interactions checker",
                "Query" to currentQuery,
            ),
        )
    }
    /**
     * Asks the server for alternatives to one drug or active ingredient within the current
     * selection, passing every argument through in the order the data source expects.
     */
    override suspend fun getInteractionsSuggestions(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ): Either<Failure, InteractionAlternatives?> = handleResponse {
        interactionsOnlineDataSource
            .getInteractionsSuggestions(
                replacingDrugIxId,
                replacingActiveIngredientIxId,
                drugIxIds,
                activeIngredientIxIds,
                accessToken,
            )
    }

    /**
     * Uses the same try/catch mapping as getInteractionDrug: NoConnectivityException becomes
     * NetworkError and any other exception becomes ServerError.
     */
    override suspend fun getInteractionsLegend(
        accessToken: String,
    ): Either<Failure, InteractionLegend?> {
        return try {
            val response = interactionsOnlineDataSource.getInteractionsLegend(accessToken)
            response.parseResponse()
        } catch (e: NoConnectivityException) {
            Either.Left(Failure.NetworkError(e))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError(e))
        }
    }

    /**
     * Same error mapping as getInteractionsLegend, applied to the legend for the resolver screen.
     */
    override suspend fun getInteractionsResolverLegend(
        accessToken: String,
    ): Either<Failure, InteractionResolverLegend?> {
        return try {
            val response = interactionsOnlineDataSource.getInteractionsResolverLegend(accessToken)
            response.parseResponse()
        } catch (e: NoConnectivityException) {
            Either.Left(Failure.NetworkError(e))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError(e))
        }
    }

    /**
     * Same arguments as getInteractionsSuggestions, but the result is an Interactions value rather
     * than alternatives, and it is returned directly instead of through a flow.
     */
    override suspend fun getInteractionsSingle(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ): Either<Failure, Interactions?> = handleResponse {
        interactionsOnlineDataSource
            .getInteractionsSingle(
                replacingDrugIxId,
                replacingActiveIngredientIxId,
                drugIxIds,
                activeIngredientIxIds,
                accessToken,
            )
    }

    /**
     * Fetches one article by id with the access token; failures are mapped the same way as in the
     * legend methods.
     */
    override suspend fun getArticle(
        accessToken: String,
        articleId: String,
    ): Either<Failure, InteractionArticle?> {
        return try {
            val response = interactionsOnlineDataSource.getArticle(accessToken, articleId)
            response.parseResponse()
        } catch (e: NoConnectivityException) {
            Either.Left(Failure.NetworkError(e))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError(e))
        }
    }
}
