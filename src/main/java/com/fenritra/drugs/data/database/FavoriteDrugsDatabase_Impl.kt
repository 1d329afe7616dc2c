/*
 * Implements FavoriteDrugsDatabase for Room with one table, favorite_drugs, at schema version 1.
 * The open delegate creates or drops that table, starts change tracking on open and checks the
 * file's layout against the expected one. The DAO is built lazily on first request. The columns in
 * createAllTables and in onValidateSchema must match, because any difference makes the check fail
 * when the file is opened.
 */
package com.fenritra.drugs.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.fenritra.drugs.data.dao.FavoriteDrugsDao
import com.fenritra.drugs.data.dao.FavoriteDrugsDao_Impl
import kotlin.reflect.KClass

/**
 * Apart from the DAO and its converter list, every override returns fixed data about the single
 * favorite_drugs table.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
public class FavoriteDrugsDatabase_Impl : FavoriteDrugsDatabase() {
    /**
     * Created once on the first favoriteDrugsDao() call through Kotlin's synchronized lazy, then
     * shared.
     */
    private val _favoriteDrugsDao: Lazy<FavoriteDrugsDao> = lazy {
        FavoriteDrugsDao_Impl(this)
    }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1. The first hash must equal the one that createAllTables writes into
        // room_master_table.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
                "4b894f2242157d4a8d6954ac581d0ca8", "f16e747321be76454e758b49a51275aa") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // drugId is the primary key, so each drug appears at most once. timestamp is a
                // required INTEGER, while the nullable TEXT columns may be absent for a drug.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_drugs` (`drugId` TEXT NOT NULL, `registeredName` TEXT NOT NULL, `activeIngredient` TEXT, `isSupplement` INTEGER NOT NULL, `hasSmpc` INTEGER NOT NULL, `hasPdf` INTEGER NOT NULL, `smpcUrl` TEXT, `insuranceListCode` TEXT, `atc` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`drugId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE leaves one row at the fixed id holding the current identity
                // hash.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b894f2242157d4a8d6954ac581d0ca8')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // Drops only favorite_drugs, not room_master_table.
                connection.execSQL("DROP TABLE IF EXISTS `favorite_drugs`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Starts change tracking for favorite_drugs on every open so observers hear about
                // writes.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // The database declares no FTS tables, as the empty shadow map in
                // createInvalidationTracker shows.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Compares the expected table layout with the one found in the database file.
            public override fun onValidateSchema(connection: SQLiteConnection):
                    RoomOpenDelegate.ValidationResult {
                val _columnsFavoriteDrugs: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // Only drugId has primary key position 1; every other column uses 0, and no column
                // has a default value.
                _columnsFavoriteDrugs.put("drugId", TableInfo.Column("drugId", "TEXT", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteDrugs.put("registeredName", TableInfo.Column("registeredName", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Nullable here and in CREATE TABLE; a mismatch in the not-null flag alone fails
                // validation.
                _columnsFavoriteDrugs.put("activeIngredient", TableInfo.Column("activeIngredient",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteDrugs.put("isSupplement", TableInfo.Column("isSupplement", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteDrugs.put("hasSmpc", TableInfo.Column("hasSmpc", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteDrugs.put("hasPdf", TableInfo.Column("hasPdf", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteDrugs.put("smpcUrl", TableInfo.Column("smpcUrl", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteDrugs.put("insuranceListCode",
                        TableInfo.Column("insuranceListCode", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsFavoriteDrugs.put("atc", TableInfo.Column("atc", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // Not null in both places, so every stored favorite needs a timestamp.
                _columnsFavoriteDrugs.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // No foreign keys or indices are expected on favorite_drugs.
                val _foreignKeysFavoriteDrugs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesFavoriteDrugs: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFavoriteDrugs: TableInfo = TableInfo("favorite_drugs",
                        _columnsFavoriteDrugs, _foreignKeysFavoriteDrugs, _indicesFavoriteDrugs)
                // Reads the file's actual columns, foreign keys and indices for favorite_drugs.
                val _existingFavoriteDrugs: TableInfo = TableInfo.read(connection,
                        "favorite_drugs")
                if (!_infoFavoriteDrugs.equals(_existingFavoriteDrugs)) {
                    // On failure, the message holds both layouts, so a drifted column can be
                    // spotted by comparing them.
                    return RoomOpenDelegate.ValidationResult(false,
                            "favorite_drugs(com.fenritra.drugs.data.entity.FavoriteDrugInfo).\n Expected:\n${_infoFavoriteDrugs}\n Found:\n${_existingFavoriteDrugs}")
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // The maps are empty because there are no FTS shadow tables and no views, so only
        // favorite_drugs is observed.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_drugs")
    }

    public override fun clearAllTables() {
        // The false argument means no foreign keys need handling while favorite_drugs is emptied.
        super.performClear(false, "favorite_drugs")
    }

    public override
            fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
        val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> =
                mutableMapOf()
        // Unlike in CmeDatabase_Impl, the converter list is read through a getRequiredConverters()
        // call on FavoriteDrugsDao_Impl.
        _typeConvertersMap.put(FavoriteDrugsDao::class, FavoriteDrugsDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override
            fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        // No automatic migrations are generated, so this list and the spec set above stay empty.
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Returns the one lazily built FavoriteDrugsDao_Impl for this database.
     */
    public override fun favoriteDrugsDao(): FavoriteDrugsDao = _favoriteDrugsDao.value
}
