package com.fenritra.drugs.data.dao

import M2.c_2
import androidx.room.e_2
import com.fenritra.drugs.data.entity.FavoriteDrugInfo

internal class FavoriteDrugInfoInsertionAdapter : e_2<FavoriteDrugInfo>() {
  /**
   * INSERT OR REPLACE: a conflicting row is dropped and this one is written in its place.
   */
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `favorite_drugs` (`drugId`,`registeredName`,`activeIngredient`,`isSupplement`,`hasSmpc`,`hasPdf`,`smpcUrl`,`insuranceListCode`,`atc`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholders are 1-based and must follow the column order in createQuery exactly. Nullable
   * fields branch on null, while non-null ones bind directly.
   */
  override fun bind(statement: c_2, entity: FavoriteDrugInfo) {
    statement.s(1, entity.drugId)
    statement.s(2, entity.registeredName)
    val _tmpActiveIngredient: String? = entity.activeIngredient
    if (_tmpActiveIngredient == null) {
      statement.g(3)
    } else {
      statement.s(3, _tmpActiveIngredient)
    }
    // Booleans are stored as 1 or 0, widened to Long.
    val _tmp: Int = if (entity.isSupplement) 1 else 0
    statement.e(4, _tmp.toLong())
    val _tmp_1: Int = if (entity.hasSmpc) 1 else 0
    statement.e(5, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.hasPdf) 1 else 0
    statement.e(6, _tmp_2.toLong())
    val _tmpSmpcUrl: String? = entity.smpcUrl
    if (_tmpSmpcUrl == null) {
      statement.g(7)
    } else {
      statement.s(7, _tmpSmpcUrl)
    }
    val _tmpInsuranceListCode: String? = entity.insuranceListCode
    if (_tmpInsuranceListCode == null) {
      statement.g(8)
    } else {
      statement.s(8, _tmpInsuranceListCode)
    }
    val _tmpAtc: String? = entity.atc
    if (_tmpAtc == null) {
      statement.g(9)
    } else {
      statement.s(9, _tmpAtc)
    }
    statement.e(10, entity.timestamp)
  }
}
