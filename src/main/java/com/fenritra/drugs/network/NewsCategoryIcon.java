/*
 * Maps newsfeed category names to icon resources. forValue() looks a category up by the lowercase
 * enum name that toString() returns.
 */
package com.fenritra.drugs.network;

import com.fenritra.drugs.R;

import java.util.Locale;

/**
 * Newsfeed category types and their corresponding icons.
 */
public enum NewsCategoryIcon {
    DRUG(R.drawable.ic_newsfeed_drug),
    CALC(R.drawable.ic_newsfeed_calculator),
    MEMO(R.drawable.ic_newsfeed_memo),
    ALERT(R.drawable.ic_newsfeed_alert),
    POLL(R.drawable.ic_newsfeed_poll),
    UPDATE(R.drawable.ic_newsfeed_update),
    MAIL(R.drawable.ic_newsfeed_feedback),
    VIDEO(R.drawable.ic_newsfeed_video),
    /**
     * Fallback for unknown categories; it reuses the drug icon.
     */
    DEFAULT(R.drawable.ic_newsfeed_drug);

    private int mIconRes;

    NewsCategoryIcon(int iconRes) {
        mIconRes = iconRes;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public static NewsCategoryIcon forValue(String value) {
        for (NewsCategoryIcon icon : NewsCategoryIcon.values()) {
            // The comparison is case-sensitive against the lowercase name, so "calc" gives CALC,
            // while "Calc", null or an unknown name gives DEFAULT.
            if (icon.toString().equals(value)) {
                return icon;
            }
        }
        return DEFAULT;
    }

    @Override
    public String toString() {
        return super.toString().toLowerCase(Locale.ROOT);
    }
}
