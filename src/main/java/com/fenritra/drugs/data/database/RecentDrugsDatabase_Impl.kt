/*
 * Supplies the concrete Room database behind RecentDrugsDatabase, with a single table,
 * recent_drugs, keyed by drugId. Room uses the delegate from createOpenDelegate for several jobs:
 * it builds the schema on a fresh file, records the identity hash in room_master_table, strips FTS
 * sync triggers before migrations, starts the invalidation tracker on open, and checks the live
 * table against a fixed column map. The tracker, clearAllTables and the DAO accessor all name the
 * same one table, so a schema change has to be made in each of them together.
 */
package com.fenritra.drugs.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.fenritra.drugs.data.dao.RecentDrugsDao
import com.fenritra.drugs.data.dao.RecentDrugsDao_Impl
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LOCAL_VARIABLE_EARLY_DECLARATION", "REDUNDANT_PROJECTION")
public class RecentDrugsDatabase_Impl : RecentDrugsDatabase() {
  /**
   * The DAO is built on the first call to recentDrugsDao and then reused, so every caller shares
   * one RecentDrugsDao_Impl bound to this database; the default lazy mode synchronizes creation,
   * so concurrent first calls still get one instance.
   */
  private val _recentDrugsDao: Lazy<RecentDrugsDao> = lazy {
    RecentDrugsDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 and two hashes: the first must equal the identity_hash that createAllTables
    // writes, and Room compares the stored value on open to detect a file built from a different
    // schema, so a schema change means updating version, hashes and the SQL below together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "cdbc041859db03777ed742764b2f65da", "32474c8c1852d2c17901675b90c4990e") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // drugId is the only primary key, so each drug has at most one row; the nullable columns
        // here (activeIngredient, smpcUrl, insuranceListCode, atc) must stay the ones marked
        // notNull false in onValidateSchema or validation fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_drugs` (`drugId` TEXT NOT NULL, `registeredName` TEXT NOT NULL, `activeIngredient` TEXT, `isSupplement` INTEGER NOT NULL, `hasSmpc` INTEGER NOT NULL, `hasPdf` INTEGER NOT NULL, `smpcUrl` TEXT, `insuranceListCode` TEXT, `atc` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`drugId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row with id 42 even if this runs against a
        // file that already has one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdbc041859db03777ed742764b2f65da')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only recent_drugs is dropped; room_master_table is left for createAllTables to
        // overwrite.
        connection.execSQL("DROP TABLE IF EXISTS `recent_drugs`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open so the tracker from createInvalidationTracker starts watching
        // recent_drugs on this connection.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes FTS sync triggers before any migration step; this schema declares no FTS tables,
        // as the empty shadow map shows.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each Column gives name, SQL type, notNull and primary-key position, which is 1 for
        // drugId and 0 for every other column, with no default value.
        val _columnsRecentDrugs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecentDrugs.put("drugId", TableInfo.Column("drugId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDrugs.put("registeredName", TableInfo.Column("registeredName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDrugs.put("activeIngredient", TableInfo.Column("activeIngredient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDrugs.put("isSupplement", TableInfo.Column("isSupplement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDrugs.put("hasSmpc", TableInfo.Column("hasSmpc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDrugs.put("hasPdf", TableInfo.Column("hasPdf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDrugs.put("smpcUrl", TableInfo.Column("smpcUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDrugs.put("insuranceListCode", TableInfo.Column("insuranceListCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDrugs.put("atc", TableInfo.Column("atc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDrugs.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentDrugs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentDrugs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentDrugs: TableInfo = TableInfo("recent_drugs", _columnsRecentDrugs, _foreignKeysRecentDrugs, _indicesRecentDrugs)
        // Reads the live table's columns, keys and indices from the connection; any difference in
        // type, nullability, key position or column set makes the equals check fail.
        val _existingRecentDrugs: TableInfo = read(connection, "recent_drugs")
        if (!_infoRecentDrugs.equals(_existingRecentDrugs)) {
          // The message prints both TableInfo values side by side, and Room treats an invalid
          // result as an error when opening instead of continuing.
          return ValidationResult(false, """
              |recent_drugs(com.fenritra.drugs.data.entity.RecentDrugInfo).
              | Expected:
              |""".trimMargin() + _infoRecentDrugs + """
              |
              | Found:
              |""".trimMargin() + _existingRecentDrugs)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Tracks recent_drugs alone; the empty maps mean there are no shadow tables or views whose
    // changes need routing to it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_drugs")
  }

  public override fun clearAllTables() {
    // Deletes all rows but keeps the table; false says foreign keys are not in use, matching the
    // empty foreign-key set in validation.
    super.performClear(false, "recent_drugs")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Lists the converters the DAO needs so Room can match them against converters handed to the
    // builder.
    _typeConvertersMap.put(RecentDrugsDao::class, RecentDrugsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Both auto-migration hooks return empty collections, so leaving version 1 depends only on
   * migrations or fallbacks given to the builder.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reading value creates the DAO on the first call and returns that same instance afterwards.
   */
  public override fun recentDrugsDao(): RecentDrugsDao = _recentDrugsDao.value
}
