package com.tools.library.utils

import android.content.Context
import java.text.DecimalFormatSymbols

/**
 * Adapts texts of the tool specs to the user's locale.
 */
class TextLocaleUtils {
    companion object {

        private val DECIMAL_NUMBER = Regex("(?<![\\d.])(\\d+)\\.(\\d+)(?![\\d.])")
        private val PLURAL = Regex("\\{plural:([a-z_0-9]+):(\\d+)\\}")

        /**
         * Writes decimal numbers with the locale's separator: "1.5 mg" stays in English and becomes
         * "1,5 mg" in Czech. Dotted sequences such as versions or dates ("1.2.3") are left alone.
         */
        @JvmStatic
        fun formatNumbersForLocale(text: CharSequence?): String {
            text ?: return ""
            val separator = DecimalFormatSymbols.getInstance().decimalSeparator
            if (separator == '.') return text.toString()
            return DECIMAL_NUMBER.replace(text) { "${it.groupValues[1]}$separator${it.groupValues[2]}" }
        }

        /**
         * Replaces each "{plural:name:count}" by the plural resource "name" for count, e.g.
         * "{plural:years_plurals:5}" by "5 years". An unknown resource leaves the count.
         */
        @JvmStatic
        fun formatPluralsForLocale(context: Context, text: String): String =
            PLURAL.replace(text) {
                val count = it.groupValues[2].toInt()
                val id = context.resources.getIdentifier(it.groupValues[1], "plurals", context.packageName)
                if (id == 0) count.toString() else context.resources.getQuantityString(id, count, count)
            }
    }
}
