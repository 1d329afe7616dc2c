/*
 * Stores favorite tools in the favorite_tool table, keyed by the entity id, which is written to
 * and read from the name column along with a timestamp. Three adapters built once in init hold the
 * insert, delete and update SQL, and the other methods prepare their SQL inline. Every call goes
 * through the shared RoomDatabase: writes run on write connections inside a transaction, and reads
 * run on read-only connections. getAllAsFlow is the only reactive query. insertAndReturn and
 * getAll hand their work to the interface's default bodies.
 */
package com.fenritra.drugs.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.network.entity.FavoriteToolTable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "OVERRIDE_BY_INLINE")
public class FavoriteToolDao_Impl(
  __db: RoomDatabase,
) : FavoriteToolDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFavoriteToolTable: EntityInsertAdapter<FavoriteToolTable>

  private val __deleteAdapterOfFavoriteToolTable: EntityDeleteOrUpdateAdapter<FavoriteToolTable>

  private val __updateAdapterOfFavoriteToolTable: EntityDeleteOrUpdateAdapter<FavoriteToolTable>

  init {
    this.__db = __db
    // INSERT OR REPLACE means a tool whose name already exists replaces that row, so inserting the
    // same id twice leaves one row with the later timestamp.
    this.__insertAdapterOfFavoriteToolTable = object : EntityInsertAdapter<FavoriteToolTable>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `favorite_tool` (`name`,`timestamp`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteToolTable) {
        // The entity id goes into the name column, and every query below reads name back into the
        // id.
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.timestamp)
      }
    }
    this.__deleteAdapterOfFavoriteToolTable = object : EntityDeleteOrUpdateAdapter<FavoriteToolTable>() {
      protected override fun createQuery(): String = "DELETE FROM `favorite_tool` WHERE `name` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteToolTable) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfFavoriteToolTable = object : EntityDeleteOrUpdateAdapter<FavoriteToolTable>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `favorite_tool` SET `name` = ?,`timestamp` = ? WHERE `name` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteToolTable) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.timestamp)
        // The id is bound to both SET name and WHERE name, so only the timestamp of the matching
        // row changes. An id with no row updates nothing.
        statement.bindText(3, entity.id)
      }
    }
  }

  /**
   * This is a blocking, non-suspending write, and every vararg entity is inserted inside the same
   * transaction.
   */
  public override fun insert(vararg tool: FavoriteToolTable): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteToolTable.insert(_connection, tool)
  }

  /**
   * The interface's default body runs inside one transaction, so the DAO calls it makes commit or
   * roll back together.
   */
  public override suspend fun insertAndReturn(tool: FavoriteToolTable): FavoriteToolTable = performInTransactionSuspending(__db) {
    super<FavoriteToolDao>.insertAndReturn(tool)
  }

  /**
   * Rows are matched by name only, and entities with no stored row are skipped without error.
   */
  public override suspend fun delete(vararg tool: FavoriteToolTable): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFavoriteToolTable.handleMultiple(_connection, tool)
  }

  public override suspend fun update(vararg drugInfo: FavoriteToolTable): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFavoriteToolTable.handleMultiple(_connection, drugInfo)
  }

  public override suspend fun getById(toolId: String): FavoriteToolTable? {
    val _sql: String = "SELECT * FROM favorite_tool WHERE name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, toolId)
        // The query is SELECT *, so columns are looked up by name. A missing column throws instead
        // of reading the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: FavoriteToolTable?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = FavoriteToolTable(_tmpId, _tmpTimestamp)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(toolIds: Array<out String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM favorite_tool WHERE name IN (")
    val _inputSize: Int = toolIds.size
    // For example, three ids build IN (?,?,?), and the loop below binds them to indices 1 to 3 in
    // array order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in toolIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step runs the whole DELETE; no rows are returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun isToolFavorite(toolId: String): Boolean {
    // EXISTS returns a single row holding 0 or 1, and any nonzero value maps to true.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM favorite_tool WHERE name = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, toolId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM favorite_tool"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) returns one row even on an empty table, giving 0. The Long is narrowed to Int.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllAsFlow(): Flow<List<FavoriteToolTable>> {
    val _sql: String = "SELECT * FROM favorite_tool"
    // createFlow re-runs this query and emits the full list again whenever favorite_tool is
    // changed through this database. The false argument means the read is not wrapped in a
    // transaction.
    return createFlow(__db, false, arrayOf("favorite_tool")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<FavoriteToolTable> = mutableListOf<FavoriteToolTable>()
        // Rows are collected in the order the query returns them, and an empty table gives an
        // empty list.
        while (_stmt.step()) {
          val _item: FavoriteToolTable
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = FavoriteToolTable(_tmpId, _tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears every favorite in one write transaction.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM favorite_tool")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getAll(): List<FavoriteToolTable> {
    // This delegates to the interface default without wrapping it in a transaction here.
    return super<FavoriteToolDao>.getAll()
  }

  public companion object {
    /**
     * No type converters are needed, because both columns map straight to String and Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
