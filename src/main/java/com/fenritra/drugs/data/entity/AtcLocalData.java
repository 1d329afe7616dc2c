/*
 * ORMLite entity for the atcs table that stores one ATC entry per row: code, description, drug
 * count and terminal flag. It exposes them through the AtcBase getters, the same contract AtcFts
 * fills from its own table.
 */
package com.fenritra.drugs.data.entity;

import androidx.annotation.NonNull;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "atcs")
public class AtcLocalData extends AtcBase {

    public static final String COLUMN_ATC_CODE = "code";
    public static final String COLUMN_ATC_DESCRIPTION = "description";
    public static final String COLUMN_DRUG_COUNT = "drug_count";
    public static final String COLUMN_IS_TERMINAL = "terminal";
    public static final String COLUMN_ID = "id";

    @DatabaseField(columnName = COLUMN_ATC_CODE)
    public String code;

    @DatabaseField(columnName = COLUMN_ATC_DESCRIPTION)
    public String description;

    /**
     * id is the primary key of atcs, used by ORMLite for lookups and updates.
     */
    @DatabaseField(columnName = COLUMN_ID, id = true)
    public String id;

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
    @NonNull
    public int getDrugCount() {
        // drugCount is unboxed, so a row whose drug_count is null throws NullPointerException
        // here.
        return drugCount;
    }

    @Override
    @NonNull
    public boolean getIsTerminal() {
        // isTerminal is unboxed as well, so the terminal column must be non-null.
        return isTerminal;
    }

}
