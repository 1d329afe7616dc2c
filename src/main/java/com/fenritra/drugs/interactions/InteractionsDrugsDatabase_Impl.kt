/*
 * Implements a Room database with one table, interaction_drugs, at schema version 1. Room calls
 * the delegate from createOpenDelegate when it opens the file. The delegate creates or drops the
 * table, links the invalidation tracker on open and checks the table on disk against the expected
 * columns. The tracker, clearAllTables and the DAO all work on that same single table. Only the
 * DAO's own converters are listed, and no auto-migrations are declared.
 */
package com.fenritra.drugs.interactions

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class InteractionsDrugsDatabase_Impl() : InteractionsDrugsDatabase() {
  /**
   * The DAO is built on the first interactionsDrugsDao() call, and that same instance is returned
   * afterwards; lazy's default mode is synchronized, so two threads calling it at once still get
   * one instance.
   */
  private val _interactionsDrugsDao: Lazy<InteractionsDrugsDao> = lazy {
    InteractionsDrugsDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version. The second string must stay identical to the hash
    // inserted into room_master_table below.
    val _openDelegate = object : RoomOpenDelegate(1, "7f01ed7dc180de987f2e0dd51c71c23e", "272a1df3d24e05c24c152cbe68aee59d") {
      override fun createAllTables(connection: SQLiteConnection) {
        // Column names, types, nullability and primary key here must match the TableInfo.Column
        // entries in onValidateSchema, or opening the database fails validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `interaction_drugs` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `ix_id` TEXT NOT NULL, `is_drug` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Room's bookkeeping table keeps the identity hash so it can detect a schema change the
        // next time the database opens.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps this to a single row, even if createAllTables runs
        // again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f01ed7dc180de987f2e0dd51c71c23e')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `interaction_drugs`")
      }

      // No extra setup is done when the database is first created.
      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // This attaches the invalidation tracker to the connection, so observers of
        // interaction_drugs are told when its rows change.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step, so that leftover FTS sync triggers cannot fire while
        // tables change.
        dropFtsSyncTriggers(connection)
      }

      // Nothing extra is done after a migration.
      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The primary key position is 1 only for id. notNull is false only for subtitle, the one
        // nullable column.
        val _columnsInteractionDrugs: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsInteractionDrugs.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInteractionDrugs.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInteractionDrugs.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInteractionDrugs.put("ix_id", TableInfo.Column("ix_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInteractionDrugs.put("is_drug", TableInfo.Column("is_drug", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected table declares no foreign keys and no indices.
        val _foreignKeysInteractionDrugs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInteractionDrugs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInteractionDrugs: TableInfo = TableInfo("interaction_drugs", _columnsInteractionDrugs, _foreignKeysInteractionDrugs, _indicesInteractionDrugs)
        // Reads the columns, keys and indices that the table on disk actually has.
        val _existingInteractionDrugs: TableInfo = TableInfo.read(connection, "interaction_drugs")
        // A difference in any column's name, type, nullability or primary key position fails
        // validation; the message prints both the expected and the found layout to help diagnose
        // it.
        if (!_infoInteractionDrugs.equals(_existingInteractionDrugs)) {
          return RoomOpenDelegate.ValidationResult(false, "interaction_drugs(com.fenritra.drugs.interactions.InteractionBase).\n Expected:\n" + _infoInteractionDrugs + "\n" + " Found:\n" + _existingInteractionDrugs)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables and no views, so the tracker watches only interaction_drugs.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "interaction_drugs")
  }

  public override fun clearAllTables() {
    // Empties interaction_drugs; the table itself and its schema stay.
    performClear(false, "interaction_drugs")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Entries are keyed by DAO class and hold the converters that DAO reports it needs.
    _typeConvertersMap.put(InteractionsDrugsDao::class, InteractionsDrugsDao_Impl.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Returned empty because no auto-migration specs exist.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Returned empty; this database registers no auto-migrations.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun interactionsDrugsDao(): InteractionsDrugsDao = _interactionsDrugsDao.value
}
