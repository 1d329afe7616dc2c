/*
 * Implements FavoriteDrugsDao on Room's statement API. Reads prepare a statement, step through the
 * rows and turn each into a FavoriteDrugInfo with readRow. Writes run in performSuspending as
 * writable transactions: entity writes go through the three adapters, and id-based deletes through
 * hand-built SQL. Every prepared statement is closed in a finally block, so a failing bind or step
 * does not leave it open.
 */
package com.fenritra.drugs.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.data.entity.FavoriteDrugInfo
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * FavoriteDrugsDao over the favorite_drugs table, written the way Room generates its DAOs.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class FavoriteDrugsDao_Impl(
    private val __db: RoomDatabase,
) : FavoriteDrugsDao {

    /**
     * The adapters are created once with the DAO and reused by every insert, update and delete
     * call.
     */
    private val __insertAdapterOfFavoriteDrugInfo: EntityInsertAdapter<FavoriteDrugInfo> = FavoriteDrugInfoInsertionAdapter()

    private val __deleteAdapterOfFavoriteDrugInfo: EntityDeleteOrUpdateAdapter<FavoriteDrugInfo> = FavoriteDrugInfoDeletionAdapter()

    private val __updateAdapterOfFavoriteDrugInfo: EntityDeleteOrUpdateAdapter<FavoriteDrugInfo> = FavoriteDrugInfoUpdateAdapter()

    /**
     * createFlow re-runs the query whenever favorite_drugs changes, so collectors get the whole
     * list again, newest timestamp first.
     */
    override fun getAllAsFlow(): Flow<List<FavoriteDrugInfo>> {
        val _sql = "SELECT * FROM favorite_drugs ORDER BY timestamp DESC"
        return createFlow(__db, false, arrayOf("favorite_drugs")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result = mutableListOf<FavoriteDrugInfo>()
                while (_stmt.step()) {
                    _result.add(readRow(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Read-only and outside a transaction; LIMIT 1 and a single step return the first match, or
     * null when drugId is not stored.
     */
    override suspend fun getById(drugId: String): FavoriteDrugInfo? =
        performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM favorite_drugs WHERE drugId = ? LIMIT 1")
            try {
                _stmt.bindText(1, drugId)
                if (_stmt.step()) readRow(_stmt) else null
            } finally {
                _stmt.close()
            }
        }

    /**
     * Writable and inside one transaction, so inserting several drugs either stores all of them
     * or, if one fails, none.
     */
    override suspend fun insert(vararg drugInfo: FavoriteDrugInfo) =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfFavoriteDrugInfo.insert(_connection, drugInfo)
        }

    /**
     * The adapter matches rows to the given entities; the count of changed rows is dropped here.
     */
    override suspend fun update(vararg drugInfo: FavoriteDrugInfo) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfFavoriteDrugInfo.handleMultiple(_connection, drugInfo)
        }
    }

    override suspend fun delete(vararg drugInfo: FavoriteDrugInfo) {
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfFavoriteDrugInfo.handleMultiple(_connection, drugInfo)
        }
    }

    /**
     * Builds one placeholder per id, so two ids give "IN (?,?)". The ids are then bound in order
     * from index 1, since SQLite parameters are 1-based.
     */
    override suspend fun deleteById(vararg drugId: String) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM favorite_drugs WHERE drugId IN (")
        appendPlaceholders(_stringBuilder, drugId.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in drugId) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A single step runs the DELETE, which returns no rows to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM favorite_drugs")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Columns are looked up by name for each row, so a missing column throws instead of reading
     * the wrong value. drugId, registeredName and timestamp are read without a null check.
     * Booleans are stored as integers, and any non-zero value reads as true.
     */
    private fun readRow(_stmt: SQLiteStatement): FavoriteDrugInfo {
        fun textOrNull(column: String): String? {
            val index = getColumnIndexOrThrow(_stmt, column)
            return if (_stmt.isNull(index)) null else _stmt.getText(index)
        }
        fun flag(column: String): Boolean = _stmt.getLong(getColumnIndexOrThrow(_stmt, column)) != 0L
        return FavoriteDrugInfo(
            drugId = _stmt.getText(getColumnIndexOrThrow(_stmt, "drugId")),
            registeredName = _stmt.getText(getColumnIndexOrThrow(_stmt, "registeredName")),
            activeIngredient = textOrNull("activeIngredient"),
            isSupplement = flag("isSupplement"),
            hasSmpc = flag("hasSmpc"),
            hasPdf = flag("hasPdf"),
            smpcUrl = textOrNull("smpcUrl"),
            insuranceListCode = textOrNull("insuranceListCode"),
            atc = textOrNull("atc"),
            timestamp = _stmt.getLong(getColumnIndexOrThrow(_stmt, "timestamp")),
        )
    }

    /**
     * No type converters are needed, because every column maps to text, an integer or a boolean.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
