/*
 * Maps restriction color ids to drawable icons. fromId returns null when no entry's id matches
 * exactly.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.annotation.DrawableRes
import com.fenritra.drugs.R

enum class RestrictionsCategoryColor(val id: String, @DrawableRes val iconRes: Int) {
    DANGER("danger", R.drawable.icon_m_details_contraindicated),
    CAUTION("caution", R.drawable.icon_m_details_avoid),
    UNRESTRICTED("unrestricted", R.drawable.icon_m_details_no_limitation),
    INFO("info", R.drawable.icon_m_details_not_specified);

    companion object {
        /**
         * An id such as "Danger" matches nothing, because the comparison is case-sensitive.
         */
        fun fromId(id: String) = entries.firstOrNull { it.id == id }
    }
}
