/*
 * Maps a DrugInfo to the favorite and recent entities with identical field order.
 */
package com.fenritra.drugs.data.model

import com.fenritra.drugs.data.entity.FavoriteDrugInfo
import com.fenritra.drugs.data.entity.RecentDrugInfo

/**
 * The entity gets hasPdfDerived, which comes from smpcUrl, not the hasPdf field. drugId goes first
 * here, while DrugInfo's own constructor starts with registeredName.
 */
fun DrugInfo.toFavoriteDrugInfoEntity(): FavoriteDrugInfo {
    return FavoriteDrugInfo(
        drugId,
        registeredName,
        activeIngredient,
        isSupplement,
        hasSmpc,
        hasPdfDerived,
        smpcUrl,
        insuranceListCode,
        atc
    )
}

fun DrugInfo.toRecentDrugInfoEntity(): RecentDrugInfo {
    return RecentDrugInfo(
        drugId,
        registeredName,
        activeIngredient,
        isSupplement,
        hasSmpc,
        hasPdfDerived,
        smpcUrl,
        insuranceListCode,
        atc
    )
}
