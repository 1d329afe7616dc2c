/*
 * Maps one row of the smpcs table through ORMLite: a String primary key followed by one text
 * column per chapter, from indications to warnings, plus segments and disclaimer. The class is
 * Serializable, so a loaded row can be passed as a whole.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "smpcs")
public class SPC implements Serializable {

    @DatabaseField(columnName = "id", id = true)
    public String id;

    /**
     * Each chapter is its own nullable column, so a chapter with no stored text comes back as null
     * rather than as an empty string.
     */
    @DatabaseField(columnName = "indications")
    public String indications;

    @DatabaseField(columnName = "contraindications")
    public String contraindications;

    @DatabaseField(columnName = "dosing")
    public String dosing;

    @DatabaseField(columnName = "driving")
    public String driving;

    @DatabaseField(columnName = "interactions")
    public String interactions;

    @DatabaseField(columnName = "overdose")
    public String overdose;

    @DatabaseField(columnName = "pharmacodynamics")
    public String pharmacodynamics;

    @DatabaseField(columnName = "pharmacokinetics")
    public String pharmacokinetics;

    @DatabaseField(columnName = "pregnancy")
    public String pregnancy;

    @DatabaseField(columnName = "undesirable_effects")
    public String undesirableEffects;

    @DatabaseField(columnName = "warnings")
    public String warnings;

    @DatabaseField(columnName = "segments")
    public String segments;

    @DatabaseField(columnName = "disclaimer")
    public String disclaimer;
}
