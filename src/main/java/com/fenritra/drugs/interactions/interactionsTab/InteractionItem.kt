/*
 * Holds one substance entry read from JSON by Gson. Its display name comes from the medbase item
 * name, the active ingredient or the plain name, with an optional route in parentheses.
 */
package com.fenritra.drugs.interactions.interactionsTab

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.extensions.capitalise
import com.fenritra.drugs.extensions.decapitalise
import java.io.Serializable

data class InteractionItem(
    @SerializedName("name")               val name: String,
    @SerializedName("active_ingredient")  val activeIngredient: String?,
    @SerializedName("substance_types")    val substanceTypes: List<String>?,
    @SerializedName("shown_under_types")  val shownUnderTypes: List<String>?,
    @SerializedName("type")               val type: String,
    @SerializedName("uuid")               val uuid: String?,
    @SerializedName("ix_id")              val ixId: String,
    @SerializedName("atc")                val atc: String,
    @SerializedName("is_ingredient_combination")
    val isIngredientCombination: Boolean,
    @SerializedName("has_no_atcs")        val hasNoAtcs: Boolean,
    @SerializedName("medbase_item")       val medbaseItem: MedBaseItem?,
) : Serializable {

    /**
     * True only when type exactly equals DRUG; the string comparison is case-sensitive.
     */
    fun getIsDrug() = this.type == DRUG

    val activeIngredientDisplayName: String
        get() {
            // First match wins: a non-null medbase name, then name when activeIngredient is null
            // or empty, otherwise activeIngredient.
            val ingredient = when {
                medbaseItem?.name != null -> medbaseItem.name.capitalise()
                TextUtils.isEmpty(activeIngredient) -> name
                else -> activeIngredient!!
            }
            // Adds the route in parentheses only when it is non-null and non-empty. The getter is
            // read twice, so decapitalise runs twice per call.
            return when {
                !TextUtils.isEmpty(routeOfAdministrationDisplayName) ->
                    "$ingredient (${routeOfAdministrationDisplayName})"
                else -> ingredient
            }
        }

    private val routeOfAdministrationDisplayName: String?
        get() = medbaseItem?.routeOfAdministration?.decapitalise()
}
