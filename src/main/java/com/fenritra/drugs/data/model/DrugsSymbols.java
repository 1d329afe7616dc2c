package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Links a drug to one of its symbols.
 */
@DatabaseTable(tableName = "drugs_symbols")
public class DrugsSymbols {

    @DatabaseField(columnName = "drug_id")
    public String drugId;

    @DatabaseField(columnName = "symbols_id", foreign = true, foreignAutoRefresh = true)
    public Symbols symbols;
}
