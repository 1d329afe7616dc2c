package com.fenritra.drugs.interactions.domain

import Kb.e_2
import Rb.i_2
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionDrug
import com.fenritra.drugs.interactions.InteractionSearchByImageResult
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import x2.a1_2

/**
 * Search calls return a1_2, and list lookups by drug or substance return i_2. The legend,
 * suggestion, image, article and resolver-drug calls return Either, which carries a Failure
 * instead of throwing.
 */
interface InteractionsRepository {

    suspend fun getInteractionsSearch(
        query: String,
        selectionCriteria: e_2,
    ): a1_2
    suspend fun getInteractionsResolverSearch(
        query: String,
        selectionCriteria: e_2,
    ): a1_2
    suspend fun getInteractionsLegend(
        accessToken: String,
    ): Either<Failure, InteractionLegend>
    suspend fun getInteractionsResolverLegend(
        accessToken: String,
    ): Either<Failure, InteractionResolverLegend>
    /**
     * Drug ids and active-ingredient ids are passed as separate lists, so an id must go in the
     * list that matches its kind.
     */
    suspend fun getInteractions(
        accessToken: String,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
    ): i_2<Interactions>
    /**
     * Both replacing ids are nullable and are passed alongside the full drug and active-ingredient
     * lists.
     */
    suspend fun getInteractionsSuggestions(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ): Either<Failure, InteractionAlternatives>
    suspend fun getInteractionsByDrug(
        registrationId: String,
    ): i_2<Interactions>
    suspend fun getInteractionsBySubstance(
        id: String,
    ): i_2<Interactions>
    suspend fun getInteractionsSingle(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ): Either<Failure, Interactions>
    suspend fun getInteractionsSearchByImage(
        byteArray: ByteArray,
        fileName: String
    ): Either<Failure, InteractionSearchByImageResult>
    /**
     * Takes an array so that several results can be saved in one suspending call.
     */
    suspend fun saveInteractionsResult(
        interactionBase: Array<InteractionBase>,
    )
    suspend fun removeInteractionsResult(
        interactionBase: InteractionBase,
    )
    suspend fun removeAllSavedResults()
    suspend fun isIxIdSaved(
        ixId: String,
    ): Boolean
    suspend fun getSavedDrugs(): List<InteractionBase>
    suspend fun getSavedActiveIngredients(): List<InteractionBase>
    /**
     * Not suspend, so it can be called outside a coroutine. The list is nullable, so callers must
     * treat null apart from an empty list.
     */
    fun getSavedInteractionResults(): i_2<List<InteractionBase>?>

    suspend fun deleteByIxId(
        ixIds: Array<String>,
    )

    /**
     * Returns null when the lookup yields nothing, so callers must handle absence.
     */
    suspend fun findByIxId(
        ixId: String
    ): InteractionBase?

    suspend fun getInteractionDrug(
        registrationId: String,
    ): Either<Failure, InteractionDrug>
    suspend fun getInteractionResolverDrugs(
        accessToken: String,
        uuid: String,
        replacingDugIxId: String?,
        replacingActiveIngredientIxId: String?,
    ): Either<Failure, List<InteractionResolverDrug>>
    suspend fun getArticle(
        accessToken: String,
        articleId: String,
    ): Either<Failure, InteractionArticle>

    suspend fun getNumOfSavedResults(): Int
}
