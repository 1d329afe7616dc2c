/*
 * Binds a NewsItem to an UPDATE OR ABORT that rewrites all twelve columns of the row whose id
 * matches. It flattens view and behaviour the same way as the insert adapter, with NULL groups for
 * absent objects. Parameter 13 feeds the WHERE clause, so an item with no matching row changes
 * nothing, and a constraint violation aborts the statement with an error.
 */
package com.fenritra.drugs.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.network.entity.NewsBehaviour
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.network.entity.NewsView

class NewsItemUpdateAdapter : EntityDeleteOrUpdateAdapter<NewsItem>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `news` SET `id` = ?,`updated_at` = ?,`published_from` = ?,`news_view_category_icon` = ?,`news_view_category_color` = ?,`news_view_category_title` = ?,`news_view_title` = ?,`news_view_subtitle` = ?,`news_behaviour_action` = ?,`news_behaviour_url` = ?,`news_behaviour_content` = ?,`news_behaviour_is_sponsored` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: NewsItem) {
    // Parameter 1 sets id to the same value used to find the row in parameter 13, so the row keeps
    // its id.
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.updatedAt)
    statement.bindLong(3, entity.publishedFrom)
    val _tmpView: NewsView? = entity.view
    if (_tmpView != null) {
      if (_tmpView.categoryIcon == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpView.categoryIcon!!)
      }
      if (_tmpView.categoryBackground == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpView.categoryBackground!!)
      }
      if (_tmpView.categoryTitle == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpView.categoryTitle!!)
      }
      statement.bindText(7, _tmpView.title)
      if (_tmpView.subtitle == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpView.subtitle!!)
      }
    } else {
      // A null view clears all five view columns, which reads back as view = null.
      statement.bindNull(4)
      statement.bindNull(5)
      statement.bindNull(6)
      statement.bindNull(7)
      statement.bindNull(8)
    }
    val _tmpBehaviour: NewsBehaviour? = entity.behaviour
    if (_tmpBehaviour != null) {
      statement.bindText(9, _tmpBehaviour.action)
      if (_tmpBehaviour.url == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpBehaviour.url!!)
      }
      if (_tmpBehaviour.content == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpBehaviour.content!!)
      }
      // true becomes 1 and false becomes 0, as in the insert adapter, so the sponsored filters
      // treat updated rows the same as inserted ones.
      val _tmp: Int = if (_tmpBehaviour.isSponsored) 1 else 0
      statement.bindLong(12, _tmp.toLong())
    } else {
      statement.bindNull(9)
      statement.bindNull(10)
      statement.bindNull(11)
      statement.bindNull(12)
    }
    // WHERE id = ? takes the item's own id, so a NewsItem that was never saved matches no row and
    // the update does nothing.
    statement.bindLong(13, entity.id.toLong())
  }
}
