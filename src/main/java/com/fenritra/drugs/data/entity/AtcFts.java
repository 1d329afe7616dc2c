/*
 * ORMLite entity for the atcs_fts table, one row per ATC entry with code, description, drug count,
 * terminal flag and a combined search column. Its getters return the stored fields through the
 * AtcBase contract, so callers can handle these rows like any other AtcBase.
 */
package com.fenritra.drugs.data.entity;

import androidx.annotation.NonNull;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "atcs_fts")
public class AtcFts extends AtcBase {

    public static final String COLUMN_ATC_CODE = "code";
    public static final String COLUMN_ATC_DESCRIPTION = "description";
    public static final String COLUMN_DRUG_COUNT = "drug_count";
    public static final String COLUMN_ATC_ID = "atc_id";
    public static final String COLUMN_SEARCH_FIELD = "code_and_description";
    public static final String COLUMN_IS_TERMINAL = "terminal";

    @DatabaseField(columnName = COLUMN_ATC_CODE)
    public String code;

    @DatabaseField(columnName = COLUMN_ATC_DESCRIPTION)
    public String description;

    /**
     * atc_id is this table's primary key, so ORMLite looks rows up, updates and deletes them by
     * this value.
     */
    @DatabaseField(columnName = COLUMN_ATC_ID, id = true)
    public String atcId;

    @DatabaseField(columnName = COLUMN_SEARCH_FIELD)
    public String searchField;

    @SuppressWarnings("NullableProblems")
    @DatabaseField(columnName = COLUMN_DRUG_COUNT)
    public Integer drugCount;

    @SuppressWarnings("NullableProblems")
    @DatabaseField(columnName = COLUMN_IS_TERMINAL)
    public Boolean isTerminal;

    @Override
    @NonNull
    public String getCode() {
        return code;
    }

    @Override
    @NonNull
    public String getDescription() {
        return description;
    }

    @Override
    public int getDrugCount() {
        // The Integer is unboxed here, so the drug_count column must hold a value for the row; a
        // null would throw NullPointerException.
        return drugCount;
    }

    @Override
    public boolean getIsTerminal() {
        // Like getDrugCount, this unboxes, so terminal must be non-null for the row.
        return isTerminal;
    }

}
