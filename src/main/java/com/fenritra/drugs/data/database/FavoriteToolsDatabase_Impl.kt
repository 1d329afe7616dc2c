/*
 * Provides the concrete Room database behind FavoriteToolsDatabase, holding one table,
 * favorite_tool, where each row is a required text name, which is also the primary key, and a
 * required integer timestamp. The open delegate creates and drops that table and, on open,
 * compares its real shape with the expected one. The invalidation tracker is bound to the same
 * table name. favoriteToolsDao hands out one FavoriteToolDao_Impl, created lazily around this
 * instance.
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
import com.fenritra.drugs.data.dao.FavoriteToolDao
import com.fenritra.drugs.data.dao.FavoriteToolDao_Impl
import kotlin.reflect.KClass

@Suppress("ktlint")
public class FavoriteToolsDatabase_Impl : FavoriteToolsDatabase() {
    /**
     * Not built until favoriteToolsDao is first called; synchronized lazy guarantees a single
     * instance afterwards.
     */
    private val _favoriteToolDao: Lazy<FavoriteToolDao> = lazy {
        FavoriteToolDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Schema version 1; the first string must equal the value inserted into room_master_table
        // in createAllTables, because Room compares the two when the file is opened.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "900723dcc1498989cdec7a5855925850", "113f0206fe0eb4ed3051b41cba515546") {
            override fun createAllTables(connection: SQLiteConnection) {
                // Because name is the primary key, a tool can appear once only; the timestamp is
                // the only other column.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_tool` (`name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`name`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '900723dcc1498989cdec7a5855925850')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `favorite_tool`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Connects the invalidation tracker to each opened connection so changes to
                // favorite_tool notify observers.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Fails validation whenever any column differs in type, nullability or key position,
            // or the table is missing. For example, a stored name column allowing null would not
            // equal the expected notNull true, and the message shows both descriptions.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsFavoriteTool: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsFavoriteTool.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteTool.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFavoriteTool: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesFavoriteTool: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFavoriteTool: TableInfo = TableInfo("favorite_tool", _columnsFavoriteTool, _foreignKeysFavoriteTool, _indicesFavoriteTool)
                val _existingFavoriteTool: TableInfo = read(connection, "favorite_tool")
                if (!_infoFavoriteTool.equals(_existingFavoriteTool)) {
                    return RoomOpenDelegate.ValidationResult(false, """
              |favorite_tool(com.fenritra.drugs.network.entity.FavoriteToolTable).
              | Expected:
              |""".trimMargin() + _infoFavoriteTool + """
              |
              | Found:
              |""".trimMargin() + _existingFavoriteTool)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // With empty shadow-table and view maps, only writes to favorite_tool itself invalidate
        // queries.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_tool")
    }

    override fun clearAllTables() {
        super.performClear(false, "favorite_tool")
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    public override fun favoriteToolsDao(): FavoriteToolDao = _favoriteToolDao.value

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Registers the converter classes FavoriteToolDao_Impl requires under the DAO interface.
        _typeConvertersMap.put(FavoriteToolDao::class, FavoriteToolDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }
}
