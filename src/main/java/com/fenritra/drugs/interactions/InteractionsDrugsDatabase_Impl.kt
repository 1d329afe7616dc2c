package com.fenritra.drugs.interactions

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import com.google.android.gms.internal.measurement.C1_2

import dbschema.ColumnSchema
import dbschema.TableSchema

import migrationutil.MigrationUtil

import sqlutil.SqlUtil

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class InteractionsDrugsDatabase_Impl() : InteractionsDrugsDatabase() {
  /**
   * Built on first access and reused, so every call returns the same DAO instance.
   */
  private val _interactionsDrugsDao: Lazy<InteractionsDrugsDao> = lazy {
    InteractionsDrugsDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1. The first hash must equal the one inserted into room_master_table below;
    // changing the tables means changing both together.
    val _openDelegate = object : RoomOpenDelegate(1, "7f01ed7dc180de987f2e0dd51c71c23e", "27a9fa9c0191d3e623a2fb2bfcf4e3c1") {
      override fun createAllTables(connection: SQLiteConnection) {
        // Column names, types, nullability and primary key here must match the ColumnSchema
        // entries in onValidateSchema, or opening the database fails validation.
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS `interaction_drugs` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `ix_id` TEXT NOT NULL, `is_drug` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection)
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        // Fixed id 42 with INSERT OR REPLACE keeps a single row holding the identity hash.
        SqlUtil.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f01ed7dc180de987f2e0dd51c71c23e')", connection)
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Only the data table is dropped; room_master_table stays.
        SqlUtil.execSql("DROP TABLE IF EXISTS `interaction_drugs`", connection)
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open so writes to interaction_drugs reach observers.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        MigrationUtil.onPreMigrate(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The third argument is 1 only for id, the primary key. The last flag is false only for
        // subtitle, the one nullable column.
        val _columnsInteractionDrugs: MutableMap<String, ColumnSchema> = LinkedHashMap<String, ColumnSchema>()
        _columnsInteractionDrugs.put("id", ColumnSchema("id", "TEXT", 1, null, 1, true))
        _columnsInteractionDrugs.put("title", ColumnSchema("title", "TEXT", 0, null, 1, true))
        _columnsInteractionDrugs.put("subtitle", ColumnSchema("subtitle", "TEXT", 0, null, 1, false))
        _columnsInteractionDrugs.put("ix_id", ColumnSchema("ix_id", "TEXT", 0, null, 1, true))
        _columnsInteractionDrugs.put("is_drug", ColumnSchema("is_drug", "INTEGER", 0, null, 1, true))
        val _foreignKeysInteractionDrugs: MutableSet<Any> = mutableSetOf<Any>()
        val _indicesInteractionDrugs: MutableSet<Any> = mutableSetOf<Any>()
        val _infoInteractionDrugs: TableSchema = TableSchema("interaction_drugs", _columnsInteractionDrugs, _foreignKeysInteractionDrugs, _indicesInteractionDrugs)
        val _existingInteractionDrugs: TableSchema = C1_2.o("interaction_drugs", connection)
        // Any mismatch, including an extra column or index, fails the open and reports both
        // schemas.
        if (!_infoInteractionDrugs.equals(_existingInteractionDrugs)) {
          return RoomOpenDelegate.ValidationResult(false, "interaction_drugs(com.fenritra.drugs.interactions.InteractionBase).\n Expected:\n" + _infoInteractionDrugs + "\n" + " Found:\n" + _existingInteractionDrugs)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only interaction_drugs is observed; there are no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "interaction_drugs")
  }

  public override fun clearAllTables() {
    performClear(false, "interaction_drugs")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(InteractionsDrugsDao::class, InteractionsDrugsDao_Impl.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<*>, Any>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun interactionsDrugsDao(): InteractionsDrugsDao = _interactionsDrugsDao.value
}
