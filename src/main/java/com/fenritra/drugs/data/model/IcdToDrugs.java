package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Which drugs are indicated for an ICD-10 code.
 */
@DatabaseTable(tableName = "icd_to_drugs")
public class IcdToDrugs {

    @DatabaseField(columnName = "icd10_code")
    public String icd10Code;

    @DatabaseField(columnName = "drug_id")
    public String drugId;
}
