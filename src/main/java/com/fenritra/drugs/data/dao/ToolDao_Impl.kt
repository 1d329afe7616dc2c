/*
 * Stores and reads tool records and their JSON specs in a SQLite database over Room connections.
 * Each public DAO method hands a lambda to performBlocking or performSuspending, and that lambda
 * calls a companion helper that prepares a statement, binds arguments, steps through rows and
 * closes the statement. Writes go through two insert adapters that fill INSERT OR REPLACE
 * statements. Along the way they turn booleans into 1 or 0 and lists and maps into text through
 * ToolConverters, and the readers undo those conversions column by column. The tool table and the
 * tool_json_spec table are handled separately, and neither delete method touches the other table.
 */
package com.fenritra.drugs.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.network.entity.ToolConverters
import com.fenritra.drugs.network.entity.ToolJsonSpec
import kotlin.reflect.KClass

/**
 * Keeps the database only to get a connection for each call. The two insert adapters are its only
 * other state; they are built once per instance and reused for every insert.
 */
class ToolDao_Impl(
    private val __db: RoomDatabase,
) : ToolDao {
    /**
     * Adapter for Tool rows. The fourteen placeholders in its query are filled by 1-based position
     * in bind, so the column list and the bind indices must change together.
     */
    private val __insertAdapterOfTool = object : EntityInsertAdapter<Tool>() {
        // With INSERT OR REPLACE, a new row that clashes with an existing row on a unique or
        // primary key deletes the old row and inserts the new one, instead of failing the insert.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `tool` (`name`,`localized_title`,`localized_subtitle`,`localized_abbreviated_title`,`icon`,`is_recent`,`is_hidden_from_tools_tab`,`drugs`,`is_tool_for_your_spec`,`search_keywords`,`categories`,`conditions`,`suggested_international_specializations`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Tool) {
            // The entity's id is stored in the `name` column. getTool filters on that column, so a
            // tool is found by the same value it was saved with as its id.
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.localizedTitle)
            // A nullable field that is absent is bound with bindNull, so the column holds SQL
            // NULL; the readers check isNull on these same columns before calling getText.
            val _tmpLocalizedSubtitle: String? = entity.localizedSubtitle
            if (_tmpLocalizedSubtitle == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpLocalizedSubtitle)
            }
            statement.bindText(4, entity.localizedAbbreviatedTitle)
            statement.bindText(5, entity.icon)
            // Booleans are stored as integers, true as 1 and false as 0. On read any non-zero
            // value counts as true, so a stored 2 would also come back as true.
            val _tmp: Int = if (entity.isRecent) 1 else 0
            statement.bindLong(6, _tmp.toLong())
            val _tmp_1: Int = if (entity.isHiddenFromToolsTab) 1 else 0
            statement.bindLong(7, _tmp_1.toLong())
            // The drug list is turned into text by ToolConverters, and the result is asserted
            // non-null. A null from the converter throws NullPointerException during binding, and
            // this row is never executed.
            val _tmp_2: String? = ToolConverters.fromArrayList(entity.drugs)
            statement.bindText(8, _tmp_2!!)
            val _tmp_3: Int = if (entity.isToolForYourSpec) 1 else 0
            statement.bindLong(9, _tmp_3.toLong())
            statement.bindText(10, entity.searchKeywords)
            // Categories, conditions and specializations may convert to null, and then SQL NULL is
            // stored in place of text.
            val _tmp_4: String? = ToolConverters.fromArrayList(entity.categories)
            if (_tmp_4 == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmp_4)
            }
            // Maps are written with fromMapToString and read back with fromStringToMap, so those
            // two converters must agree on the text format.
            val _tmp_5: String? = ToolConverters.fromMapToString(entity.conditions)
            if (_tmp_5 == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmp_5)
            }
            // The specializations map follows the same null-or-text rule as conditions, at
            // position 13.
            val _tmp_6: String? = ToolConverters.fromMapToString(entity.suggestedInternationalSpecializations)
            if (_tmp_6 == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmp_6)
            }
            val _tmpUrl: String? = entity.url
            if (_tmpUrl == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpUrl)
            }
        }
    }

    /**
     * Adapter for spec rows: toolId goes to position 1 and the serialized spec to position 2.
     * Because of INSERT OR REPLACE, a second insert that conflicts on a key replaces the spec
     * already stored.
     */
    private val __insertAdapterOfToolJsonSpec = object : EntityInsertAdapter<ToolJsonSpec>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `tool_json_spec` (`toolId`,`json_spec`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: ToolJsonSpec) {
            statement.bindText(1, entity.toolId)
            // The spec tree becomes text here. getToolJsonSpecs returns that text as it is and
            // does not turn it back into a tree.
            val _tmp: String? = ToolConverters.fromLinkedTreeMapToString(entity.jsonSpec)
            if (_tmp == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp)
            }
        }
    }

    /**
     * Writes every given tool on one writable connection inside a transaction; the flags are
     * read-only false and in-transaction true. If any tool throws while binding, such as on the
     * null drug text, the transaction does not commit. The calling thread blocks until the write
     * ends.
     */
    override fun insert(vararg tool: Tool) {
        performBlocking(__db, false, true) { insertToolsOnConnection(this, tool, it) }
    }

    /**
     * Same transactional, blocking write as the Tool insert, but through the spec adapter.
     */
    override fun insert(vararg toolJsonSpec: ToolJsonSpec) {
        performBlocking(__db, false, true) { insertToolJsonSpecsOnConnection(this, toolJsonSpec, it) }
    }

    /**
     * Empties tool_json_spec only; rows in tool are kept.
     */
    override fun deleteAllToolJsonSpecs() {
        performBlocking(__db, false, true) { runDeleteAllToolJsonSpecs(it) }
    }

    /**
     * Empties tool only. Specs in tool_json_spec are kept, so clearing both needs a call to each
     * delete method.
     */
    override fun deleteAllTools() {
        performBlocking(__db, false, true) { runDeleteAllTools(it) }
    }

    /**
     * This is the only suspending method. It runs read-only with no transaction through
     * performSuspending, so the caller awaits it from a coroutine instead of blocking a thread.
     */
    override suspend fun getAllTools(): List<Tool> {
        return performSuspending(__db, true, false) { queryAllTools(it) }
    }

    /**
     * Blocking read-only lookup of one tool by exact name. It returns null when no row matches.
     */
    override fun getTool(toolId: String): Tool? {
        return performBlocking(__db, true, false) { queryTool(toolId, it) }
    }

    /**
     * Returns the stored spec text, or null. The result is null both when no row exists and when
     * the row's json_spec is NULL, and the caller cannot tell the two apart.
     */
    override fun getToolJsonSpecs(toolId: String): String? {
        return performBlocking(__db, true, false) { queryToolJsonSpec(toolId, it) }
    }

    /**
     * Blocking read of every tool whose serialized drugs text contains drugUuid; see
     * queryToolsForDrug for how the match works.
     */
    override fun getToolsForDrug(drugUuid: String): List<Tool> {
        return performBlocking(__db, true, false) { queryToolsForDrug(drugUuid, it) }
    }

    /**
     * The helpers receive the connection, and for inserts the DAO instance, as explicit arguments.
     * That way the lambdas given to performBlocking only forward their inputs.
     */
    companion object {
        /**
         * Reports no converter classes for the database to supply. Every ToolConverters call in
         * this class is made directly on that name, with no instance held.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
        /**
         * Maps every row the statement yields into a Tool, keeping the order SQLite returns them
         * in. An empty table gives an empty list.
         */
        private fun queryAllToolsOnConnection(
            sql: String,
            connection: SQLiteConnection,
        ): List<Tool> {
            // The statement is closed in the finally block, so it is released even when a column
            // lookup or a converter throws partway through.
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                // Column indexes are found by name once, before the loop, and reused for every
                // row. A missing column throws here, so the result must contain all fourteen
                // names.
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfLocalizedTitle: Int = getColumnIndexOrThrow(_stmt, "localized_title")
                val _columnIndexOfLocalizedSubtitle: Int = getColumnIndexOrThrow(_stmt, "localized_subtitle")
                val _columnIndexOfLocalizedAbbreviatedTitle: Int = getColumnIndexOrThrow(_stmt, "localized_abbreviated_title")
                val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
                val _columnIndexOfIsRecent: Int = getColumnIndexOrThrow(_stmt, "is_recent")
                val _columnIndexOfIsHiddenFromToolsTab: Int = getColumnIndexOrThrow(_stmt, "is_hidden_from_tools_tab")
                val _columnIndexOfDrugs: Int = getColumnIndexOrThrow(_stmt, "drugs")
                val _columnIndexOfIsToolForYourSpec: Int = getColumnIndexOrThrow(_stmt, "is_tool_for_your_spec")
                val _columnIndexOfSearchKeywords: Int = getColumnIndexOrThrow(_stmt, "search_keywords")
                val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
                val _columnIndexOfConditions: Int = getColumnIndexOrThrow(_stmt, "conditions")
                val _columnIndexOfSuggestedInternationalSpecializations: Int = getColumnIndexOrThrow(_stmt, "suggested_international_specializations")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                // Rows are added to this list in step order and returned once the loop ends.
                val _result: MutableList<Tool> = ArrayList<Tool>()
                // step moves to the next row and returns false when no rows remain, which ends the
                // loop.
                while (_stmt.step()) {
                    val _item: Tool
                    val _tmpName: String
                    // Columns read with getText and no isNull check are the ones Tool takes as
                    // non-null. They depend on the stored value never being NULL.
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpLocalizedTitle: String
                    _tmpLocalizedTitle = _stmt.getText(_columnIndexOfLocalizedTitle)
                    val _tmpLocalizedSubtitle: String?
                    if (_stmt.isNull(_columnIndexOfLocalizedSubtitle)) {
                        _tmpLocalizedSubtitle = null
                    } else {
                        _tmpLocalizedSubtitle = _stmt.getText(_columnIndexOfLocalizedSubtitle)
                    }
                    val _tmpLocalizedAbbreviatedTitle: String
                    _tmpLocalizedAbbreviatedTitle = _stmt.getText(_columnIndexOfLocalizedAbbreviatedTitle)
                    val _tmpIcon: String
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon)
                    val _tmpIsRecent: Boolean
                    val _tmp: Int
                    // The integer is read as a Long and narrowed to Int before the non-zero test.
                    // For example, 1 reads as true and 0 as false.
                    _tmp = _stmt.getLong(_columnIndexOfIsRecent).toInt()
                    _tmpIsRecent = _tmp != 0
                    val _tmpIsHiddenFromToolsTab: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsHiddenFromToolsTab).toInt()
                    _tmpIsHiddenFromToolsTab = _tmp_1 != 0
                    val _tmpDrugs: List<String>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfDrugs)
                    // The drugs column is always read as text and passed to fromString, the
                    // reverse of fromArrayList in the insert adapter.
                    _tmpDrugs = ToolConverters.fromString(_tmp_2)
                    val _tmpIsToolForYourSpec: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsToolForYourSpec).toInt()
                    _tmpIsToolForYourSpec = _tmp_3 != 0
                    val _tmpSearchKeywords: String
                    _tmpSearchKeywords = _stmt.getText(_columnIndexOfSearchKeywords)
                    val _tmpCategories: List<String>
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfCategories)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfCategories)
                    }
                    // A NULL categories column reaches fromString as null, yet the result is a
                    // non-null list. That means the converter decides what an empty column
                    // becomes.
                    _tmpCategories = ToolConverters.fromString(_tmp_4)
                    val _tmpConditions: MutableMap<String, String>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfConditions)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfConditions)
                    }
                    // Unlike categories, the conditions map may stay null after conversion,
                    // matching the nullable type declared above.
                    _tmpConditions = ToolConverters.fromStringToMap(_tmp_5)
                    val _tmpSuggestedInternationalSpecializations: MutableMap<String, String>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSuggestedInternationalSpecializations)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSuggestedInternationalSpecializations)
                    }
                    _tmpSuggestedInternationalSpecializations = ToolConverters.fromStringToMap(_tmp_6)
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    // Constructor arguments are positional and must follow Tool's parameter order.
                    // Adding a column means updating the insert query, bind, the index lookups and
                    // this call in all three readers.
                    _item = Tool(_tmpName,_tmpLocalizedTitle,_tmpLocalizedSubtitle,_tmpLocalizedAbbreviatedTitle,_tmpIcon,_tmpIsRecent,_tmpIsHiddenFromToolsTab,_tmpDrugs,_tmpIsToolForYourSpec,_tmpSearchKeywords,_tmpCategories,_tmpConditions,_tmpSuggestedInternationalSpecializations,_tmpUrl)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Uses the same row mapping as queryAllToolsOnConnection, after binding the drug id to the
         * single placeholder.
         */
        private fun queryToolsForDrugOnConnection(
            sql: String,
            drugUuid: String,
            connection: SQLiteConnection,
        ): List<Tool> {
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                // Binding happens before the first step. Placeholder indices start at 1, and this
                // query has only one.
                _stmt.bindText(1, drugUuid)
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfLocalizedTitle: Int = getColumnIndexOrThrow(_stmt, "localized_title")
                val _columnIndexOfLocalizedSubtitle: Int = getColumnIndexOrThrow(_stmt, "localized_subtitle")
                val _columnIndexOfLocalizedAbbreviatedTitle: Int = getColumnIndexOrThrow(_stmt, "localized_abbreviated_title")
                val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
                val _columnIndexOfIsRecent: Int = getColumnIndexOrThrow(_stmt, "is_recent")
                val _columnIndexOfIsHiddenFromToolsTab: Int = getColumnIndexOrThrow(_stmt, "is_hidden_from_tools_tab")
                val _columnIndexOfDrugs: Int = getColumnIndexOrThrow(_stmt, "drugs")
                val _columnIndexOfIsToolForYourSpec: Int = getColumnIndexOrThrow(_stmt, "is_tool_for_your_spec")
                val _columnIndexOfSearchKeywords: Int = getColumnIndexOrThrow(_stmt, "search_keywords")
                val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
                val _columnIndexOfConditions: Int = getColumnIndexOrThrow(_stmt, "conditions")
                val _columnIndexOfSuggestedInternationalSpecializations: Int = getColumnIndexOrThrow(_stmt, "suggested_international_specializations")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                // If nothing matches, the list stays empty and an empty list is returned, never
                // null.
                val _result: MutableList<Tool> = ArrayList<Tool>()
                while (_stmt.step()) {
                    val _item: Tool
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpLocalizedTitle: String
                    _tmpLocalizedTitle = _stmt.getText(_columnIndexOfLocalizedTitle)
                    val _tmpLocalizedSubtitle: String?
                    if (_stmt.isNull(_columnIndexOfLocalizedSubtitle)) {
                        _tmpLocalizedSubtitle = null
                    } else {
                        _tmpLocalizedSubtitle = _stmt.getText(_columnIndexOfLocalizedSubtitle)
                    }
                    val _tmpLocalizedAbbreviatedTitle: String
                    _tmpLocalizedAbbreviatedTitle = _stmt.getText(_columnIndexOfLocalizedAbbreviatedTitle)
                    val _tmpIcon: String
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon)
                    val _tmpIsRecent: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsRecent).toInt()
                    _tmpIsRecent = _tmp != 0
                    val _tmpIsHiddenFromToolsTab: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsHiddenFromToolsTab).toInt()
                    _tmpIsHiddenFromToolsTab = _tmp_1 != 0
                    val _tmpDrugs: List<String>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfDrugs)
                    _tmpDrugs = ToolConverters.fromString(_tmp_2)
                    val _tmpIsToolForYourSpec: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsToolForYourSpec).toInt()
                    _tmpIsToolForYourSpec = _tmp_3 != 0
                    val _tmpSearchKeywords: String
                    _tmpSearchKeywords = _stmt.getText(_columnIndexOfSearchKeywords)
                    val _tmpCategories: List<String>
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfCategories)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfCategories)
                    }
                    _tmpCategories = ToolConverters.fromString(_tmp_4)
                    val _tmpConditions: MutableMap<String, String>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfConditions)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfConditions)
                    }
                    _tmpConditions = ToolConverters.fromStringToMap(_tmp_5)
                    val _tmpSuggestedInternationalSpecializations: MutableMap<String, String>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSuggestedInternationalSpecializations)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSuggestedInternationalSpecializations)
                    }
                    _tmpSuggestedInternationalSpecializations = ToolConverters.fromStringToMap(_tmp_6)
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _item = Tool(_tmpName,_tmpLocalizedTitle,_tmpLocalizedSubtitle,_tmpLocalizedAbbreviatedTitle,_tmpIcon,_tmpIsRecent,_tmpIsHiddenFromToolsTab,_tmpDrugs,_tmpIsToolForYourSpec,_tmpSearchKeywords,_tmpCategories,_tmpConditions,_tmpSuggestedInternationalSpecializations,_tmpUrl)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Maps at most one row. If several rows matched, only the first one SQLite returns is read
         * and the rest are ignored.
         */
        private fun queryToolOnConnection(
            sql: String,
            toolId: String,
            connection: SQLiteConnection,
        ): Tool? {
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                // toolId fills the `name = ?` placeholder at position 1.
                _stmt.bindText(1, toolId)
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfLocalizedTitle: Int = getColumnIndexOrThrow(_stmt, "localized_title")
                val _columnIndexOfLocalizedSubtitle: Int = getColumnIndexOrThrow(_stmt, "localized_subtitle")
                val _columnIndexOfLocalizedAbbreviatedTitle: Int = getColumnIndexOrThrow(_stmt, "localized_abbreviated_title")
                val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
                val _columnIndexOfIsRecent: Int = getColumnIndexOrThrow(_stmt, "is_recent")
                val _columnIndexOfIsHiddenFromToolsTab: Int = getColumnIndexOrThrow(_stmt, "is_hidden_from_tools_tab")
                val _columnIndexOfDrugs: Int = getColumnIndexOrThrow(_stmt, "drugs")
                val _columnIndexOfIsToolForYourSpec: Int = getColumnIndexOrThrow(_stmt, "is_tool_for_your_spec")
                val _columnIndexOfSearchKeywords: Int = getColumnIndexOrThrow(_stmt, "search_keywords")
                val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
                val _columnIndexOfConditions: Int = getColumnIndexOrThrow(_stmt, "conditions")
                val _columnIndexOfSuggestedInternationalSpecializations: Int = getColumnIndexOrThrow(_stmt, "suggested_international_specializations")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _result: Tool?
                if (_stmt.step()) {
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpLocalizedTitle: String
                    _tmpLocalizedTitle = _stmt.getText(_columnIndexOfLocalizedTitle)
                    val _tmpLocalizedSubtitle: String?
                    if (_stmt.isNull(_columnIndexOfLocalizedSubtitle)) {
                        _tmpLocalizedSubtitle = null
                    } else {
                        _tmpLocalizedSubtitle = _stmt.getText(_columnIndexOfLocalizedSubtitle)
                    }
                    val _tmpLocalizedAbbreviatedTitle: String
                    _tmpLocalizedAbbreviatedTitle = _stmt.getText(_columnIndexOfLocalizedAbbreviatedTitle)
                    val _tmpIcon: String
                    _tmpIcon = _stmt.getText(_columnIndexOfIcon)
                    val _tmpIsRecent: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsRecent).toInt()
                    _tmpIsRecent = _tmp != 0
                    val _tmpIsHiddenFromToolsTab: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsHiddenFromToolsTab).toInt()
                    _tmpIsHiddenFromToolsTab = _tmp_1 != 0
                    val _tmpDrugs: List<String>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfDrugs)
                    _tmpDrugs = ToolConverters.fromString(_tmp_2)
                    val _tmpIsToolForYourSpec: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsToolForYourSpec).toInt()
                    _tmpIsToolForYourSpec = _tmp_3 != 0
                    val _tmpSearchKeywords: String
                    _tmpSearchKeywords = _stmt.getText(_columnIndexOfSearchKeywords)
                    val _tmpCategories: List<String>
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfCategories)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfCategories)
                    }
                    _tmpCategories = ToolConverters.fromString(_tmp_4)
                    val _tmpConditions: MutableMap<String, String>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfConditions)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfConditions)
                    }
                    _tmpConditions = ToolConverters.fromStringToMap(_tmp_5)
                    val _tmpSuggestedInternationalSpecializations: MutableMap<String, String>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfSuggestedInternationalSpecializations)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfSuggestedInternationalSpecializations)
                    }
                    _tmpSuggestedInternationalSpecializations = ToolConverters.fromStringToMap(_tmp_6)
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    _result = Tool(_tmpName,_tmpLocalizedTitle,_tmpLocalizedSubtitle,_tmpLocalizedAbbreviatedTitle,_tmpIcon,_tmpIsRecent,_tmpIsHiddenFromToolsTab,_tmpDrugs,_tmpIsToolForYourSpec,_tmpSearchKeywords,_tmpCategories,_tmpConditions,_tmpSuggestedInternationalSpecializations,_tmpUrl)
                } else {
                    // No matching row gives null instead of throwing.
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Reads column 0 directly because the query selects only json_spec, so no lookup by column
         * name is needed.
         */
        private fun queryToolJsonSpecOnConnection(
            sql: String,
            toolId: String,
            connection: SQLiteConnection,
        ): String? {
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                _stmt.bindText(1, toolId)
                val _result: String?
                if (_stmt.step()) {
                    val _tmp: String?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(0)
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * A single step runs the DELETE. No rows come back, so the step result is not checked. The
         * statement is closed even if the step throws.
         */
        private fun deleteAllToolsOnConnection(
            sql: String,
            connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same single-step pattern as deleteAllToolsOnConnection, but for the spec table.
         */
        private fun deleteAllToolJsonSpecsOnConnection(
            sql: String,
            connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = connection.prepare(sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Takes the DAO instance as an argument because this companion function cannot reach the
         * instance's adapter by itself. The adapter binds and executes the statement for each
         * entity on the given connection.
         */
        private fun insertToolsOnConnection(
            _this: ToolDao_Impl,
            entity: Array<out Tool>,
            connection: SQLiteConnection,
        ) {
            _this.__insertAdapterOfTool.insert(connection, entity)
        }

        /**
         * Forwards the spec entities to the spec adapter on the connection that performBlocking
         * supplies.
         */
        private fun insertToolJsonSpecsOnConnection(
            _this: ToolDao_Impl,
            entity: Array<out ToolJsonSpec>,
            connection: SQLiteConnection,
        ) {
            _this.__insertAdapterOfToolJsonSpec.insert(connection, entity)
        }

        private fun queryAllTools(connection: SQLiteConnection): List<Tool> {
            // SELECT * leaves the column order to the table definition. The reader finds columns
            // by name, so that order does not matter, but every column it looks up must exist.
            return queryAllToolsOnConnection("SELECT * FROM tool", connection)
        }

        private fun queryTool(
            toolId: String,
            connection: SQLiteConnection,
        ): Tool? {
            // An exact match on name, the column that holds each Tool's id.
            return queryToolOnConnection("SELECT * FROM tool WHERE name = ?", toolId, connection)
        }

        private fun queryToolJsonSpec(
            toolId: String,
            connection: SQLiteConnection,
        ): String? {
            // Specs are keyed by toolId, so this returns the text stored by the last insert for
            // that id.
            return queryToolJsonSpecOnConnection("SELECT json_spec FROM tool_json_spec WHERE toolId = ?", toolId, connection)
        }

        private fun queryToolsForDrug(
            drugUuid: String,
            connection: SQLiteConnection,
        ): List<Tool> {
            // Wrapping the argument in '%' makes any row whose drugs text contains it anywhere
            // match; for example, "ab12" matches text containing "xab12y". SQLite LIKE ignores
            // ASCII case by default, and any % or _ inside the argument also act as wildcards.
            return queryToolsForDrugOnConnection("SELECT * FROM tool WHERE drugs LIKE '%' || ? || '%'", drugUuid, connection)
        }

        /**
         * Supplies the DELETE for the tool table. It runs inside the transaction opened by
         * deleteAllTools.
         */
        private fun runDeleteAllTools(connection: SQLiteConnection) {
            deleteAllToolsOnConnection(
                "DELETE FROM tool",
                connection
            )
        }

        /**
         * Supplies the DELETE for the spec table. It runs inside the transaction opened by
         * deleteAllToolJsonSpecs.
         */
        private fun runDeleteAllToolJsonSpecs(connection: SQLiteConnection) {
            deleteAllToolJsonSpecsOnConnection(
                "DELETE FROM tool_json_spec",
                connection
            )
        }
    }
}
