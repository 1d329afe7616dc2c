/*
 * Pairs each CMR content type string with an icon resource, and turns a type string back into its
 * constant.
 */
package com.fenritra.drugs.network;

import com.fenritra.drugs.R;

import java.util.Locale;

public enum CmrTypeEnum {
    DOCUMENT("document", R.drawable.ic_cmr_document),
    VIDEO("video", R.drawable.ic_cmr_video),
    CONTACT("contact", R.drawable.ic_cmr_contact);

    public String type;
    public int iconRes;

    CmrTypeEnum(String type, int iconRes) {
        this.type = type;
        this.iconRes = iconRes;
    }

    /**
     * Exact, case-sensitive match on the type field: "document" gives DOCUMENT, while null or any
     * unknown string falls back to CONTACT.
     */
    public static CmrTypeEnum forValue(String value) {
        for (CmrTypeEnum type: CmrTypeEnum.values()) {
            if (type.type.equals(value)) {
                return type;
            }
        }
        return CmrTypeEnum.CONTACT;
    }

    @Override
    public String toString() {
        return super.toString().toLowerCase(Locale.getDefault());
    }
}
