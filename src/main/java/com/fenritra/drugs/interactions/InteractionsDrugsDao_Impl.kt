/*
 * Maps InteractionBase entities to rows of the interaction_drugs table and back. Each DAO method
 * hands its statement work to Room's performSuspending, createFlow or invalidation tracker. Writes
 * run on a writable connection inside a transaction; one-shot reads run on a read-only connection
 * without one. The two insert adapters share one binding class and differ only in their conflict
 * verb, and every entity read goes through readRows.
 */
package com.fenritra.drugs.interactions

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The DAO Room would generate for InteractionsDrugsDao. Queries read and write the
 * interaction_drugs table; the row work runs in the companion's static functions, which the DAO
 * function objects call too.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class InteractionsDrugsDao_Impl(
  __db: RoomDatabase,
) : InteractionsDrugsDao {
  private val __db: RoomDatabase = __db

  /**
   * INSERT OR IGNORE: when the id is already stored, the new row is dropped without an error and
   * the stored row stays.
   */
  private val __insertAdapterOfInteractionBase: EntityInsertAdapter<InteractionBase> =
      InteractionBaseInsertAdapter("INSERT OR IGNORE")

  /**
   * INSERT OR REPLACE, used by the list insert: a stored row with the same id is replaced. With id
   * "a" stored under title "X", inserting id "a" titled "Y" leaves "Y" here, but through the
   * IGNORE adapter "X" would stay.
   */
  private val __insertAdapterOfInteractionBase_1: EntityInsertAdapter<InteractionBase> =
      InteractionBaseInsertAdapter("INSERT OR REPLACE")

  /**
   * Matches on id alone, so an entity whose id is stored removes that row even if its other fields
   * differ.
   */
  private val __deleteAdapterOfInteractionBase: EntityDeleteOrUpdateAdapter<InteractionBase> =
      object : EntityDeleteOrUpdateAdapter<InteractionBase>() {
    override fun createQuery(): String = "DELETE FROM `interaction_drugs` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: InteractionBase) {
      statement.bindText(1, entity.id)
    }
  }

  /**
   * The flags false and true mean a writable connection inside a transaction, so all rows of one
   * call commit together, or none do if an exception is thrown.
   */
  override suspend fun insert(vararg interactionBase: InteractionBase): Unit =
      performSuspending(__db, false, true,
          InteractionsDrugsDaoQueryFunction(this, interactionBase, 0) as (SQLiteConnection) -> Unit)

  override suspend fun insert(interactionBaseList: List<InteractionBase>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfInteractionBase_1.insert(_connection, interactionBaseList)
  }

  override suspend fun delete(vararg interactionBase: InteractionBase): Unit =
      performSuspending(__db, false, true,
          InteractionsDrugsDaoQueryFunction(this, interactionBase, 1) as (SQLiteConnection) -> Unit)

  override suspend fun deleteByIxId(vararg ixIds: String) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM interaction_drugs WHERE ix_id IN (")
    // One placeholder is added per id, so two ids give "IN (?,?)". With no ids the list is "IN
    // ()", which SQLite accepts as matching nothing. Each id uses one host parameter, so SQLite's
    // parameter limit caps how many ids one call can take.
    appendPlaceholders(_stringBuilder, ixIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ixIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getAll(): List<InteractionBase> =
      performSuspending(__db, true, false,
          { _connection -> queryAllInteractions(_connection) })

  /**
   * The query reruns whenever interaction_drugs is invalidated while the LiveData is observed;
   * false keeps each read outside a transaction.
   */
  override fun getAllAsLiveData(): LiveData<List<InteractionBase>> =
      __db.invalidationTracker.createLiveData(arrayOf("interaction_drugs"), false,
          { _connection -> queryAllAsLiveData(_connection) })

  override fun getAllAsFlow(): Flow<List<InteractionBase>> =
      createFlow(__db, false, arrayOf("interaction_drugs"),
          { _connection -> queryAllAsFlow(_connection) })

  /**
   * Null when no row has this ixId.
   */
  override suspend fun findByIxId(ixId: String): InteractionBase? {
    // The entity puts no unique constraint on ix_id, so several rows may match. All of them are
    // read and the first one SQLite returns wins, with no ORDER BY fixing which.
    val _sql: String = "SELECT * FROM interaction_drugs WHERE ix_id=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, ixId)
        readRows(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun count(): Int =
      performSuspending(__db, true, false,
          { _connection -> countAllInteractions(_connection) })

  override suspend fun getAllDrugs(): List<InteractionBase> =
      performSuspending(__db, true, false,
          { _connection -> queryAllDrugs(_connection) })

  override suspend fun getAllActiveIngredients(): List<InteractionBase> =
      performSuspending(__db, true, false,
          { _connection -> queryAllActiveIngredients(_connection) })

  override suspend fun deleteAll(): Unit =
      performSuspending(__db, false, true,
          { _connection -> execDeleteAll(_connection) })

  /**
   * verb is written in front of INTO, so the same column list and binding serve both conflict
   * strategies.
   */
  private class InteractionBaseInsertAdapter(private val verb: String) :
      EntityInsertAdapter<InteractionBase>() {
    override fun createQuery(): String =
        "$verb INTO `interaction_drugs` (`id`,`title`,`subtitle`,`ix_id`,`is_drug`) VALUES (?,?,?,?,?)"

    // Binding positions 1 to 5 follow the column order in createQuery, so a change to one must be
    // mirrored in the other.
    override fun bind(statement: SQLiteStatement, entity: InteractionBase) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.title)
      val _tmpSubtitle: String? = entity.subtitle
      if (_tmpSubtitle == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSubtitle)
      }
      statement.bindText(4, entity.ixId)
      // SQLite has no boolean type: isDrug is stored as 1 or 0, and readRows reads any nonzero
      // value as true.
      statement.bindLong(5, if (entity.isDrug) 1L else 0L)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    fun execInsert(dao: InteractionsDrugsDao_Impl, bases: Array<InteractionBase>, connection: SQLiteConnection) {
      dao.__insertAdapterOfInteractionBase.insert(connection, bases)
    }

    @JvmStatic
    fun execDelete(dao: InteractionsDrugsDao_Impl, bases: Array<InteractionBase>, connection: SQLiteConnection) {
      // handleMultiple runs the DELETE once per entity; an id that is not in the table changes
      // nothing.
      dao.__deleteAdapterOfInteractionBase.handleMultiple(connection, bases)
    }

    @JvmStatic
    fun queryAllInteractions(connection: SQLiteConnection): List<InteractionBase> =
        queryList(connection, "SELECT * FROM interaction_drugs")

    @JvmStatic
    fun queryAllAsLiveData(connection: SQLiteConnection): List<InteractionBase> =
        queryList(connection, "SELECT * FROM interaction_drugs")

    @JvmStatic
    fun queryAllAsFlow(connection: SQLiteConnection): List<InteractionBase> =
        queryList(connection, "SELECT * FROM interaction_drugs")

    @JvmStatic
    fun queryAllDrugs(connection: SQLiteConnection): List<InteractionBase> =
        queryList(connection, "SELECT * FROM interaction_drugs ORDER BY title ASC")

    @JvmStatic
    fun queryAllActiveIngredients(connection: SQLiteConnection): List<InteractionBase> =
        queryList(connection, "SELECT * FROM interaction_drugs ORDER BY title ASC")

    @JvmStatic
    fun countAllInteractions(connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = connection.prepare("SELECT COUNT(*) FROM interaction_drugs")
      try {
        // COUNT(*) yields exactly one row, so the 0 branch is only a guard; the Long count is
        // narrowed to Int.
        return if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    fun execDeleteAll(connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare("DELETE FROM interaction_drugs")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun queryList(connection: SQLiteConnection, sql: String): List<InteractionBase> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        return readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }

    /**
     * Columns are found by name, so the column order of SELECT * does not matter;
     * getColumnIndexOrThrow throws if the result lacks one of them.
     */
    private fun readRows(_stmt: SQLiteStatement): List<InteractionBase> {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
      val _columnIndexOfIxId: Int = getColumnIndexOrThrow(_stmt, "ix_id")
      val _columnIndexOfIsDrug: Int = getColumnIndexOrThrow(_stmt, "is_drug")
      val _result: MutableList<InteractionBase> = mutableListOf()
      // step returns false once the rows run out, so an empty result gives an empty list. Subtitle
      // is the only column read as possibly NULL.
      while (_stmt.step()) {
        _result.add(
          InteractionBase(
            id = _stmt.getText(_columnIndexOfId),
            title = _stmt.getText(_columnIndexOfTitle),
            subtitle = if (_stmt.isNull(_columnIndexOfSubtitle)) null else _stmt.getText(_columnIndexOfSubtitle),
            ixId = _stmt.getText(_columnIndexOfIxId),
            isDrug = _stmt.getLong(_columnIndexOfIsDrug).toInt() != 0,
          )
        )
      }
      return _result
    }
  }
}
