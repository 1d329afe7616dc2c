package com.tools.library.data

import androidx.annotation.DrawableRes
import com.tools.library.R

/**
 * The icon a tool shows in lists, named by the tool list's "icon" field.
 */
enum class ToolIcon(val iconId: String, @DrawableRes private val iconRes: Int) {
    CALCULATOR("calculator", R.drawable.ic_tool_type_calculator),
    SCORE("score", R.drawable.ic_tool_type_score),
    DOSING("dosing", R.drawable.ic_tool_type_dosing),
    GUIDELINE("guideline", R.drawable.ic_tool_type_guideline),
    ALGORITHM("algorithm", R.drawable.ic_tool_type_algorithm),
    ATC("atc", R.drawable.ic_tool_atc_icon),
    RHEUMAHELPER("rheumahelper", R.drawable.ic_tool_rh_icon),
    PROPOSE("propose", R.drawable.ic_tool_propose_icon);

    @DrawableRes
    fun getIconRes(): Int = iconRes

    override fun toString(): String = iconId

    companion object {

        /**
         * The icon named so (case-insensitive); an unknown or null name gives the guideline icon.
         */
        @JvmStatic
        @DrawableRes
        fun getIconRes(name: String?): Int = (values().firstOrNull { it.iconId.equals(name, ignoreCase = true) } ?: GUIDELINE).iconRes

        /**
         * The icon drawn with this drawable; an unknown drawable gives GUIDELINE.
         */
        @JvmStatic
        fun fromIconRes(@DrawableRes iconRes: Int): ToolIcon = values().firstOrNull { it.iconRes == iconRes } ?: GUIDELINE
    }
}
