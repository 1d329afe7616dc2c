/*
 * Deletes a favorite_drugs row by matching only the entity's drugId, which bind puts into the
 * query's single placeholder; other fields are ignored.
 */
package com.fenritra.drugs.data.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityDeleteOrUpdateAdapter
import com.fenritra.drugs.data.entity.FavoriteDrugInfo

internal class FavoriteDrugInfoDeletionAdapter : EntityDeleteOrUpdateAdapter<FavoriteDrugInfo>() {
  override fun createQuery(): String = "DELETE FROM `favorite_drugs` WHERE `drugId` = ?"

  override fun bind(statement: SQLiteStatement, entity: FavoriteDrugInfo) {
    statement.bindText(1, entity.drugId)
  }
}
