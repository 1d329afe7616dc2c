/*
 * Maps drug columns onto public fields that OrmLite fills by column name. Field names differ from
 * the column names, e.g. the smpc column becomes smpcUrl and has_smpc_pdf becomes hasPdf.
 */
package com.fenritra.drugs.data.entity;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * The drugs columns every drug list shows.
 */
public class BaseDrug implements Serializable {

    @DatabaseField(columnName = "registered_name")
    public String registeredName;

    @DatabaseField(columnName = "active_ingredient")
    public String activeIngredient;

    @DatabaseField(columnName = "is_supplement")
    public boolean isSupplement;

    @DatabaseField(columnName = "registration_id")
    public String registrationId;

    @DatabaseField(columnName = "smpc")
    public String smpcUrl;

    @DatabaseField(columnName = "has_smpc_pdf")
    public boolean hasPdf;

    @DatabaseField(columnName = "pil")
    public String pilUrl;

    /**
     * A PDF is there when the drug has its URL.
     */
    public boolean getHasPdfDerived() {
        // Ignores the has_smpc_pdf column: true for any non-empty smpcUrl, false for null or "".
        return !TextUtils.isEmpty(smpcUrl);
    }
}
