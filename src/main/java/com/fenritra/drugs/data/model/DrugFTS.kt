/*
 * Holds one row of the drugs_fts search table, filled either by ORMLite from the database or by
 * Gson from JSON through the SerializedName keys. It implements IDrugFTS, so the extension
 * functions in DrugFTSKt can turn a result into a DrugNextView or a DrugInfo. smpcUrl has no
 * DatabaseField, so it is never written to or read from the table and only comes from JSON. hasPdf
 * has no SerializedName.
 */
package com.fenritra.drugs.data.model

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "drugs_fts")
class DrugFTS : IDrugFTS {

    /**
     * Column names are constants so that query code can refer to the same strings the annotations
     * use.
     */
    companion object {
        const val COLUMN_DRUG_ID = "drug_id"
        const val COLUMN_IS_SUPPLEMENT = "is_supplement"
        const val COLUMN_SEARCH_FIELD = "name_and_ingredient"
        const val COLUMN_HAS_SMPC = "has_smpc"
        const val COLUMN_HAS_SMPC_PDF = "has_smpc_pdf"
        const val COLUMN_INSURANCE_LIST = "insurance_list"
        const val COLUMN_ATC = "atc"
    }

    /**
     * Reading a lateinit field before Gson or ORMLite has set it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("uuid")
    @DatabaseField(columnName = COLUMN_DRUG_ID)
    override lateinit var drugId: String

    @DatabaseField(columnName = COLUMN_SEARCH_FIELD)
    lateinit var searchField: String

    @SerializedName("registered_name")
    @DatabaseField(columnName = "registered_name")
    override lateinit var registeredName: String

    @SerializedName("active_ingredient")
    @DatabaseField(columnName = "active_ingredient")
    override var activeIngredient: String? = null

    @SerializedName("insurance_list")
    @DatabaseField(columnName = COLUMN_INSURANCE_LIST)
    override var insuranceListCode: String? = null

    @SerializedName("atc")
    @DatabaseField(columnName = COLUMN_ATC)
    override var atc: String? = null

    @SerializedName("supplement")
    @DatabaseField(columnName = COLUMN_IS_SUPPLEMENT)
    override var isSupplement: Boolean = false

    @SerializedName("has_smpc")
    @DatabaseField(columnName = COLUMN_HAS_SMPC)
    override var hasSmpc: Boolean = false

    @DatabaseField(columnName = COLUMN_HAS_SMPC_PDF)
    override var hasPdf: Boolean = false

    /**
     * Here the derived flag just returns the stored column. DrugInfo instead derives it from
     * smpcUrl.
     */
    override val hasPdfDerived: Boolean
        get() = hasPdf


    @SerializedName("smpc")
    override var smpcUrl: String? = null

}
