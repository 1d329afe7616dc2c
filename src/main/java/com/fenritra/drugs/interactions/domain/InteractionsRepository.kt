/*
 * Declares the data contract for the interaction checker: searches, legends, interaction lists,
 * suggestions, image search, articles and resolver drugs, plus storage of saved InteractionBase
 * results. Calls that take an accessToken get it passed per call, while the by-drug, by-substance,
 * drug-detail and image lookups take none. Saved results are keyed by ixId: they can be checked,
 * found, deleted by id, counted, read split into drugs and active ingredients, or observed as a
 * Flow.
 */
package com.fenritra.drugs.interactions.domain

import androidx.paging.PagingSource
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionDrug
import com.fenritra.drugs.interactions.InteractionSearchByImageResult
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import kotlinx.coroutines.flow.Flow

/**
 * Search calls return a PagingSource, and list lookups by drug or substance return a Flow. The legend,
 * suggestion, image, article and resolver-drug calls return Either, which carries a Failure
 * instead of throwing.
 */
interface InteractionsRepository {

    /**
     * selectionCriteria is a suspending predicate over a String, so it may itself call other
     * suspending methods of this repository, such as isIxIdSaved.
     */
    suspend fun getInteractionsSearch(
        query: String,
        selectionCriteria: suspend (String) -> Boolean,
    ): PagingSource<Int, InteractionSearchResultView>
    suspend fun getInteractionsResolverSearch(
        query: String,
        selectionCriteria: suspend (String) -> Boolean,
    ): PagingSource<Int, InteractionSearchResultView>
    /**
     * The success value is nullable, so callers must handle a successful null as well as a
     * Failure.
     */
    suspend fun getInteractionsLegend(
        accessToken: String,
    ): Either<Failure, InteractionLegend?>
    suspend fun getInteractionsResolverLegend(
        accessToken: String,
    ): Either<Failure, InteractionResolverLegend?>
    /**
     * Drug and active-ingredient ids go in separate lists. Being suspend and returning a Flow, it
     * is called from a coroutine and then collected, and each emitted value can be a Failure.
     */
    suspend fun getInteractions(
        accessToken: String,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
    ): Flow<Either<Failure, Interactions?>>
    /**
     * Both replacing ids are nullable, so a call may name one, both or neither of the entries to
     * replace.
     */
    suspend fun getInteractionsSuggestions(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ): Either<Failure, InteractionAlternatives?>
    suspend fun getInteractionsByDrug(
        registrationId: String,
    ): Flow<Either<Failure, Interactions?>>
    suspend fun getInteractionsBySubstance(
        id: String,
    ): Flow<Either<Failure, Interactions?>>
    /**
     * Takes the same arguments as getInteractionsSuggestions but yields one Interactions value
     * instead of alternatives, and not as a Flow.
     */
    suspend fun getInteractionsSingle(
        replacingDrugIxId: String?,
        replacingActiveIngredientIxId: String?,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
        accessToken: String,
    ): Either<Failure, Interactions?>
    /**
     * The image is passed as raw bytes together with a file name.
     */
    suspend fun getInteractionsSearchByImage(
        byteArray: ByteArray,
        fileName: String
    ): Either<Failure, InteractionSearchByImageResult?>
    /**
     * Takes several results so that they can be saved in one suspending call.
     */
    suspend fun saveInteractionsResult(
        vararg interactionBase: InteractionBase,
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
     * Being non-suspend, it can be called outside a coroutine; only collecting needs one. The list
     * is nullable, so null and an empty list are distinct states for collectors.
     */
    fun getSavedInteractionResults(): Flow<List<InteractionBase>?>

    /**
     * The vararg takes several ids in one call, or none at all.
     */
    suspend fun deleteByIxId(
        vararg ixIds: String,
    )

    /**
     * The result is nullable, so callers must handle a lookup that yields no InteractionBase.
     */
    suspend fun findByIxId(
        ixId: String
    ): InteractionBase?

    suspend fun getInteractionDrug(
        registrationId: String,
    ): Either<Failure, InteractionDrug?>
    /**
     * Unlike the other replacement calls, this one also needs a uuid besides the token and the two
     * nullable replacing ids.
     */
    suspend fun getInteractionResolverDrugs(
        accessToken: String,
        uuid: String,
        replacingDugIxId: String?,
        replacingActiveIngredientIxId: String?,
    ): Either<Failure, List<InteractionResolverDrug>?>
    suspend fun getArticle(
        accessToken: String,
        articleId: String,
    ): Either<Failure, InteractionArticle?>

    suspend fun getNumOfSavedResults(): Int
}
