package com.tools.library.utils

/**
 * Format number according to user's language settings, i.e. 1000.0 for English or 1 000,0 for Czech
 *
 * @return formatted number
 */
fun Double.toLocalisedString(): String {
    // Shows between 0 and 2 decimals, e.g. 1.0 gives "1" and 1.5 gives "1.5".
    return Formatters.formatDecimal(this)
}

/**
 * Format number according to user's language settings, i.e. 1000.0 for English or 1 000,0 for Czech
 *
 * @param fractionDigits Exact number of fraction digits, i.e. decimal places, that the return value should have
 * @return formatted number
 */
fun Double.toLocalisedString(fractionDigits: Int): String {
    // Min and max are both fractionDigits, so trailing zeros are kept, e.g. 1.5 with 2 gives
    // "1.50".
    return Formatters.formatDecimal(this, fractionDigits, fractionDigits)
}

/**
 * Format number according to user's language settings, i.e. 1000 for English or 1 000 for Czech
 *
 * @return formatted number
 */
fun Int.toLocalisedString(): String {
    return Formatters.formatInt(this)
}
