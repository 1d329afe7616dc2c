/*
 * Forwards interaction requests to FenritraApi. The requests cover the interaction check, legends,
 * articles, resolver drugs, alternatives, search and image search. Each method returns the raw
 * Retrofit Response, so a non-2xx status reaches the caller as a value to check rather than an
 * exception. Most calls need an access token. The single-drug, by-substance, by-drug and search
 * requests send none. There is no state between calls, so the methods can be used in any order.
 */
package com.fenritra.drugs.interactions.dataSource

import javax.inject.Inject
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.interactions.InteractionDrug
import com.fenritra.drugs.interactions.InteractionSearchByImageResult
import com.fenritra.drugs.interactions.InteractionSearchResult
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InteractionDrugBody
import okhttp3.MultipartBody
import retrofit2.Response

class InteractionsOnlineDataSource @Inject constructor(val fenritraApi: FenritraApi) {

    /**
     * Passes the token and both id lists in the same order they are received.
     */
    suspend fun getInteractions(
        accessToken: String,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
    ): Response<Interactions> {
        return fenritraApi.getInteractions(accessToken, drugIxIds, activeIngredientIxIds)
    }

    suspend fun getInteractionsLegend(accessToken: String): Response<InteractionLegend> {
        return fenritraApi.getInteractionsClassifications(accessToken)
    }

    /**
     * Uses the API's separate classifications-resolver call, not the plain classifications call
     * used for the legend above.
     */
    suspend fun getInteractionsResolverLegend(accessToken: String): Response<InteractionResolverLegend> {
        return fenritraApi.getInteractionsClassificationsResolver(accessToken)
    }

    suspend fun getArticle(accessToken: String, articleId: String): Response<InteractionArticle> {
        // The argument order flips here: the API takes articleId first and the token second.
        // Swapping them would send the token as the article id.
        return fenritraApi.getInteractionsArticle(articleId, accessToken)
    }

    suspend fun getInteractionDrug(registrationId: String): Response<InteractionDrug> {
        // No access token is sent, and the registration id travels wrapped in an
        // InteractionDrugBody rather than as a bare argument.
        return fenritraApi.getInteractionDrug(InteractionDrugBody(registrationId))
    }

    suspend fun getInteractionResolverDrugs(
        accessToken: String,
        uuid: String,
        replacingDugIxId: String?,
        replacingActiveIngredientIxId: String?,
    ): Response<List<InteractionResolverDrug>> {
        // As with getArticle, uuid comes before accessToken in the API call. Either replacing id
        // may be null and is passed through unchanged.
        return fenritraApi.getInteractionResolverDrugs(
            uuid,
            accessToken,
            replacingDugIxId,
            replacingActiveIngredientIxId
        )
    }

    suspend fun getInteractionsSingle(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ): Response<Interactions> {
        // Takes the same arguments in the same order as getInteractionsSuggestions, but returns an
        // Interactions result from a different API call.
        return fenritraApi.getInteractionsSingle(
            replacingDrugIxId,
            replacingActiveIngredientIxId,
            drugIxIds,
            activeIngredientIxIds,
            accessToken
        )
    }

    /**
     * The by-substance and by-drug lookups each take a single id and send no access token.
     */
    suspend fun getInteractionsBySubstance(id: String): Response<Interactions> {
        return fenritraApi.getInteractionsBySubstance(id)
    }

    suspend fun getInteractionsByDrug(registrationId: String): Response<Interactions> {
        return fenritraApi.getInteractionsByDrug(registrationId)
    }

    suspend fun getInteractionsSuggestions(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ): Response<InteractionAlternatives> {
        return fenritraApi.getInteractionsSuggestions(
            replacingDrugIxId,
            replacingActiveIngredientIxId,
            drugIxIds,
            activeIngredientIxIds,
            accessToken
        )
    }

    suspend fun getInteractionsSearch(
        query: String,
        showDrugResults: Boolean,
        showActiveIngredientResults: Boolean,
        page: Int,
        includeSubstancesWithoutAtc: Boolean,
    ): Response<InteractionSearchResult> {
        // The query, page and the three flags are forwarded as given, with no paging or validation
        // done here.
        return fenritraApi.getInteractionsSearch(
            query,
            showDrugResults,
            showActiveIngredientResults,
            page,
            includeSubstancesWithoutAtc
        )
    }

    /**
     * The image arrives as an already built multipart part. This method adds no token and no other
     * fields.
     */
    suspend fun getInteractionsSearchByImage(file: MultipartBody.Part): Response<InteractionSearchByImageResult> {
        return fenritraApi.getInteractionsSearchByImage(file)
    }
}
