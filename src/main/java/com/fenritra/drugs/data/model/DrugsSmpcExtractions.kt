/*
 * Holds one link row between a Drug and an SmpcExtractions entry. Both columns are foreign with
 * auto refresh, so loading a row also queries the referenced objects.
 */
package com.fenritra.drugs.data.model

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "drugs_smpc_extractions")
class DrugsSmpcExtractions {
    companion object {
        const val COLUMN_DRUG_ID = "drug_id"
        const val COLUMN_SMPC_EXTRACTION_ID = "smpc_extraction_id"
    }

    /**
     * Holds the whole Drug object. ORMLite stores only its id in the drug_id column.
     */
    @SerializedName(COLUMN_DRUG_ID)
    @DatabaseField(columnName = COLUMN_DRUG_ID, foreign = true, foreignAutoRefresh = true)
    lateinit var drugId: Drug

    @SerializedName(COLUMN_SMPC_EXTRACTION_ID)
    @DatabaseField(columnName = COLUMN_SMPC_EXTRACTION_ID, foreign = true, foreignAutoRefresh = true)
    lateinit var smpcExtractionId: SmpcExtractions
}
