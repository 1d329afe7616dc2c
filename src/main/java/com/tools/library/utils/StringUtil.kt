package com.tools.library.utils

import android.text.Html
import android.text.Spanned
import java.text.CharacterIterator
import java.text.Normalizer
import java.text.StringCharacterIterator

/**
 * String helpers of the tools library. Number formatting follows the user's locale (see
 * [Formatters]).
 */
object StringUtil {

    @JvmStatic
    fun capitalize(inputString: String): String {
        // Requires a non-empty string; an empty one throws at index 0.
        return Character.toUpperCase(inputString[0]).toString() + inputString.substring(1)
    }

    /**
     * Null-safe equality: two nulls are equal, null never equals a non-null string.
     */
    @JvmStatic
    fun compare(s1: String?, s2: String?): Boolean = if (s1 != null && s2 != null) s1 == s2 else s1 === s2

    @JvmStatic
    fun fromHtml(s: String?): Spanned = fromHtml(s, true)

    /**
     * With [compact] the legacy mode separates block elements by two newlines, otherwise by one.
     */
    @JvmStatic
    fun fromHtml(s: String?, compact: Boolean): Spanned =
        Html.fromHtml(s ?: "", if (compact) Html.FROM_HTML_MODE_LEGACY else Html.FROM_HTML_MODE_COMPACT)

    @JvmStatic
    fun formatDecimal(number: Double): String = Formatters.formatDecimal(number)

    @JvmStatic
    fun formatDecimal(number: Double, decimalPlaces: Int): String = Formatters.formatDecimal(number, decimalPlaces)

    @JvmStatic
    fun formatDecimal(number: Double, minFractionDigits: Int, maxFractionDigits: Int): String =
        Formatters.formatDecimal(number, minFractionDigits, maxFractionDigits)

    @JvmStatic
    fun formatInt(number: Int): String = Formatters.formatInt(number)

    @JvmStatic
    fun formatInt(number: Double): String = Formatters.formatInt(number)

    @JvmStatic
    fun roundDecimal(value: Double, places: Int): Double = Formatters.roundDecimal(value, places)

    /**
     * SI units (powers of 1000): 999 gives "999 B", 1500 gives "1.5 kB".
     */
    @JvmStatic
    fun humanReadableByteCountSI(bytes: Long): String {
        var b = bytes
        if (-1000 < b && b < 1000) {
            return "$b B"
        }
        val ci: CharacterIterator = StringCharacterIterator("kMGTPE")
        while (b <= -999950 || b >= 999950) {
            b /= 1000
            ci.next()
        }
        return String.format("%.1f %cB", b / 1000.0, ci.current())
    }

    @JvmStatic
    fun addQuotes(s: String): String = "\"$s\""

    @JvmStatic
    fun listToStringNoBrackets(l: List<String>): String = l.joinToString(", ") { addQuotes(it) }

    /**
     * Drops diacritics, quotes and special characters: "šč!" gives "sc".
     */
    @JvmStatic
    fun normalizeArg(arg: String): String {
        val nfd = Normalizer.normalize(arg, Normalizer.Form.NFD)
        val noDiacritics = "\\p{InCombiningDiacriticalMarks}+".toRegex().replace(nfd, "")
        return "[^\\p{L}\\p{Nd}\\s-]".toRegex().replace(noDiacritics, "")
    }

    /**
     * Like [normalizeArg], but accented letters are kept.
     */
    @JvmStatic
    fun removeNonAlphaNumericChars(arg: String): String {
        val nfc = Normalizer.normalize(arg, Normalizer.Form.NFC)
        return "[^\\p{L}\\p{Nd}\\s-]".toRegex().replace(nfc, "")
    }
}
