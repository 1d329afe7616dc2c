/*
 * Supplies the concrete Room database for a single table, favorite_icds. Each row is keyed by a
 * required text code, carries optional name, latinName and revisionNumber, and has a required
 * integer timestamp. Room calls createOpenDelegate to build, drop and check that table, and
 * createInvalidationTracker to watch the same table name so observers hear of writes. The DAO is
 * built once, on the first favoriteIcdsDao call, around this instance, and later calls return that
 * same object.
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
import com.fenritra.drugs.data.dao.FavoriteIcdDao
import com.fenritra.drugs.data.dao.FavoriteIcdDao_Impl
import kotlin.reflect.KClass

@Suppress("ktlint")
public class FavoriteIcdsDatabase_Impl : FavoriteIcdsDatabase() {
    /**
     * The default lazy mode is synchronized, so two threads asking at once still end up with one
     * FavoriteIcdDao_Impl.
     */
    private val _favoriteIcdDao: Lazy<FavoriteIcdDao> = lazy {
        FavoriteIcdDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1; the first hash is the value createAllTables stores in room_master_table,
        // which Room checks on open to notice a schema that no longer matches this class.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "d878bf5179b77858b0ab58185e347664", "0e43b972eb8d1e738e55f90dd2e7063b") {
            override fun createAllTables(connection: SQLiteConnection) {
                // IF NOT EXISTS leaves an existing table and its rows alone; since code is the
                // primary key, a second row with the same code conflicts instead of being added.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_icds` (`code` TEXT NOT NULL, `name` TEXT, `latinName` TEXT, `revisionNumber` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`code`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // OR REPLACE keeps one row at this id, overwriting it instead of failing if the
                // tables are created again.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd878bf5179b77858b0ab58185e347664')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `favorite_icds`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Describes the expected table column by column and compares it with what SQLite
            // reports. For instance, a device table with a nullable timestamp gives notNull false
            // against true here, so equals fails and both descriptions go into the result message.
            // The fourth Column argument is the primary key position, 1 for code and 0 elsewhere.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsFavoriteIcds: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsFavoriteIcds.put("code", TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteIcds.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteIcds.put("latinName", TableInfo.Column("latinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteIcds.put("revisionNumber", TableInfo.Column("revisionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteIcds.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFavoriteIcds: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesFavoriteIcds: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFavoriteIcds: TableInfo = TableInfo("favorite_icds", _columnsFavoriteIcds, _foreignKeysFavoriteIcds, _indicesFavoriteIcds)
                val _existingFavoriteIcds: TableInfo = read(connection, "favorite_icds")
                if (!_infoFavoriteIcds.equals(_existingFavoriteIcds)) {
                    return RoomOpenDelegate.ValidationResult(false, """
              |favorite_icds(com.fenritra.drugs.data.entity.FavoriteIcd).
              | Expected:
              |""".trimMargin() + _infoFavoriteIcds + """
              |
              | Found:
              |""".trimMargin() + _existingFavoriteIcds)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_icds")
    }

    override fun clearAllTables() {
        // The false flag matches the empty foreign-key set validated above; rows are deleted but
        // the table stays.
        super.performClear(false, "favorite_icds")
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    public override fun favoriteIcdsDao(): FavoriteIcdDao = _favoriteIcdDao.value

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(FavoriteIcdDao::class, FavoriteIcdDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }
}
