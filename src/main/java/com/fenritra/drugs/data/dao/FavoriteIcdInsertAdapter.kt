/*
 * Builds the insert statement for FavoriteIcd and binds one entity's five fields into it, in the
 * same order as the column list.
 */
package com.fenritra.drugs.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.data.entity.FavoriteIcd

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class FavoriteIcdInsertAdapter : EntityInsertAdapter<FavoriteIcd>() {
  /**
   * With OR REPLACE, a row that clashes with an existing one on a uniqueness constraint replaces
   * it instead of failing.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `favorite_icds` (`code`,`name`,`latinName`,`revisionNumber`,`timestamp`) VALUES (?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: FavoriteIcd) {
    statement.bindText(1, entity.code)
    // Each nullable field binds an explicit NULL when absent, while code and timestamp are always
    // bound as values.
    val _tmpName: String? = entity.name
    if (_tmpName == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpName)
    }
    val _tmpLatinName: String? = entity.latinName
    if (_tmpLatinName == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpLatinName)
    }
    val _tmpRevisionNumber: String? = entity.revisionNumber
    if (_tmpRevisionNumber == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpRevisionNumber)
    }
    statement.bindLong(5, entity.timestamp)
  }
}
