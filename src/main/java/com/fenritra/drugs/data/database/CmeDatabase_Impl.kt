/*
 * Implements CmeDatabase for Room. It supplies an open delegate that creates, drops and checks the
 * single cme table at schema version 3, an invalidation tracker that watches that table, and a
 * lazily built CmeDao_Impl. On open, Room uses the delegate to create tables for a new file, or to
 * run migrations between onPreMigrate and onPostMigrate for an older one. It then calls
 * onValidateSchema to compare the expected cme layout with the one in the file. The column list in
 * createAllTables, the column map in onValidateSchema and the columns added by CME_MIGRATION_1_2
 * and CME_MIGRATION_2_3 must stay in step, or a migrated file fails validation.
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
import com.fenritra.drugs.data.dao.CmeDao
import com.fenritra.drugs.data.dao.CmeDao_Impl
import kotlin.reflect.KClass

/**
 * The whole schema is fixed in code here: one table, cme, with no foreign keys, indices, views,
 * shadow tables or auto migrations.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
public class CmeDatabase_Impl : CmeDatabase() {
    /**
     * Built on the first cmeDao() call and then reused. Kotlin's default lazy mode is
     * synchronized, so concurrent first calls still create only one CmeDao_Impl.
     */
    private val _cmeDao: Lazy<CmeDao> = lazy {
        CmeDao_Impl(this)
    }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 3 is the target of CME_MIGRATION_2_3. The first hash string is the identity hash
        // that createAllTables writes into room_master_table, and the two must stay equal.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
                "dc034ea0813d065e345646dc2092b3ff", "1bc671877292dc9203256dccfa9dec60") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // Runs only for a new file. Columns that the migrations add with ALTER TABLE are
                // declared here without NOT NULL, so new and migrated files end with the same
                // layout. Because cme_course_id is the primary key, two courses cannot share an
                // id.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `cme` (`cme_course_id` TEXT NOT NULL, `cme_course_name` TEXT NOT NULL, `cme_course_title` TEXT NOT NULL, `cme_course_description` TEXT NOT NULL, `cme_course_cme_type` TEXT NOT NULL, `cme_course_max_credit_points` REAL, `cme_course_is_highlighted` INTEGER NOT NULL, `cme_course_reading_time_min` INTEGER, `cme_course_testing_time_min` INTEGER, `cme_course_targeted_at_your_spec` INTEGER NOT NULL, `cme_course_international_specializations` TEXT NOT NULL, `cme_course_is_in_accreditation` INTEGER NOT NULL, `cme_course_search_keywords` TEXT, `cme_course_non_accredited` INTEGER, `cme_course_contributors_authors` TEXT, `cme_course_contributors_reviewers` TEXT, `cme_course_contributors_course_organizers` TEXT, `cme_course_contributors_coordinators` TEXT, `cme_status_page` TEXT, `cme_status_opened_at` TEXT, `cme_status_started_at` TEXT, `cme_status_read_materials_at` TEXT, `cme_status_first_response_at` TEXT, `cme_status_last_response_at` TEXT, `cme_status_completed_course_at` TEXT, `cme_status_completed_course_status` TEXT, `cme_status_percent_completed` REAL, `cme_status_is_archived` INTEGER, PRIMARY KEY(`cme_course_id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row at the fixed id, overwriting any earlier
                // hash instead of adding a second row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc034ea0813d065e345646dc2092b3ff')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // Only the cme table is dropped; room_master_table is left in place.
                connection.execSQL("DROP TABLE IF EXISTS `cme`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Starts change tracking on this connection so observers of the cme table are
                // notified after writes. It runs on every open, not only on creation.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Runs before the migrations. The database declares no FTS tables, as the empty
                // shadow table map in createInvalidationTracker shows.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Compares the expected table layout with the one found in the database file.
            public override fun onValidateSchema(connection: SQLiteConnection):
                    RoomOpenDelegate.ValidationResult {
                // Each TableInfo.Column below takes a name, SQL type, not-null flag, primary key
                // position (1 for the key column, 0 otherwise) and default value. No column here
                // has a default.
                val _columnsCme: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsCme.put("cme_course_id", TableInfo.Column("cme_course_id", "TEXT", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_name", TableInfo.Column("cme_course_name", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_title", TableInfo.Column("cme_course_title", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_description", TableInfo.Column("cme_course_description",
                        "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_cme_type", TableInfo.Column("cme_course_cme_type", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // REAL and nullable, matching the CREATE TABLE statement; changing either side
                // alone makes the comparison at the end fail.
                _columnsCme.put("cme_course_max_credit_points",
                        TableInfo.Column("cme_course_max_credit_points", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_is_highlighted",
                        TableInfo.Column("cme_course_is_highlighted", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_reading_time_min",
                        TableInfo.Column("cme_course_reading_time_min", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_testing_time_min",
                        TableInfo.Column("cme_course_testing_time_min", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_targeted_at_your_spec",
                        TableInfo.Column("cme_course_targeted_at_your_spec", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_international_specializations",
                        TableInfo.Column("cme_course_international_specializations", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_is_in_accreditation",
                        TableInfo.Column("cme_course_is_in_accreditation", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // From here through cme_course_contributors_coordinators, the columns were added
                // by the migrations. They are nullable even where every migrated row holds a
                // value, such as the keywords copied from the title.
                _columnsCme.put("cme_course_search_keywords",
                        TableInfo.Column("cme_course_search_keywords", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_non_accredited",
                        TableInfo.Column("cme_course_non_accredited", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_contributors_authors",
                        TableInfo.Column("cme_course_contributors_authors", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_contributors_reviewers",
                        TableInfo.Column("cme_course_contributors_reviewers", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_contributors_course_organizers",
                        TableInfo.Column("cme_course_contributors_course_organizers", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_course_contributors_coordinators",
                        TableInfo.Column("cme_course_contributors_coordinators", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // All the cme_status_* columns are nullable, so a course row can exist with no
                // status recorded.
                _columnsCme.put("cme_status_page", TableInfo.Column("cme_status_page", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_status_opened_at",
                        TableInfo.Column("cme_status_opened_at", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_status_started_at",
                        TableInfo.Column("cme_status_started_at", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_status_read_materials_at",
                        TableInfo.Column("cme_status_read_materials_at", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_status_first_response_at",
                        TableInfo.Column("cme_status_first_response_at", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_status_last_response_at",
                        TableInfo.Column("cme_status_last_response_at", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_status_completed_course_at",
                        TableInfo.Column("cme_status_completed_course_at", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_status_completed_course_status",
                        TableInfo.Column("cme_status_completed_course_status", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_status_percent_completed",
                        TableInfo.Column("cme_status_percent_completed", "REAL", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsCme.put("cme_status_is_archived",
                        TableInfo.Column("cme_status_is_archived", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // These empty sets mean the expected layout of cme declares no foreign keys and no
                // indices.
                val _foreignKeysCme: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCme: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoCme: TableInfo = TableInfo("cme", _columnsCme, _foreignKeysCme,
                        _indicesCme)
                // Reads the actual columns, foreign keys and indices of cme from the open file.
                val _existingCme: TableInfo = TableInfo.read(connection, "cme")
                if (!_infoCme.equals(_existingCme)) {
                    // The failure result carries both layouts in its message, which is the
                    // quickest way to find a column whose type, nullability or key position has
                    // drifted.
                    return RoomOpenDelegate.ValidationResult(false,
                            "cme(com.fenritra.drugs.network.entity.Cme).\n Expected:\n${_infoCme}\n Found:\n${_existingCme}")
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because cme has no FTS shadow table and no view depends on it, so
        // only cme itself is tracked.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "cme")
    }

    public override fun clearAllTables() {
        // The false argument means the table has no foreign keys that need handling during the
        // clear; only cme is emptied.
        super.performClear(false, "cme")
    }

    public override
            fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
        val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> =
                mutableMapOf()
        // The converter list comes from CmeDao_Impl.requiredConverters and is keyed by the DAO
        // interface class, so Room can match each DAO with the converter classes it needs.
        _typeConvertersMap.put(CmeDao::class, CmeDao_Impl.requiredConverters)
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override
            fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        // No automatic migrations are generated, so moving a file from version 1 or 2 to version 3
        // depends on Migration objects such as CME_MIGRATION_1_2 and CME_MIGRATION_2_3.
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Returns the same CmeDao_Impl on every call for this database instance.
     */
    public override fun cmeDao(): CmeDao = _cmeDao.value
}
