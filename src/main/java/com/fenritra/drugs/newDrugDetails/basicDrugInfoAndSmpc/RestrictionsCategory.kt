/*
 * Maps restriction category ids to their title string resources. fromId compares ids exactly and
 * returns null when no entry matches.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.annotation.StringRes
import com.fenritra.drugs.R

enum class RestrictionsCategory(val id: String, @StringRes val stringRes: Int) {
    RENAL("renal", R.string.restrictions_of_use_basic_info_renal_title),
    HEPATIC("hepatic", R.string.restrictions_of_use_basic_info_hepatic_title),
    PREGNANCY("pregnancy", R.string.restrictions_of_use_basic_info_pregnancy_title),
    BREASTFEEDING("breastfeeding", R.string.restrictions_of_use_basic_info_breastfeeding_title);

    companion object {
        /**
         * The comparison is case-sensitive, so "Renal" gives null.
         */
        fun fromId(id: String) = entries.firstOrNull { it.id == id }
    }
}
