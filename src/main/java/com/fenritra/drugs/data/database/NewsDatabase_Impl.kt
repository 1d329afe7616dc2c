/*
 * Implements NewsDatabase on Room with one table, news, keyed by an integer id and holding
 * required updated_at and published_from integers plus nine nullable view and behaviour columns.
 * createOpenDelegate builds, drops and validates that table, and onOpen links the invalidation
 * tracker so observers of news are told about writes. A single NewsDao_Impl is created on the
 * first newsDao call and reused. The delegate declares version 1 and no auto-migrations are
 * supplied.
 */
package com.fenritra.drugs.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.fenritra.drugs.data.dao.NewsDao
import com.fenritra.drugs.data.dao.NewsDao_Impl
import kotlin.reflect.KClass

@Suppress("ktlint")
public class NewsDatabase_Impl : NewsDatabase() {
    /**
     * Kotlin's synchronized lazy: the DAO is constructed at most once, and only if newsDao is ever
     * called.
     */
    private val _newsDao: Lazy<NewsDao> = lazy {
        NewsDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1 and two hash strings; the first matches the room_master_table row written in
        // createAllTables and lets Room tell on open whether the stored schema is still this one.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "d5162d6c8bf86d0a8355c9d41a63ab0a", "9402d614d4e0bc10c4063965925f6966") {
            override fun createAllTables(connection: SQLiteConnection) {
                // Twelve columns; only id, updated_at and published_from are NOT NULL, so any of
                // the text columns and news_behaviour_is_sponsored may be stored as null. id is
                // the primary key, so one row exists per id.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `published_from` INTEGER NOT NULL, `news_view_category_icon` TEXT, `news_view_category_color` TEXT, `news_view_category_title` TEXT, `news_view_title` TEXT, `news_view_subtitle` TEXT, `news_behaviour_action` TEXT, `news_behaviour_url` TEXT, `news_behaviour_content` TEXT, `news_behaviour_is_sponsored` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // OR REPLACE leaves exactly one row at this id even if tables are created again.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5162d6c8bf86d0a8355c9d41a63ab0a')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `news`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Runs on every open and ties the invalidation tracker to this connection.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Compares twelve expected column descriptions with what SQLite reports for news; any
            // difference fails. For example, if a stored published_from allowed null, its notNull
            // would be false against true here, equals would fail, and the message would show the
            // expected and found tables. The fourth Column argument is the key position: 1 for id,
            // 0 for the others.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsNews: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsNews.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNews.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNews.put("published_from", TableInfo.Column("published_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNews.put("news_view_category_icon", TableInfo.Column("news_view_category_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNews.put("news_view_category_color", TableInfo.Column("news_view_category_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNews.put("news_view_category_title", TableInfo.Column("news_view_category_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNews.put("news_view_title", TableInfo.Column("news_view_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNews.put("news_view_subtitle", TableInfo.Column("news_view_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNews.put("news_behaviour_action", TableInfo.Column("news_behaviour_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNews.put("news_behaviour_url", TableInfo.Column("news_behaviour_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNews.put("news_behaviour_content", TableInfo.Column("news_behaviour_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNews.put("news_behaviour_is_sponsored", TableInfo.Column("news_behaviour_is_sponsored", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNews: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesNews: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoNews: TableInfo = TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews)
                val _existingNews: TableInfo = read(connection, "news")
                if (!_infoNews.equals(_existingNews)) {
                    return RoomOpenDelegate.ValidationResult(false, """
              |news(com.fenritra.drugs.network.entity.NewsItem).
              | Expected:
              |""".trimMargin() + _infoNews + """
              |
              | Found:
              |""".trimMargin() + _existingNews)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // No shadow tables or views are registered, so only the news table is watched.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "news")
    }

    override fun clearAllTables() {
        // False agrees with the empty foreign-key set; rows are removed from news while the table
        // remains.
        super.performClear(false, "news")
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Maps the DAO interface to the converter classes NewsDao_Impl reports as required.
        _typeConvertersMap.put(NewsDao::class, NewsDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun newsDao(): NewsDao = _newsDao.value
}
