/*
 * Maps one row of the insurance_lists table through ORMLite: a String id primary key plus code and
 * description text, loaded by Packaging through insurance_list_id.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "insurance_lists")
public class InsuranceList implements Serializable {

    @DatabaseField(columnName = "id", id = true)
    public String id;

    @DatabaseField(columnName = "code")
    public String code;

    @DatabaseField(columnName = "description")
    public String description;
}
