/*
 * Links each user title's international string with a localized string resource and converts in
 * both directions, falling back to GENERAL.
 */
package com.fenritra.drugs.network.entity;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.analytics.CrashAnalytics;

public enum IntTitle {
    MD("MD", R.string.doctor_of_medicine),
    DMD("DMD", R.string.doctor_of_dental_medicine),
    ENG_PHARM("Eng. Pharm.", R.string.eng_pharm),
    DVM("DVM", R.string.veterinary_doctor),
    MAG_PHARM("Mag. Pharm.", R.string.mag_pharm),
    OTHER_HCP("Other HCP", R.string.other_hcp),
    STUDENT("Student", R.string.med_student),
    GENERAL("General", R.string.general_user),
    NURSE("Nurse", R.string.nurse);

    public String international;
    public int local;

    IntTitle(String international, int local) {
        this.international = international;
        this.local = local;
    }

    /**
     * Empty input gives GENERAL without logging. Otherwise the match ignores case, so "md" or "Md"
     * gives MD.
     */
    public static IntTitle fromIntTitle(@NonNull String value) {
        if (TextUtils.isEmpty(value)) {
            return GENERAL;
        }
        for (IntTitle title : IntTitle.values()) {
            if (value.equalsIgnoreCase(title.international)) {
                return title;
            }
        }
        // Only a non-empty, unmatched value reaches this point; it is logged before the fallback.
        CrashAnalytics.logException(new IllegalArgumentException("No user title has string value of: " + value));
        return GENERAL;
    }

    /**
     * Reverse lookup that compares the value, ignoring case, with each title's string resolved
     * through the context's current resources. It returns the matching international string, or
     * "General" without logging when nothing matches.
     */
    @NonNull
    public static String fromLocalTitle(@NonNull Context context, @NonNull String value) {
        for (IntTitle title : IntTitle.values()) {
            if (value.equalsIgnoreCase(context.getString(title.local))) {
                return title.international;
            }
        }
        return GENERAL.international;
    }
}
