package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A cause-of-death group (COD-999 list) of the ICD database.
 */
@DatabaseTable(tableName = "cod999")
public class Cod999 implements Serializable {

    @DatabaseField(columnName = "id", id = true)
    public int id;

    @DatabaseField(columnName = "name")
    public String name;
}
