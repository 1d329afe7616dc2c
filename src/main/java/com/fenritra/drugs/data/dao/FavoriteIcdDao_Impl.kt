/*
 * Implements FavoriteIcdDao over a RoomDatabase for the favorite_icds table. Whole-entity writes
 * go through three statement adapters built once in init: one for insert, one for delete and one
 * for update. The query and bulk-delete methods prepare their own SQL, bind arguments from index
 * 1, step, and close the statement in a finally block. Rows become FavoriteIcd objects through
 * column indexes looked up by name, and getAllAsFlow is the only read that keeps emitting.
 */
package com.fenritra.drugs.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.data.entity.FavoriteIcd
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class FavoriteIcdDao_Impl(
  __db: RoomDatabase,
) : FavoriteIcdDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFavoriteIcd: EntityInsertAdapter<FavoriteIcd>

  private val __deleteAdapterOfFavoriteIcd: EntityDeleteOrUpdateAdapter<FavoriteIcd>

  private val __updateAdapterOfFavoriteIcd: EntityDeleteOrUpdateAdapter<FavoriteIcd>

  init {
    this.__db = __db
    this.__insertAdapterOfFavoriteIcd = FavoriteIcdInsertAdapter()
    this.__deleteAdapterOfFavoriteIcd = FavoriteIcdDeleteAdapter()
    this.__updateAdapterOfFavoriteIcd = FavoriteIcdUpdateAdapter()
  }

  /**
   * The flags mean a writable connection (false) inside a transaction (true), so if one entity in
   * the array fails, none of the array is kept.
   */
  public override suspend fun insert(icd: Array<out FavoriteIcd>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteIcd.insert(_connection, icd)
  }

  /**
   * Runs the interface's default insertAndReturn body inside one transaction, so its steps commit
   * or roll back together.
   */
  public override suspend fun insertAndReturn(icd: FavoriteIcd): FavoriteIcd =
      performInTransactionSuspending(__db) {
    super@FavoriteIcdDao_Impl.insertAndReturn(icd)
  }

  /**
   * The adapter runs its DELETE once for each entity, keyed by code, and an entity matching no row
   * changes nothing.
   */
  public override suspend fun delete(icd: Array<out FavoriteIcd>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFavoriteIcd.handleMultiple(_connection, icd)
  }

  public override suspend fun update(icd: Array<out FavoriteIcd>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFavoriteIcd.handleMultiple(_connection, icd)
  }

  /**
   * Calls the interface's default getAll body directly, with no connection or transaction set up
   * here.
   */
  public override suspend fun getAll(): List<FavoriteIcd> = super@FavoriteIcdDao_Impl.getAll()

  public override fun getAllAsFlow(): Flow<List<FavoriteIcd>> {
    val _sql: String = "SELECT * FROM favorite_icds ORDER BY timestamp DESC"
    // createFlow watches favorite_icds, so the block runs again and emits a new list whenever that
    // table changes.
    return createFlow(__db, false, arrayOf("favorite_icds")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are resolved by name once per run, and a missing column throws rather than
        // reading the wrong field.
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLatinName: Int = getColumnIndexOrThrow(_stmt, "latinName")
        val _columnIndexOfRevisionNumber: Int = getColumnIndexOrThrow(_stmt, "revisionNumber")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<FavoriteIcd> = mutableListOf()
        // The newest rows come first because of ORDER BY timestamp DESC, and an empty table gives
        // an empty list.
        while (_stmt.step()) {
          val _item: FavoriteIcd
          val _tmpCode: String
          // code and timestamp are read without a null check because they map to non-null
          // properties, while the other three columns check isNull so that SQL NULL becomes Kotlin
          // null.
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpLatinName: String?
          if (_stmt.isNull(_columnIndexOfLatinName)) {
            _tmpLatinName = null
          } else {
            _tmpLatinName = _stmt.getText(_columnIndexOfLatinName)
          }
          val _tmpRevisionNumber: String?
          if (_stmt.isNull(_columnIndexOfRevisionNumber)) {
            _tmpRevisionNumber = null
          } else {
            _tmpRevisionNumber = _stmt.getText(_columnIndexOfRevisionNumber)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item =
              FavoriteIcd(_tmpCode,_tmpName,_tmpLatinName,_tmpRevisionNumber,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByCode(code: String): FavoriteIcd? {
    val _sql: String = "SELECT * FROM favorite_icds WHERE code = ?"
    // The flags mean a read-only connection (true) with no transaction (false), since this query
    // changes nothing.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, code)
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLatinName: Int = getColumnIndexOrThrow(_stmt, "latinName")
        val _columnIndexOfRevisionNumber: Int = getColumnIndexOrThrow(_stmt, "revisionNumber")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: FavoriteIcd?
        if (_stmt.step()) {
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpLatinName: String?
          if (_stmt.isNull(_columnIndexOfLatinName)) {
            _tmpLatinName = null
          } else {
            _tmpLatinName = _stmt.getText(_columnIndexOfLatinName)
          }
          val _tmpRevisionNumber: String?
          if (_stmt.isNull(_columnIndexOfRevisionNumber)) {
            _tmpRevisionNumber = null
          } else {
            _tmpRevisionNumber = _stmt.getText(_columnIndexOfRevisionNumber)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result =
              FavoriteIcd(_tmpCode,_tmpName,_tmpLatinName,_tmpRevisionNumber,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByCode(code: Array<out String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM favorite_icds WHERE code IN (")
    // The SQL gets one placeholder per code, so three codes give DELETE FROM favorite_icds WHERE
    // code IN (?,?,?).
    appendPlaceholders(_stringBuilder, code.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Codes are bound in array order from index 1, one for each placeholder.
        for (_item: String in code) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM favorite_icds"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column binds directly as text or a long, so no type
     * converter class is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
