/*
 * Favorite drug implementing DrugInfo, with a timestamp that defaults to creation time; the
 * converter builds the model DrugInfo without it.
 */
package com.fenritra.drugs.data.entity

data class FavoriteDrugInfo(
    override val drugId: String,
    override val registeredName: String,
    override val activeIngredient: String?,
    override val isSupplement: Boolean,
    override val hasSmpc: Boolean,
    override val hasPdf: Boolean,
    override val smpcUrl: String?,
    override val insuranceListCode: String?,
    override val atc: String?,
    val timestamp: Long = System.currentTimeMillis()
) : DrugInfo

/**
 * Positional arguments follow the model constructor's order, with drugId fourth, not this class's
 * order.
 */
fun FavoriteDrugInfo.toDrugInfoModel() = com.fenritra.drugs.data.model.DrugInfo(
    registeredName,
    activeIngredient,
    isSupplement,
    drugId,
    hasSmpc,
    hasPdf,
    smpcUrl,
    insuranceListCode,
    atc
)
