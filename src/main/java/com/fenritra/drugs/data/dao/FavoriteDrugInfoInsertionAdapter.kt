/*
 * Writes a FavoriteDrugInfo into favorite_drugs: createQuery gives an insert statement with ten
 * placeholders, and bind fills them from the entity in the same column order, so the two must
 * change together.
 */
package com.fenritra.drugs.data.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import com.fenritra.drugs.data.entity.FavoriteDrugInfo

internal class FavoriteDrugInfoInsertionAdapter : EntityInsertAdapter<FavoriteDrugInfo>() {
  /**
   * OR REPLACE lets a row that clashes on a unique key be replaced by this one instead of failing.
   */
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `favorite_drugs` (`drugId`,`registeredName`,`activeIngredient`,`isSupplement`,`hasSmpc`,`hasPdf`,`smpcUrl`,`insuranceListCode`,`atc`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: FavoriteDrugInfo) {
    statement.bindText(1, entity.drugId)
    statement.bindText(2, entity.registeredName)
    val _tmpActiveIngredient: String? = entity.activeIngredient
    // Nullable text fields are bound as SQL NULL when absent rather than as text.
    if (_tmpActiveIngredient == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpActiveIngredient)
    }
    // Booleans are stored as integers, for example isSupplement true becomes 1 and false becomes
    // 0.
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
  }
}
