/*
 * Maps shortcut ids to drawable icons. fromId matches ids exactly, including capitalization, and
 * falls back to FOOD for any unknown id, so it never returns null.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.annotation.DrawableRes
import com.fenritra.drugs.R

enum class ShortcutsIconType(val id: String, @DrawableRes val iconRes: Int) {
    FOOD("Food", R.drawable.ic_shortcuts_food),
    HERBS("Herbs", R.drawable.ic_shortcuts_herbs),
    SUPPLEMENTS("Supplements", R.drawable.ic_shortcuts_supplements),
    HABITS("Habits", R.drawable.ic_shortcuts_habits);

    companion object {
        fun fromId(id: String) = entries.firstOrNull { it.id == id } ?: FOOD
    }
}
