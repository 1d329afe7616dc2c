package com.fenritra.drugs.data.dao

import M2.c_2
import androidx.room.d_2
import com.fenritra.drugs.data.entity.FavoriteDrugInfo

internal class FavoriteDrugInfoDeletionAdapter : d_2<FavoriteDrugInfo>() {
  /**
   * Matches on drugId only; the other fields of the entity are ignored.
   */
  override fun createQuery(): String = "DELETE FROM `favorite_drugs` WHERE `drugId` = ?"

  override fun bind(statement: c_2, entity: FavoriteDrugInfo) {
    statement.s(1, entity.drugId)
  }
}
