/*
 * Updates a favorite_drugs row from a FavoriteDrugInfo: placeholders 1 to 10 set every column, and
 * placeholder 11 selects the row by drugId, so bind must keep the query's order.
 */
package com.fenritra.drugs.data.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityDeleteOrUpdateAdapter
import com.fenritra.drugs.data.entity.FavoriteDrugInfo

internal class FavoriteDrugInfoUpdateAdapter : EntityDeleteOrUpdateAdapter<FavoriteDrugInfo>() {
  /**
   * OR ABORT makes a constraint conflict fail this statement instead of being resolved.
   */
  override fun createQuery(): String =
      "UPDATE OR ABORT `favorite_drugs` SET `drugId` = ?,`registeredName` = ?,`activeIngredient` = ?,`isSupplement` = ?,`hasSmpc` = ?,`hasPdf` = ?,`smpcUrl` = ?,`insuranceListCode` = ?,`atc` = ?,`timestamp` = ? WHERE `drugId` = ?"

  override fun bind(statement: SQLiteStatement, entity: FavoriteDrugInfo) {
    statement.bindText(1, entity.drugId)
    statement.bindText(2, entity.registeredName)
    val _tmpActiveIngredient: String? = entity.activeIngredient
    if (_tmpActiveIngredient == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpActiveIngredient)
    }
    // Flags go in as 1 or 0, so hasSmpc false writes 0.
    val _tmp: Int = if (entity.isSupplement) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    val _tmp_1: Int = if (entity.hasSmpc) 1 else 0
    statement.bindLong(5, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.hasPdf) 1 else 0
    statement.bindLong(6, _tmp_2.toLong())
    val _tmpSmpcUrl: String? = entity.smpcUrl
    if (_tmpSmpcUrl == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpSmpcUrl)
    }
    val _tmpInsuranceListCode: String? = entity.insuranceListCode
    if (_tmpInsuranceListCode == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpInsuranceListCode)
    }
    val _tmpAtc: String? = entity.atc
    if (_tmpAtc == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpAtc)
    }
    statement.bindLong(10, entity.timestamp)
    // The WHERE clause gets the same drugId as column 1, so the key is written back unchanged, and
    // an entity whose drugId has no row updates nothing.
    statement.bindText(11, entity.drugId)
  }
}
