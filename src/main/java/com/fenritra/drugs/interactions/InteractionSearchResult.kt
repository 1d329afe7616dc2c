/*
 * Defines the text search response and converts drugs, substances and InteractionBase into the
 * list row type InteractionSearchResultView or into InteractionBase. Drugs map uuid to id,
 * registration id to ixId and active ingredient to subtitle.
 */
package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

data class InteractionSearchResult(
    @SerializedName("drugs") val drugs: List<InteractionDrug>,
    @SerializedName("substances") val substances: List<InteractionSubstance>,
)

fun InteractionSearchResultView.toInteractionBase() = InteractionBase(
    id = id,
    title = title,
    subtitle = subtitle,
    ixId = ixId,
    isDrug = isDrug,
)

/**
 * Substances use their id as both id and ixId, have no subtitle and get isDrug false.
 */
fun InteractionSubstance.toInteractionSearchResultView(isSaved: Boolean = false) =
    InteractionSearchResultView(id = id, title = name, subtitle = null, ixId = id, isDrug = false, isSaved = isSaved)

fun InteractionSubstance.toInteractionBase() = InteractionBase(
    id = id,
    title = name,
    subtitle = null,
    ixId = id,
    isDrug = false,
)

/**
 * isSaved defaults to false, so callers must pass it to mark a saved drug.
 */
fun InteractionDrug.toInteractionSearchResultView(isSaved: Boolean = false) =
    InteractionSearchResultView(id = uuid, title = registeredName, subtitle = activeIngredient, ixId = registrationId, isDrug = true, isSaved = isSaved)

fun InteractionDrug.toInteractionBase() = InteractionBase(
    id = uuid,
    title = registeredName,
    subtitle = activeIngredient,
    ixId = registrationId,
    isDrug = true,
)

/**
 * toInteractionBase passes no saved flag to InteractionBase, so a round trip needs the flag
 * supplied again here.
 */
fun InteractionBase.toInteractionSearchResultView(isInDatabase: Boolean) = InteractionSearchResultView(
    id = id,
    title = title,
    subtitle = subtitle,
    ixId = ixId,
    isDrug = isDrug,
    isSaved = isInDatabase
)
