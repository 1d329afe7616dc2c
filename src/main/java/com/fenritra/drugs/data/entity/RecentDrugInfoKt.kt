@file:JvmName("RecentDrugInfoKt")

package com.fenritra.drugs.data.entity

/**
 * Converts this entry into the model [com.fenritra.drugs.data.model.DrugInfo].
 */
fun RecentDrugInfo.toDrugInfoModel() = com.fenritra.drugs.data.model.DrugInfo(
  registeredName = registeredName,
  activeIngredient = activeIngredient,
  isSupplement = isSupplement,
  drugId = drugId,
  hasSmpc = hasSmpc,
  hasPdf = hasPdf,
  smpcUrl = smpcUrl,
  insuranceListCode = insuranceListCode,
  atc = atc,
)
