/*
 * Binds a NewsItem to an INSERT OR REPLACE that writes all twelve news columns, flattening the
 * optional view and behaviour objects into column groups. When either object is null, its whole
 * group is set to NULL, which is the state the DAO's reads turn back into a null object. An insert
 * that hits a uniqueness conflict replaces the existing row instead of failing.
 */
package com.fenritra.drugs.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.network.entity.NewsBehaviour
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.network.entity.NewsView

class NewsItemInsertAdapter : EntityInsertAdapter<NewsItem>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `news` (`id`,`updated_at`,`published_from`,`news_view_category_icon`,`news_view_category_color`,`news_view_category_title`,`news_view_title`,`news_view_subtitle`,`news_behaviour_action`,`news_behaviour_url`,`news_behaviour_content`,`news_behaviour_is_sponsored`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: NewsItem) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.updatedAt)
    statement.bindLong(3, entity.publishedFrom)
    val _tmpView: NewsView? = entity.view
    // A present view binds text or NULL per field. Title is always bound as text, so a stored view
    // leaves column 7 non-null and reads back as a view even when every optional field is null.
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
      // All five view columns NULL is the marker the DAO reads as view = null.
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
      // The flag is stored as 1 or 0, and the DAO's sponsored queries match only 1.
      val _tmp: Int = if (_tmpBehaviour.isSponsored) 1 else 0
      statement.bindLong(12, _tmp.toLong())
    } else {
      // All four behaviour columns NULL reads back as behaviour = null and keeps the row out of
      // the sponsored queries.
      statement.bindNull(9)
      statement.bindNull(10)
      statement.bindNull(11)
      statement.bindNull(12)
    }
  }
}
