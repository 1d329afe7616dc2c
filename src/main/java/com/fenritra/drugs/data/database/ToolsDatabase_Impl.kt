/*
 * Supplies the concrete Room database behind ToolsDatabase at schema version 2, holding two
 * tables: tool, keyed by name, and tool_json_spec, keyed by toolId. The open delegate creates both
 * tables and the identity row on a fresh file, strips FTS sync triggers before migrations, and
 * starts the invalidation tracker on open. Its validation step checks tool first and then
 * tool_json_spec against fixed column maps, stopping at the first mismatch. Table names are
 * repeated in createAllTables, dropAllTables, the tracker and clearAllTables, so adding or
 * renaming a table means changing all four.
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
import com.fenritra.drugs.data.dao.ToolDao
import com.fenritra.drugs.data.dao.ToolDao_Impl
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LOCAL_VARIABLE_EARLY_DECLARATION", "REDUNDANT_PROJECTION")
public class ToolsDatabase_Impl : ToolsDatabase() {
  /**
   * The DAO is created on the first call to toolDao and reused afterwards, so all callers share
   * one ToolDao_Impl tied to this database; default lazy synchronizes that first creation.
   */
  private val _toolDao: Lazy<ToolDao> = lazy {
    ToolDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 2 with two hashes; the first must equal the identity_hash written in
    // createAllTables. Since createAutoMigrations returns nothing, a file at an older version
    // opens only if the builder was given a migration path or a destructive fallback.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "a5ccd3358b2bd4a61519b98045fac650", "44cf6be605740772a16369ff6268fe38") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // name is the only primary key, so each tool name has one row; the three is_ columns are
        // INTEGER NOT NULL, and the nullable columns here must match the notNull false entries in
        // onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tool` (`name` TEXT NOT NULL, `localized_title` TEXT NOT NULL, `localized_subtitle` TEXT, `localized_abbreviated_title` TEXT NOT NULL, `icon` TEXT NOT NULL, `is_recent` INTEGER NOT NULL, `is_hidden_from_tools_tab` INTEGER NOT NULL, `drugs` TEXT NOT NULL, `is_tool_for_your_spec` INTEGER NOT NULL, `search_keywords` TEXT NOT NULL, `categories` TEXT, `conditions` TEXT, `suggested_international_specializations` TEXT, `url` TEXT, PRIMARY KEY(`name`))")
        // No foreign key links tool_json_spec to tool, so a spec row for a toolId can exist
        // without a matching tool and is not removed when that tool is.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tool_json_spec` (`toolId` TEXT NOT NULL, `json_spec` TEXT NOT NULL, PRIMARY KEY(`toolId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one identity row with id 42, even if creation runs
        // against a file that already has it.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5ccd3358b2bd4a61519b98045fac650')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Neither table references the other, so the drop order does not matter; room_master_table
        // is kept for createAllTables to overwrite.
        connection.execSQL("DROP TABLE IF EXISTS `tool`")
        connection.execSQL("DROP TABLE IF EXISTS `tool_json_spec`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Needed on every open so the tracker begins watching tool and tool_json_spec on this
        // connection.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes FTS sync triggers before migrating; this schema declares no FTS tables, as the
        // empty shadow map shows.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsTool: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Each Column gives name, SQL type, notNull and primary-key position, which is 1 for name
        // and 0 for every other column, with no default value.
        _columnsTool.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("localized_title", TableInfo.Column("localized_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("localized_subtitle", TableInfo.Column("localized_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("localized_abbreviated_title", TableInfo.Column("localized_abbreviated_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("is_recent", TableInfo.Column("is_recent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("is_hidden_from_tools_tab", TableInfo.Column("is_hidden_from_tools_tab", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("drugs", TableInfo.Column("drugs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("is_tool_for_your_spec", TableInfo.Column("is_tool_for_your_spec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("search_keywords", TableInfo.Column("search_keywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("categories", TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("conditions", TableInfo.Column("conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("suggested_international_specializations", TableInfo.Column("suggested_international_specializations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTool.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTool: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTool: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTool: TableInfo = TableInfo("tool", _columnsTool, _foreignKeysTool, _indicesTool)
        // Reads the live table's columns, keys and indices; a mismatch returns at once, so a
        // broken tool table hides any problem in tool_json_spec until tool is fixed.
        val _existingTool: TableInfo = read(connection, "tool")
        if (!_infoTool.equals(_existingTool)) {
          // The message names the table and prints both the expected and found TableInfo; Room
          // treats an invalid result as an error when opening.
          return ValidationResult(false, """
              |tool(com.fenritra.drugs.network.entity.Tool).
              | Expected:
              |""".trimMargin() + _infoTool + """
              |
              | Found:
              |""".trimMargin() + _existingTool)
        }
        val _columnsToolJsonSpec: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // toolId is the primary key at position 1; both columns are required, and there are no
        // indices or foreign keys to compare.
        _columnsToolJsonSpec.put("toolId", TableInfo.Column("toolId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToolJsonSpec.put("json_spec", TableInfo.Column("json_spec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysToolJsonSpec: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesToolJsonSpec: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoToolJsonSpec: TableInfo = TableInfo("tool_json_spec", _columnsToolJsonSpec, _foreignKeysToolJsonSpec, _indicesToolJsonSpec)
        val _existingToolJsonSpec: TableInfo = read(connection, "tool_json_spec")
        if (!_infoToolJsonSpec.equals(_existingToolJsonSpec)) {
          return ValidationResult(false, """
              |tool_json_spec(com.fenritra.drugs.network.entity.ToolJsonSpec).
              | Expected:
              |""".trimMargin() + _infoToolJsonSpec + """
              |
              | Found:
              |""".trimMargin() + _existingToolJsonSpec)
        }
        // Reached only when both tables match their expected shape exactly.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Writes to either table notify observers; the empty maps mean no shadow tables or views feed
    // into them.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tool", "tool_json_spec")
  }

  public override fun clearAllTables() {
    // Empties both tables but keeps them; false says foreign keys are not in use, matching the
    // empty foreign-key sets in validation.
    super.performClear(false, "tool", "tool_json_spec")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Lists the converters ToolDao needs so Room can match them against converters handed to the
    // builder.
    _typeConvertersMap.put(ToolDao::class, ToolDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Both auto-migration hooks return empty collections, so upgrades rely entirely on migrations or
   * fallbacks configured on the builder.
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
   * Reading value builds the DAO on the first call and returns the same instance afterwards.
   */
  public override fun toolDao(): ToolDao = _toolDao.value
}
