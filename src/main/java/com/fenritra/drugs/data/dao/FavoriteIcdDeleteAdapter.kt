/*
 * Deletes one FavoriteIcd by matching only its code, so the entity's other fields play no part in
 * which row is removed.
 */
package com.fenritra.drugs.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.data.entity.FavoriteIcd

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class FavoriteIcdDeleteAdapter : EntityDeleteOrUpdateAdapter<FavoriteIcd>() {
  public override fun createQuery(): String = "DELETE FROM `favorite_icds` WHERE `code` = ?"

  public override fun bind(statement: SQLiteStatement, entity: FavoriteIcd) {
    statement.bindText(1, entity.code)
  }
}
