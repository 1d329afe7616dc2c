package com.tools.library.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.tools.library.R

/**
 * The activity levels (colours) a tool spec may give a result, a link or a table row, by id.
 */
enum class ColorUtil(val colorID: String, @ColorRes val color: Int) {
    NONE("ActivityLevelNone", android.R.color.transparent),
    GREEN("ActivityLevelGreen", R.color.tools_activity_level_green),
    YELLOW("ActivityLevelYellow", R.color.tools_activity_level_yellow),
    ORANGE("ActivityLevelOrange", R.color.tools_activity_level_orange),
    RED("ActivityLevelRed", R.color.tools_activity_level_red),
    DEEP_RED("ActivityLevelDeepRed", R.color.tools_activity_level_deep_red),
    BLACK("ActivityLevelBlack", R.color.tools_activity_level_black),
    DARK_GREEN("ActivityLevelDarkGreen", R.color.tools_activity_level_dark_green),
    LIGHT_GREEN("ActivityLevelLightGreen", R.color.tools_activity_level_light_green),
    LIGHT_PINK("ActivityLevelLightPink", R.color.tools_activity_level_light_pink),
    DARK_PINK("ActivityLevelDarkPink", R.color.tools_activity_level_dark_pink);

    companion object {

        /**
         * Case-insensitive; null for an unknown or null id.
         */
        @JvmStatic
        fun getEnumFromId(id: String?): ColorUtil? = values().firstOrNull { it.colorID.equals(id, ignoreCase = true) }

        /**
         * The colour of the level; an unknown id gives the primary text colour.
         */
        @JvmStatic
        @ColorInt
        fun getColorFromString(context: Context, id: String?): Int =
            context.getColor(getEnumFromId(id)?.color ?: R.color.primary_text_color)

        /**
         * A rounded swatch of the level's colour.
         */
        @JvmStatic
        fun getDrawableFromString(context: Context, id: String?): Drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = ViewUtil.convertDpToPixel(4f, context)
            setColor(getColorFromString(context, id))
        }

        /**
         * The colour resource with its alpha scaled by opacity (0–1).
         */
        @JvmStatic
        @ColorInt
        fun addAlphaToColor(context: Context, @ColorRes color: Int, opacity: Double): Int {
            val original = context.getColor(color)
            return Color.argb((Color.alpha(original) * opacity).toInt(), Color.red(original), Color.green(original), Color.blue(original))
        }
    }
}
