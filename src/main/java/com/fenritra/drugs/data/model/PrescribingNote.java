/*
 * ORMLite entity for the prescribing_notes table, one note per row with code, description and url;
 * Drug loads it through its prescribing_note_id foreign field.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "prescribing_notes")
public class PrescribingNote implements Serializable {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_URL = "url";

    /**
     * The primary key, matched by Drug's prescribing_note_id column.
     */
    @DatabaseField(columnName = COLUMN_ID, id = true)
    public String id;

    @DatabaseField(columnName = COLUMN_CODE)
    public String code;

    @DatabaseField(columnName = COLUMN_DESCRIPTION)
    public String description;

    @DatabaseField(columnName = COLUMN_URL)
    public String url;
}
