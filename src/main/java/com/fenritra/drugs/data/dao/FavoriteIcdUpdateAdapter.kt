/*
 * Builds the update statement for FavoriteIcd, which rewrites every column of the row whose code
 * matches the entity.
 */
package com.fenritra.drugs.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.data.entity.FavoriteIcd

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class FavoriteIcdUpdateAdapter : EntityDeleteOrUpdateAdapter<FavoriteIcd>() {
  /**
   * With OR ABORT, a constraint violation fails this statement with an exception and undoes its
   * change.
   */
  public override fun createQuery(): String =
      "UPDATE OR ABORT `favorite_icds` SET `code` = ?,`name` = ?,`latinName` = ?,`revisionNumber` = ?,`timestamp` = ? WHERE `code` = ?"

  public override fun bind(statement: SQLiteStatement, entity: FavoriteIcd) {
    statement.bindText(1, entity.code)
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
    // Placeholder 6 fills the WHERE clause and gets the same code as placeholder 1, so the matched
    // row keeps its code and an entity with an absent code updates nothing.
    statement.bindText(6, entity.code)
  }
}
