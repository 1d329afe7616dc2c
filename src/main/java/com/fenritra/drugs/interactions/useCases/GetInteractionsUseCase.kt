/*
 * Turns the repository's interaction results into InteractionsResult states for the caller. The
 * use case emits LoadingInteractions before anything from the repository flow. It then routes each
 * result to handleFailure or handleSuccess. Failures are classified by type. For not-found and
 * server failures, the throwable message is also parsed as JSON to pull out the missing ids or a
 * too-many-substances flag.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class GetInteractionsUseCase @Inject constructor(
    private val interactionsRepository: InteractionsRepository
) {
    suspend operator fun invoke(
        accessToken: String,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>
    ): Flow<InteractionsResult> =
        interactionsRepository.getInteractions(accessToken, drugIxIds, activeIngredientIxIds)
            .transform { emit(it.either(::handleFailure, ::handleSuccess)) }
            .onStart { emit(InteractionsResult.LoadingInteractions) }
}

private fun handleFailure(failure: Failure): InteractionsResult =
    when {
        // The message is read as a JSON body, and the ids listed under error.data are reported as
        // missing, drug ids first and then active ingredient ids; for example, drug_ix_ids [a] and
        // active_ingredient_ix_ids [b] give [a, b].
        failure is Failure.NotFoundError -> {
            val gson = Gson()
            val jsonObject: JsonObject? = gson.fromJson(failure.throwable.message, JsonObject::class.java)

            val missingDrugsArray = jsonObject
                ?.getAsJsonObject("error")
                ?.get("data") as? JsonObject

            // An absent data object or an absent array yields an empty list rather than failing.
            val activeIngredients = missingDrugsArray?.getAsJsonArray("active_ingredient_ix_ids")?.map { it.asString } ?: emptyList()
            val missingDrugs = missingDrugsArray?.getAsJsonArray("drug_ix_ids")?.map { it.asString } ?: emptyList()

            InteractionsResult.MissingDrugsError(
                failure.throwable,
                missingDrugs + activeIngredients
            )
        }
        failure is Failure.NetworkError -> InteractionsResult.InternetError(failure.throwable)

        failure is Failure.ServerError -> {
            val jsonObject = Gson().fromJson(failure.throwable.message, JsonObject::class.java)

            val tooMany = (jsonObject
                ?.getAsJsonObject("error")
                ?.get("data") as? JsonObject) // "data": null is a JsonNull, not a JsonObject
                ?.getAsJsonPrimitive("too_many_substances")
                ?.asBoolean

            // Only an explicit true flag maps to TooManySubstances; a missing, null or false flag
            // falls back to GeneralError.
            if (tooMany == true)
                InteractionsResult.TooManySubstances
            else
                InteractionsResult.GeneralError(failure.throwable ?: failure)
        }

        else -> InteractionsResult.GeneralError(failure.throwable ?: failure)
    }

private fun handleSuccess(interactions: Interactions?): InteractionsResult {
    val interactionResults = interactions?.interactions
    // A null Interactions object, a null list and an empty list all count as no interactions.
    return if (interactionResults.isNullOrEmpty()) {
        InteractionsResult.NoInteractions
    } else {
        InteractionsResult.InteractionsSuccess(interactionResults.map { InteractionResultParams(it) })
    }
}
