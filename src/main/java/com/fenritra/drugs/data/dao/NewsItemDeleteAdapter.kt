/*
 * Removes news rows by id, binding each item's id to the single placeholder, so no other field
 * decides which row is deleted.
 */
package com.fenritra.drugs.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.network.entity.NewsItem

class NewsItemDeleteAdapter : EntityDeleteOrUpdateAdapter<NewsItem>() {
  protected override fun createQuery(): String = "DELETE FROM `news` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: NewsItem) {
    statement.bindLong(1, entity.id.toLong())
  }
}
