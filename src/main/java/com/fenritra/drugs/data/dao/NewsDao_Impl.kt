/*
 * Implements NewsDao on a Room database, turning NewsItem objects into rows of the news table and
 * back again. Writes go through performBlocking as read-write transactions. Each one hands its
 * items to one of three statement adapters for insert, update or delete, while deleteAll runs a
 * single DELETE. Reads run read-only, look up every column index by name once, then map each row
 * into a NewsItem whose view and behaviour objects are rebuilt from flattened column groups. The
 * two LiveData queries wrap the same mapping in the invalidation tracker so they recompute after
 * the news table changes, and the sponsored variants filter on the sponsored flag in SQL.
 */
package com.fenritra.drugs.data.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.network.entity.NewsBehaviour
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.network.entity.NewsView
import kotlin.reflect.KClass

/**
 * Holds the database and one adapter per kind of write. The adapters are built once in init and
 * reused by every call, each preparing its statement on the connection it is handed.
 */
@Suppress("unchecked_cast", "LocalVariableName")
public class NewsDao_Impl(
  __db: RoomDatabase,
) : NewsDao {
  /**
   * The database that performBlocking and the invalidation tracker act on; the class keeps no
   * connection of its own between calls.
   */
  private val __db: RoomDatabase

  /**
   * Writes with INSERT OR REPLACE, so an item that conflicts with an existing row replaces that
   * row instead of failing.
   */
  private val __insertAdapterOfNewsItem: EntityInsertAdapter<NewsItem>

  /**
   * Matches rows by id only, so no other field of the item affects which row is removed.
   */
  private val __deleteAdapterOfNewsItem: EntityDeleteOrUpdateAdapter<NewsItem>

  /**
   * Rewrites all twelve columns of the row whose id equals the item's id.
   */
  private val __updateAdapterOfNewsItem: EntityDeleteOrUpdateAdapter<NewsItem>
  init {
    this.__db = __db
    this.__insertAdapterOfNewsItem = NewsItemInsertAdapter()
    this.__deleteAdapterOfNewsItem = NewsItemDeleteAdapter()
    this.__updateAdapterOfNewsItem = NewsItemUpdateAdapter()
  }

  /**
   * performBlocking(db, false, true) means not read-only and inside a transaction, so a batch is
   * written all or nothing: if one insert throws, the earlier ones in the same call roll back. An
   * empty vararg writes nothing.
   */
  public override fun insert(vararg news: NewsItem): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfNewsItem.insert(_connection, news)
  }

  /**
   * Deletes each item's row by id in one transaction. An item with no matching row just affects
   * zero rows, and the affected-row count that handleMultiple computes is dropped, so callers
   * can't tell how many rows went.
   */
  public override fun delete(vararg news: NewsItem): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfNewsItem.handleMultiple(_connection, news)
  }

  /**
   * Runs UPDATE OR ABORT once per item. An id that is not in the table changes nothing, while a
   * constraint failure throws and rolls back the whole batch.
   */
  public override fun update(vararg news: NewsItem): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfNewsItem.handleMultiple(_connection, news)
  }

  /**
   * The List overloads behave like the vararg ones; both feed the same adapter, which takes either
   * an array or an iterable.
   */
  public override fun insert(news: List<NewsItem>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfNewsItem.insert(_connection, news)
  }

  public override fun delete(news: List<NewsItem>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfNewsItem.handleMultiple(_connection, news)
  }

  public override fun update(news: List<NewsItem>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfNewsItem.handleMultiple(_connection, news)
  }

  /**
   * Empties the table in one write transaction. Since the LiveData queries below track news, they
   * will recompute to an empty list afterwards.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM news"
    // Prepared on the transaction's connection, so the DELETE runs inside the transaction opened
    // by performBlocking.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A DELETE yields no rows, so one step runs it to completion and the returned flag is
      // ignored.
      _stmt.step()
    } finally {
      // Closing in finally releases the statement even if step throws, and the exception still
      // leaves the transaction.
      _stmt.close()
    }
  }

  /**
   * Returns every row in whatever order SQLite yields, since the query has no ORDER BY, and blocks
   * the calling thread for the whole scan.
   */
  public override fun getNews(): List<NewsItem> {
    val _sql: String = "SELECT * FROM news"
    // performBlocking(db, true, false) means read-only with no transaction. The connection is only
    // valid inside the lambda, so the statement is both prepared and closed there.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once per query. getColumnIndexOrThrow throws if the result
        // set lacks a column, which happens when the table schema and this mapping disagree.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfPublishedFrom: Int = getColumnIndexOrThrow(_stmt, "published_from")
        val _columnIndexOfCategoryIcon: Int = getColumnIndexOrThrow(_stmt, "news_view_category_icon")
        // The stored column news_view_category_color feeds the categoryBackground field.
        val _columnIndexOfCategoryBackground: Int = getColumnIndexOrThrow(_stmt, "news_view_category_color")
        val _columnIndexOfCategoryTitle: Int = getColumnIndexOrThrow(_stmt, "news_view_category_title")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "news_view_title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "news_view_subtitle")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_action")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_url")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_content")
        val _columnIndexOfIsSponsored: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_is_sponsored")
        val _result: MutableList<NewsItem> = mutableListOf()
        // step advances one row and returns false past the last, so an empty table yields an empty
        // list, never null.
        while (_stmt.step()) {
          val _item: NewsItem
          val _tmpId: Int
          // Ids are read as 64-bit integers and narrowed with toInt, the counterpart of the
          // adapters widening NewsItem.id with toLong before binding.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpPublishedFrom: Long
          _tmpPublishedFrom = _stmt.getLong(_columnIndexOfPublishedFrom)
          // The nullable embedded view is rebuilt only if at least one of its five columns holds a
          // value; all five NULL means the item was saved with view = null. Example: a row with
          // only news_view_title = "Hi" gives NewsView(title = "Hi") with the other four fields
          // null.
          val _tmpView: NewsView?
          if (_stmt.isNull(_columnIndexOfCategoryIcon) && _stmt.isNull(_columnIndexOfCategoryBackground) && _stmt.isNull(_columnIndexOfCategoryTitle) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpView = null
          } else {
            // Each nullable field is read with getText only after isNull says it has a value, so
            // absent fields come back as null rather than as text.
            val _tmpCategoryIcon: String?
            if (_stmt.isNull(_columnIndexOfCategoryIcon)) {
              _tmpCategoryIcon = null
            } else {
              _tmpCategoryIcon = _stmt.getText(_columnIndexOfCategoryIcon)
            }
            val _tmpCategoryBackground: String?
            if (_stmt.isNull(_columnIndexOfCategoryBackground)) {
              _tmpCategoryBackground = null
            } else {
              _tmpCategoryBackground = _stmt.getText(_columnIndexOfCategoryBackground)
            }
            val _tmpCategoryTitle: String?
            if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null
            } else {
              _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle)
            }
            val _tmpTitle: String
            // The title is taken as non-null text with no isNull check, matching the insert
            // adapter, which always binds title as text when a view is present.
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpSubtitle: String?
            if (_stmt.isNull(_columnIndexOfSubtitle)) {
              _tmpSubtitle = null
            } else {
              _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
            }
            _tmpView = NewsView(
              categoryIcon = _tmpCategoryIcon,
              categoryBackground = _tmpCategoryBackground,
              categoryTitle = _tmpCategoryTitle,
              title = _tmpTitle,
              subtitle = _tmpSubtitle,
            )
          }
          // Applies the same rule to behaviour over its four columns: the adapters write NULL into
          // all four when behaviour is null, and this check turns that back into null.
          val _tmpBehaviour: NewsBehaviour?
          if (_stmt.isNull(_columnIndexOfAction) && _stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfContent) && _stmt.isNull(_columnIndexOfIsSponsored)) {
            _tmpBehaviour = null
          } else {
            val _tmpAction: String
            // action is read as non-null text, the counterpart of bindText(9, action) in the
            // adapters.
            _tmpAction = _stmt.getText(_columnIndexOfAction)
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfUrl)
            }
            val _tmpContent: String?
            if (_stmt.isNull(_columnIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _stmt.getText(_columnIndexOfContent)
            }
            val _tmpIsSponsored: Boolean
            val _tmp: Int
            // The flag is stored as an integer and any non-zero value reads as true, so 1 gives
            // true and 0 gives false.
            _tmp = _stmt.getLong(_columnIndexOfIsSponsored).toInt()
            _tmpIsSponsored = _tmp != 0
            _tmpBehaviour = NewsBehaviour(
              action = _tmpAction,
              url = _tmpUrl,
              content = _tmpContent,
              isSponsored = _tmpIsSponsored,
            )
          }
          _item = NewsItem(
            id = _tmpId,
            updatedAt = _tmpUpdatedAt,
            publishedFrom = _tmpPublishedFrom,
            view = _tmpView,
            behaviour = _tmpBehaviour,
          )
          _result.add(_item)
        }
        // The list is the lambda's value, which performBlocking returns to the caller after the
        // finally block has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the same list as getNews but lazily: the invalidation tracker runs the query when the
   * LiveData becomes active and again after committed changes to the news table. inTransaction =
   * false runs each computation without a wrapping transaction.
   */
  public override fun getNewsLiveData(): LiveData<List<NewsItem>> {
    val _sql: String = "SELECT * FROM news"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("news"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // The mapping below mirrors getNews row for row. A schema change must be applied to all
          // four query methods to keep them returning identical items.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
          val _columnIndexOfPublishedFrom: Int = getColumnIndexOrThrow(_stmt, "published_from")
          val _columnIndexOfCategoryIcon: Int = getColumnIndexOrThrow(_stmt, "news_view_category_icon")
          val _columnIndexOfCategoryBackground: Int = getColumnIndexOrThrow(_stmt, "news_view_category_color")
          val _columnIndexOfCategoryTitle: Int = getColumnIndexOrThrow(_stmt, "news_view_category_title")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "news_view_title")
          val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "news_view_subtitle")
          val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_action")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_url")
          val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_content")
          val _columnIndexOfIsSponsored: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_is_sponsored")
          val _result: MutableList<NewsItem> = mutableListOf()
          while (_stmt.step()) {
            val _item: NewsItem
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
            val _tmpPublishedFrom: Long
            _tmpPublishedFrom = _stmt.getLong(_columnIndexOfPublishedFrom)
            val _tmpView: NewsView?
            if (_stmt.isNull(_columnIndexOfCategoryIcon) && _stmt.isNull(_columnIndexOfCategoryBackground) && _stmt.isNull(_columnIndexOfCategoryTitle) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfSubtitle)) {
              _tmpView = null
            } else {
              val _tmpCategoryIcon: String?
              if (_stmt.isNull(_columnIndexOfCategoryIcon)) {
                _tmpCategoryIcon = null
              } else {
                _tmpCategoryIcon = _stmt.getText(_columnIndexOfCategoryIcon)
              }
              val _tmpCategoryBackground: String?
              if (_stmt.isNull(_columnIndexOfCategoryBackground)) {
                _tmpCategoryBackground = null
              } else {
                _tmpCategoryBackground = _stmt.getText(_columnIndexOfCategoryBackground)
              }
              val _tmpCategoryTitle: String?
              if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
                _tmpCategoryTitle = null
              } else {
                _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle)
              }
              val _tmpTitle: String
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
              val _tmpSubtitle: String?
              if (_stmt.isNull(_columnIndexOfSubtitle)) {
                _tmpSubtitle = null
              } else {
                _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
              }
              _tmpView = NewsView(
                categoryIcon = _tmpCategoryIcon,
                categoryBackground = _tmpCategoryBackground,
                categoryTitle = _tmpCategoryTitle,
                title = _tmpTitle,
                subtitle = _tmpSubtitle,
              )
            }
            val _tmpBehaviour: NewsBehaviour?
            if (_stmt.isNull(_columnIndexOfAction) && _stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfContent) && _stmt.isNull(_columnIndexOfIsSponsored)) {
              _tmpBehaviour = null
            } else {
              val _tmpAction: String
              _tmpAction = _stmt.getText(_columnIndexOfAction)
              val _tmpUrl: String?
              if (_stmt.isNull(_columnIndexOfUrl)) {
                _tmpUrl = null
              } else {
                _tmpUrl = _stmt.getText(_columnIndexOfUrl)
              }
              val _tmpContent: String?
              if (_stmt.isNull(_columnIndexOfContent)) {
                _tmpContent = null
              } else {
                _tmpContent = _stmt.getText(_columnIndexOfContent)
              }
              val _tmpIsSponsored: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsSponsored).toInt()
              _tmpIsSponsored = _tmp != 0
              _tmpBehaviour = NewsBehaviour(
                action = _tmpAction,
                url = _tmpUrl,
                content = _tmpContent,
                isSponsored = _tmpIsSponsored,
              )
            }
            _item = NewsItem(
              id = _tmpId,
              updatedAt = _tmpUpdatedAt,
              publishedFrom = _tmpPublishedFrom,
              view = _tmpView,
              behaviour = _tmpBehaviour,
            )
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    )
  }

  /**
   * Returns only rows whose sponsored flag is exactly 1, blocking the caller like getNews.
   */
  public override fun getSponsoredNews(): List<NewsItem> {
    // IS 1 is false for NULL, so items stored with no behaviour never match. Each returned item
    // therefore has a non-null behaviour with isSponsored true.
    val _sql: String = "SELECT * FROM news WHERE news.news_behaviour_is_sponsored IS 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfPublishedFrom: Int = getColumnIndexOrThrow(_stmt, "published_from")
        val _columnIndexOfCategoryIcon: Int = getColumnIndexOrThrow(_stmt, "news_view_category_icon")
        val _columnIndexOfCategoryBackground: Int = getColumnIndexOrThrow(_stmt, "news_view_category_color")
        val _columnIndexOfCategoryTitle: Int = getColumnIndexOrThrow(_stmt, "news_view_category_title")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "news_view_title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "news_view_subtitle")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_action")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_url")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_content")
        val _columnIndexOfIsSponsored: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_is_sponsored")
        val _result: MutableList<NewsItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: NewsItem
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpPublishedFrom: Long
          _tmpPublishedFrom = _stmt.getLong(_columnIndexOfPublishedFrom)
          val _tmpView: NewsView?
          if (_stmt.isNull(_columnIndexOfCategoryIcon) && _stmt.isNull(_columnIndexOfCategoryBackground) && _stmt.isNull(_columnIndexOfCategoryTitle) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpView = null
          } else {
            val _tmpCategoryIcon: String?
            if (_stmt.isNull(_columnIndexOfCategoryIcon)) {
              _tmpCategoryIcon = null
            } else {
              _tmpCategoryIcon = _stmt.getText(_columnIndexOfCategoryIcon)
            }
            val _tmpCategoryBackground: String?
            if (_stmt.isNull(_columnIndexOfCategoryBackground)) {
              _tmpCategoryBackground = null
            } else {
              _tmpCategoryBackground = _stmt.getText(_columnIndexOfCategoryBackground)
            }
            val _tmpCategoryTitle: String?
            if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null
            } else {
              _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle)
            }
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpSubtitle: String?
            if (_stmt.isNull(_columnIndexOfSubtitle)) {
              _tmpSubtitle = null
            } else {
              _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
            }
            _tmpView = NewsView(
              categoryIcon = _tmpCategoryIcon,
              categoryBackground = _tmpCategoryBackground,
              categoryTitle = _tmpCategoryTitle,
              title = _tmpTitle,
              subtitle = _tmpSubtitle,
            )
          }
          val _tmpBehaviour: NewsBehaviour?
          if (_stmt.isNull(_columnIndexOfAction) && _stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfContent) && _stmt.isNull(_columnIndexOfIsSponsored)) {
            _tmpBehaviour = null
          } else {
            val _tmpAction: String
            _tmpAction = _stmt.getText(_columnIndexOfAction)
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfUrl)
            }
            val _tmpContent: String?
            if (_stmt.isNull(_columnIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _stmt.getText(_columnIndexOfContent)
            }
            val _tmpIsSponsored: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsSponsored).toInt()
            _tmpIsSponsored = _tmp != 0
            _tmpBehaviour = NewsBehaviour(
              action = _tmpAction,
              url = _tmpUrl,
              content = _tmpContent,
              isSponsored = _tmpIsSponsored,
            )
          }
          _item = NewsItem(
            id = _tmpId,
            updatedAt = _tmpUpdatedAt,
            publishedFrom = _tmpPublishedFrom,
            view = _tmpView,
            behaviour = _tmpBehaviour,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Live form of getSponsoredNews. Because it tracks the whole news table, any write to news,
   * sponsored or not, triggers a recompute even when the filtered result is unchanged.
   */
  public override fun getSponsoredNewsLiveData(): LiveData<List<NewsItem>> {
    val _sql: String = "SELECT * FROM news WHERE news.news_behaviour_is_sponsored IS 1"
    // Naming the table "news" ties recomputation to writes on that table alone.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("news"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
          val _columnIndexOfPublishedFrom: Int = getColumnIndexOrThrow(_stmt, "published_from")
          val _columnIndexOfCategoryIcon: Int = getColumnIndexOrThrow(_stmt, "news_view_category_icon")
          val _columnIndexOfCategoryBackground: Int = getColumnIndexOrThrow(_stmt, "news_view_category_color")
          val _columnIndexOfCategoryTitle: Int = getColumnIndexOrThrow(_stmt, "news_view_category_title")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "news_view_title")
          val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "news_view_subtitle")
          val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_action")
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_url")
          val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_content")
          val _columnIndexOfIsSponsored: Int = getColumnIndexOrThrow(_stmt, "news_behaviour_is_sponsored")
          val _result: MutableList<NewsItem> = mutableListOf()
          while (_stmt.step()) {
            val _item: NewsItem
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
            val _tmpPublishedFrom: Long
            _tmpPublishedFrom = _stmt.getLong(_columnIndexOfPublishedFrom)
            val _tmpView: NewsView?
            if (_stmt.isNull(_columnIndexOfCategoryIcon) && _stmt.isNull(_columnIndexOfCategoryBackground) && _stmt.isNull(_columnIndexOfCategoryTitle) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfSubtitle)) {
              _tmpView = null
            } else {
              val _tmpCategoryIcon: String?
              if (_stmt.isNull(_columnIndexOfCategoryIcon)) {
                _tmpCategoryIcon = null
              } else {
                _tmpCategoryIcon = _stmt.getText(_columnIndexOfCategoryIcon)
              }
              val _tmpCategoryBackground: String?
              if (_stmt.isNull(_columnIndexOfCategoryBackground)) {
                _tmpCategoryBackground = null
              } else {
                _tmpCategoryBackground = _stmt.getText(_columnIndexOfCategoryBackground)
              }
              val _tmpCategoryTitle: String?
              if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
                _tmpCategoryTitle = null
              } else {
                _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle)
              }
              val _tmpTitle: String
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
              val _tmpSubtitle: String?
              if (_stmt.isNull(_columnIndexOfSubtitle)) {
                _tmpSubtitle = null
              } else {
                _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
              }
              _tmpView = NewsView(
                categoryIcon = _tmpCategoryIcon,
                categoryBackground = _tmpCategoryBackground,
                categoryTitle = _tmpCategoryTitle,
                title = _tmpTitle,
                subtitle = _tmpSubtitle,
              )
            }
            val _tmpBehaviour: NewsBehaviour?
            if (_stmt.isNull(_columnIndexOfAction) && _stmt.isNull(_columnIndexOfUrl) && _stmt.isNull(_columnIndexOfContent) && _stmt.isNull(_columnIndexOfIsSponsored)) {
              _tmpBehaviour = null
            } else {
              val _tmpAction: String
              _tmpAction = _stmt.getText(_columnIndexOfAction)
              val _tmpUrl: String?
              if (_stmt.isNull(_columnIndexOfUrl)) {
                _tmpUrl = null
              } else {
                _tmpUrl = _stmt.getText(_columnIndexOfUrl)
              }
              val _tmpContent: String?
              if (_stmt.isNull(_columnIndexOfContent)) {
                _tmpContent = null
              } else {
                _tmpContent = _stmt.getText(_columnIndexOfContent)
              }
              val _tmpIsSponsored: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsSponsored).toInt()
              _tmpIsSponsored = _tmp != 0
              _tmpBehaviour = NewsBehaviour(
                action = _tmpAction,
                url = _tmpUrl,
                content = _tmpContent,
                isSponsored = _tmpIsSponsored,
              )
            }
            _item = NewsItem(
              id = _tmpId,
              updatedAt = _tmpUpdatedAt,
              publishedFrom = _tmpPublishedFrom,
              view = _tmpView,
              behaviour = _tmpBehaviour,
            )
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    )
  }

  public companion object {
    /**
     * No type converters are needed: every field maps straight to INTEGER or TEXT, with the
     * boolean stored as 0 or 1.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
