package com.fenritra.drugs.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A morbidity (disease) group of the ICD database; classifications.morbidity_id points here.
 */
@DatabaseTable(tableName = "disease_groups")
public class DiseaseGroup {

    @DatabaseField(columnName = "id", id = true)
    public int id;

    @DatabaseField(columnName = "name")
    public String name;
}
