/*
 * Stores and reads RecentDrugInfo rows in the recent_drugs table through a RoomDatabase,
 * implementing RecentDrugsDao. Three statement adapters are built once in init. They hold the SQL
 * for insert-or-replace, delete by drugId and update by drugId, and bind an entity's fields to
 * numbered placeholders; the entity write methods hand their arguments to them. Every write runs
 * through performSuspending inside a transaction, while getById and getRowCount read without one,
 * and getAllAsFlow returns a Flow whose query runs again whenever recent_drugs is reported
 * changed. Rows are read back by looking up column indexes by name, turning stored integers into
 * Booleans and SQL NULL into null.
 */
package com.fenritra.drugs.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.data.entity.RecentDrugInfo
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint")
class RecentDrugsDao_Impl(
    __db: RoomDatabase,
) : RecentDrugsDao {
    /**
     * The single database handle that every query, write and the observed Flow go through.
     */
    private val __db: RoomDatabase

    /**
     * Insert adapter whose SQL uses INSERT OR REPLACE, so a row that collides with an existing one
     * on a unique constraint is replaced instead of making the insert fail.
     */
    private val __insertAdapterOfRecentDrugInfo: EntityInsertAdapter<RecentDrugInfo>

    /**
     * Delete adapter that matches rows on drugId alone, so every other field of the entity passed
     * in is ignored.
     */
    private val __deleteAdapterOfRecentDrugInfo: EntityDeleteOrUpdateAdapter<RecentDrugInfo>

    /**
     * Update adapter that rewrites all ten columns of the row whose drugId equals the entity's; OR
     * ABORT makes a constraint violation abort the statement with an error.
     */
    private val __updateAdapterOfRecentDrugInfo: EntityDeleteOrUpdateAdapter<RecentDrugInfo>

    init {
        this.__db = __db
        __insertAdapterOfRecentDrugInfo = object : EntityInsertAdapter<RecentDrugInfo>() {
            // Placeholder numbers 1 to 10 follow the column list in order, and bind below must use
            // the same numbering or values land in the wrong columns.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `recent_drugs` (`drugId`,`registeredName`,`activeIngredient`,`isSupplement`,`hasSmpc`,`hasPdf`,`smpcUrl`,`insuranceListCode`,`atc`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: RecentDrugInfo,
            ) {
                // drugId and registeredName are bound without a null check; the read side treats
                // both as non-null String.
                statement.bindText(1, entity.drugId)
                statement.bindText(2, entity.registeredName)
                // Nullable text columns bind SQL NULL explicitly, because bindText only accepts a
                // non-null String.
                val _tmpActiveIngredient: String? = entity.activeIngredient
                if (_tmpActiveIngredient == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpActiveIngredient)
                }
                // Booleans are stored as integers, e.g. isSupplement = true binds 1 and false
                // binds 0; reads treat any nonzero value as true.
                val _tmp: Int = if (entity.isSupplement) 1 else 0
                statement.bindLong(4, _tmp.toLong())
                val _tmp_1: Int = if (entity.hasSmpc) 1 else 0
                statement.bindLong(5, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.hasPdf) 1 else 0
                statement.bindLong(6, _tmp_2.toLong())
                val _tmpSmpcUrl: String? = entity.smpcUrl
                if (_tmpSmpcUrl == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpSmpcUrl)
                }
                val _tmpInsuranceListCode: String? = entity.insuranceListCode
                if (_tmpInsuranceListCode == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpInsuranceListCode)
                }
                val _tmpAtc: String? = entity.atc
                if (_tmpAtc == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpAtc)
                }
                // The timestamp is bound as a Long unchanged; it is the sort key for getAllAsFlow
                // and the eviction key for deleteOldestRows.
                statement.bindLong(10, entity.timestamp)
            }
        }
        __deleteAdapterOfRecentDrugInfo = object : EntityDeleteOrUpdateAdapter<RecentDrugInfo>() {
            override fun createQuery(): String = "DELETE FROM `recent_drugs` WHERE `drugId` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: RecentDrugInfo,
            ) {
                statement.bindText(1, entity.drugId)
            }
        }
        __updateAdapterOfRecentDrugInfo = object : EntityDeleteOrUpdateAdapter<RecentDrugInfo>() {
            // Eleven placeholders: ten for the SET list and the last one for the WHERE key.
            override fun createQuery(): String = "UPDATE OR ABORT `recent_drugs` SET `drugId` = ?,`registeredName` = ?,`activeIngredient` = ?,`isSupplement` = ?,`hasSmpc` = ?,`hasPdf` = ?,`smpcUrl` = ?,`insuranceListCode` = ?,`atc` = ?,`timestamp` = ? WHERE `drugId` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: RecentDrugInfo,
            ) {
                statement.bindText(1, entity.drugId)
                statement.bindText(2, entity.registeredName)
                val _tmpActiveIngredient: String? = entity.activeIngredient
                if (_tmpActiveIngredient == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpActiveIngredient)
                }
                val _tmp: Int = if (entity.isSupplement) 1 else 0
                statement.bindLong(4, _tmp.toLong())
                val _tmp_1: Int = if (entity.hasSmpc) 1 else 0
                statement.bindLong(5, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.hasPdf) 1 else 0
                statement.bindLong(6, _tmp_2.toLong())
                val _tmpSmpcUrl: String? = entity.smpcUrl
                if (_tmpSmpcUrl == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpSmpcUrl)
                }
                val _tmpInsuranceListCode: String? = entity.insuranceListCode
                if (_tmpInsuranceListCode == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpInsuranceListCode)
                }
                val _tmpAtc: String? = entity.atc
                if (_tmpAtc == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpAtc)
                }
                statement.bindLong(10, entity.timestamp)
                // The WHERE key is the same entity.drugId bound to placeholder 1, so an update
                // cannot rename a row: after changing drugId, updateDrug targets the row with the
                // new id and changes nothing if none exists.
                statement.bindText(11, entity.drugId)
            }
        }
    }

    /**
     * The subquery picks the drugIds of the `limit` rows with the smallest timestamps, and the
     * outer DELETE removes them. For example, timestamps 100, 200, 300 with limit 2 leave only the
     * 300 row. A limit of 0 removes nothing, and in SQLite a negative LIMIT has no bound, so every
     * row goes. Rows with equal timestamps have no defined order between them.
     */
    override suspend fun deleteOldestRows(limit: Int) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            val _sql: String =
                "DELETE FROM recent_drugs WHERE drugId IN (SELECT drugId FROM recent_drugs ORDER BY timestamp ASC LIMIT ?)"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, limit.toLong())
                // One step runs the DELETE; the finally block closes the statement even if the
                // step throws.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Clears the whole table in a single statement inside a write transaction.
     */
    override suspend fun deleteAll() {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            val _sql: String = "DELETE FROM recent_drugs"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns a Flow of all rows, newest timestamp first. createFlow watches recent_drugs and runs
     * this block again after any write to that table, emitting a fresh list each time.
     */
    override fun getAllAsFlow(): Flow<List<RecentDrugInfo>> {
        val _sql: String = "SELECT * FROM recent_drugs ORDER BY timestamp DESC"
        return createFlow(__db, false, arrayOf("recent_drugs")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column indexes are resolved by name once per run, before stepping, so the column
                // order of SELECT * does not matter; a missing column throws.
                val _columnIndexOfDrugId: Int = getColumnIndexOrThrow(_stmt, "drugId")
                val _columnIndexOfRegisteredName: Int = getColumnIndexOrThrow(_stmt, "registeredName")
                val _columnIndexOfActiveIngredient: Int = getColumnIndexOrThrow(_stmt, "activeIngredient")
                val _columnIndexOfIsSupplement: Int = getColumnIndexOrThrow(_stmt, "isSupplement")
                val _columnIndexOfHasSmpc: Int = getColumnIndexOrThrow(_stmt, "hasSmpc")
                val _columnIndexOfHasPdf: Int = getColumnIndexOrThrow(_stmt, "hasPdf")
                val _columnIndexOfSmpcUrl: Int = getColumnIndexOrThrow(_stmt, "smpcUrl")
                val _columnIndexOfInsuranceListCode: Int = getColumnIndexOrThrow(_stmt, "insuranceListCode")
                val _columnIndexOfAtc: Int = getColumnIndexOrThrow(_stmt, "atc")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: MutableList<RecentDrugInfo> = mutableListOf()
                // Each step moves to the next row and returns false after the last one, so an
                // empty table yields an empty list.
                while (_stmt.step()) {
                    val _item: RecentDrugInfo
                    val _tmpDrugId: String
                    _tmpDrugId = _stmt.getText(_columnIndexOfDrugId)
                    val _tmpRegisteredName: String
                    _tmpRegisteredName = _stmt.getText(_columnIndexOfRegisteredName)
                    val _tmpActiveIngredient: String?
                    if (_stmt.isNull(_columnIndexOfActiveIngredient)) {
                        _tmpActiveIngredient = null
                    } else {
                        _tmpActiveIngredient = _stmt.getText(_columnIndexOfActiveIngredient)
                    }
                    val _tmpIsSupplement: Boolean
                    val _tmp: Int
                    // The integer is narrowed to Int and compared with zero, e.g. a stored 1
                    // becomes true and 0 becomes false.
                    _tmp = _stmt.getLong(_columnIndexOfIsSupplement).toInt()
                    _tmpIsSupplement = _tmp != 0
                    val _tmpHasSmpc: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasSmpc).toInt()
                    _tmpHasSmpc = _tmp_1 != 0
                    val _tmpHasPdf: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfHasPdf).toInt()
                    _tmpHasPdf = _tmp_2 != 0
                    val _tmpSmpcUrl: String?
                    if (_stmt.isNull(_columnIndexOfSmpcUrl)) {
                        _tmpSmpcUrl = null
                    } else {
                        _tmpSmpcUrl = _stmt.getText(_columnIndexOfSmpcUrl)
                    }
                    val _tmpInsuranceListCode: String?
                    if (_stmt.isNull(_columnIndexOfInsuranceListCode)) {
                        _tmpInsuranceListCode = null
                    } else {
                        _tmpInsuranceListCode = _stmt.getText(_columnIndexOfInsuranceListCode)
                    }
                    val _tmpAtc: String?
                    if (_stmt.isNull(_columnIndexOfAtc)) {
                        _tmpAtc = null
                    } else {
                        _tmpAtc = _stmt.getText(_columnIndexOfAtc)
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    _item = RecentDrugInfo(
                        drugId = _tmpDrugId,
                        registeredName = _tmpRegisteredName,
                        activeIngredient = _tmpActiveIngredient,
                        isSupplement = _tmpIsSupplement,
                        hasSmpc = _tmpHasSmpc,
                        hasPdf = _tmpHasPdf,
                        smpcUrl = _tmpSmpcUrl,
                        insuranceListCode = _tmpInsuranceListCode,
                        atc = _tmpAtc,
                        timestamp = _tmpTimestamp,
                    )
                    _result.add(_item)
                }
                // The finished list is the block's result and becomes the value the Flow emits.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks up one row by drugId and returns null when no row matches.
     */
    override suspend fun getById(drugId: String): RecentDrugInfo? = performSuspending(
        db = __db,
        isReadOnly = true,
        inTransaction = false,
    ) { _connection ->
        val _sql: String = "SELECT * FROM recent_drugs WHERE drugId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, drugId)
            val _columnIndexOfDrugId: Int = getColumnIndexOrThrow(_stmt, "drugId")
            val _columnIndexOfRegisteredName: Int = getColumnIndexOrThrow(_stmt, "registeredName")
            val _columnIndexOfActiveIngredient: Int = getColumnIndexOrThrow(_stmt, "activeIngredient")
            val _columnIndexOfIsSupplement: Int = getColumnIndexOrThrow(_stmt, "isSupplement")
            val _columnIndexOfHasSmpc: Int = getColumnIndexOrThrow(_stmt, "hasSmpc")
            val _columnIndexOfHasPdf: Int = getColumnIndexOrThrow(_stmt, "hasPdf")
            val _columnIndexOfSmpcUrl: Int = getColumnIndexOrThrow(_stmt, "smpcUrl")
            val _columnIndexOfInsuranceListCode: Int = getColumnIndexOrThrow(_stmt, "insuranceListCode")
            val _columnIndexOfAtc: Int = getColumnIndexOrThrow(_stmt, "atc")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _result: RecentDrugInfo?
            if (_stmt.step()) {
                val _tmpDrugId: String
                _tmpDrugId = _stmt.getText(_columnIndexOfDrugId)
                val _tmpRegisteredName: String
                _tmpRegisteredName = _stmt.getText(_columnIndexOfRegisteredName)
                val _tmpActiveIngredient: String?
                if (_stmt.isNull(_columnIndexOfActiveIngredient)) {
                    _tmpActiveIngredient = null
                } else {
                    _tmpActiveIngredient = _stmt.getText(_columnIndexOfActiveIngredient)
                }
                val _tmpIsSupplement: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsSupplement).toInt()
                _tmpIsSupplement = _tmp != 0
                val _tmpHasSmpc: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfHasSmpc).toInt()
                _tmpHasSmpc = _tmp_1 != 0
                val _tmpHasPdf: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfHasPdf).toInt()
                _tmpHasPdf = _tmp_2 != 0
                val _tmpSmpcUrl: String?
                if (_stmt.isNull(_columnIndexOfSmpcUrl)) {
                    _tmpSmpcUrl = null
                } else {
                    _tmpSmpcUrl = _stmt.getText(_columnIndexOfSmpcUrl)
                }
                val _tmpInsuranceListCode: String?
                if (_stmt.isNull(_columnIndexOfInsuranceListCode)) {
                    _tmpInsuranceListCode = null
                } else {
                    _tmpInsuranceListCode = _stmt.getText(_columnIndexOfInsuranceListCode)
                }
                val _tmpAtc: String?
                if (_stmt.isNull(_columnIndexOfAtc)) {
                    _tmpAtc = null
                } else {
                    _tmpAtc = _stmt.getText(_columnIndexOfAtc)
                }
                val _tmpTimestamp: Long
                _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                _result =
                    RecentDrugInfo(
                        drugId =
                            _tmpDrugId,
                        registeredName = _tmpRegisteredName,
                        activeIngredient = _tmpActiveIngredient,
                        isSupplement = _tmpIsSupplement,
                        hasSmpc = _tmpHasSmpc,
                        hasPdf = _tmpHasPdf,
                        smpcUrl = _tmpSmpcUrl,
                        insuranceListCode = _tmpInsuranceListCode,
                        atc = _tmpAtc,
                        timestamp = _tmpTimestamp,
                    )
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Counts the table's rows; COUNT(*) yields one row even on an empty table, so the else branch
     * returning 0 is only a fallback.
     */
    override suspend fun getRowCount(): Int = performSuspending(
        db = __db,
        isReadOnly = true,
        inTransaction = false,
    ) { _connection ->
        val _sql: String = "SELECT COUNT(*) FROM recent_drugs"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: Int
            if (_stmt.step()) {
                val _tmp: Int
                // The count comes back as a Long and is narrowed to Int.
                _tmp = _stmt.getLong(0).toInt()
                _result = _tmp
            } else {
                _result = 0
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Writes one entity with the adapter's replace-on-conflict behaviour.
     */
    override suspend fun insertDrug(drugInfo: RecentDrugInfo) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            __insertAdapterOfRecentDrugInfo.insert(_connection, drugInfo)
        }
    }

    /**
     * Inserts every argument inside one transaction; an empty argument list inserts nothing.
     */
    override suspend fun insertAll(vararg drugInfo: RecentDrugInfo) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            __insertAdapterOfRecentDrugInfo.insert(_connection, drugInfo)
        }
    }

    /**
     * Deletes each given entity by its drugId; entities whose drugId is not in the table are
     * skipped without error.
     */
    override suspend fun deleteDrugs(vararg drugInfo: RecentDrugInfo) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            __deleteAdapterOfRecentDrugInfo.handleMultiple(_connection, drugInfo)
        }
    }

    /**
     * Deletes the single row whose drugId matches the entity's.
     */
    override suspend fun delete(drugInfo: RecentDrugInfo) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            __deleteAdapterOfRecentDrugInfo.handle(_connection, drugInfo)
        }
    }

    /**
     * Overwrites the row with the entity's drugId; if no such row exists the UPDATE affects no
     * rows and nothing is inserted.
     */
    override suspend fun updateDrug(drugInfo: RecentDrugInfo) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            __updateAdapterOfRecentDrugInfo.handle(_connection, drugInfo)
        }
    }

    /**
     * Applies the update adapter to each argument in turn inside one transaction.
     */
    override suspend fun updateAll(vararg drugInfo: RecentDrugInfo) {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            __updateAdapterOfRecentDrugInfo.handleMultiple(_connection, drugInfo)
        }
    }

    /**
     * Reports that no type converter classes are needed, since every column holds text or an
     * integer.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
