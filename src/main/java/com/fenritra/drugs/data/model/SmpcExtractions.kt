/*
 * Gives one extraction entry both a JSON form through Gson and a row in the smpc_extractions table
 * through ORMLite. Each entry holds text fields plus an integer order.
 */
package com.fenritra.drugs.data.model

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * The class has a no-argument constructor, so Gson runs its initializers. An absent "order" key
 * then leaves 0, while an absent string key leaves that lateinit field unassigned.
 */
@DatabaseTable(tableName = "smpc_extractions")
class SmpcExtractions {

    @SerializedName("id")
    @DatabaseField(id = true, columnName = COLUMN_ID)
    lateinit var id: String

    @SerializedName("category")
    @DatabaseField(columnName = COLUMN_CATEGORY)
    lateinit var category: String

    @SerializedName("title")
    @DatabaseField(columnName = COLUMN_TITLE)
    lateinit var title: String

    @SerializedName("description")
    @DatabaseField(columnName = COLUMN_DESCRIPTION)
    lateinit var description: String

    @SerializedName("classification")
    @DatabaseField(columnName = COLUMN_CLASSIFICATION)
    lateinit var classification: String

    /**
     * Defaults to 0, so entries that lack an order all tie at 0 when sorted by this column.
     */
    @SerializedName("order")
    @DatabaseField(columnName = COLUMN_ORDER)
    var order: Int = 0

    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_CATEGORY = "category"
        const val COLUMN_TITLE = "title"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_CLASSIFICATION = "classification"
        const val COLUMN_ORDER = "order"
    }
}
