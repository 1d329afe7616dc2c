package com.tools.library.utils

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.NumberFormat

class Formatters {
    companion object {
        // # FORMATTERS

        fun formatDecimal(number: Double): String {
            // Gives up to two decimals and drops trailing zeros, e.g. 1234.567 becomes "1,234.57"
            // in English.
            return formatDecimal(number, 0, 2)
        }

        fun formatInt(number: Int): String {
            // Uses the default locale with grouping, e.g. 1234567 becomes "1,234,567" in English.
            val formatter = NumberFormat.getInstance()
            formatter.minimumFractionDigits = 0
            formatter.maximumFractionDigits = 0
            return formatter.format(number)
        }

        /**
         * Formats float number with given fraction digits
         */
        fun formatDecimal(number: Double, decimalPlaces: Int): String {
            return formatDecimal(number, 0, decimalPlaces)
        }

        /**
         * Format number according to user's language settings, i.e. 1000.0 for English or 1 000,0 for Czech
         *
         * @param number double value which to format
         * @param minFractionDigits minimum allowed length of decimal part of the return value
         * @param maxFractionDigits maximum allowed length of decimal part of the return value
         * @return formatted number
         */
        fun formatDecimal(number: Double, minFractionDigits: Int, maxFractionDigits: Int): String {
            val formatter = NumberFormat.getInstance()
            // HALF_UP replaces NumberFormat's default HALF_EVEN, so 2.5 formats as "3", not "2".
            formatter.roundingMode = RoundingMode.HALF_UP
            formatter.minimumFractionDigits = minFractionDigits
            formatter.maximumFractionDigits = maxFractionDigits
            return formatter.format(number)
        }

        /**
         * Format number according to user's language settings, i.e. 1000 for English or 1 000 for Czech
         *
         * @param number double value which to format
         * @return formatted number
         */
        fun formatInt(number: Double): String {
            return formatDecimal(number, 0, 0)
        }

        fun integerFormatter(value: Double): Int = roundDecimal(value, 0).toInt()

        /**
         * Returns a [Double] with a number of decimal places given by the parameter [places]. The
         * returned [Double] is adjusted by rounding half up (effectively rounding away from 0.0f).
         */
        fun roundDecimal(value: Double, places: Int): Double {
            // setScale would accept a negative scale (rounding to tens and above). This method
            // rejects one instead.
            if (places < 0) throw IllegalArgumentException()

            // BigDecimal.valueOf goes through Double.toString, so 2.675 at 2 places gives 2.68.
            // HALF_UP sends -2.5 at 0 places to -3.0.
            return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()
        }

        fun roundDoubleToUpperInt(d: Double): Int{
            // Whole values are kept as they are. Any fraction moves up to the next integer, e.g.
            // 2.0 gives 2 and 2.3 gives 3.
            return kotlin.math.ceil(d).toInt()
        }

        fun roundToSignificantDigits(number: Double, significantDigits: Int): Double {
            // Unlike roundDecimal, this takes the exact binary value of number, so 2.675 to 3
            // digits gives 2.67. For example, 12345.0 to 3 digits gives 12300.0. A count of 0
            // means no rounding, and a negative count throws.
            val bigDecimal = BigDecimal(number)
            val roundedBigDecimal = bigDecimal.round(MathContext(significantDigits))
            return roundedBigDecimal.toDouble()
        }

        fun singlePrecisionFormatter(value: Double): Double = roundDecimal(value, 1)

        fun variableDoubleFormatter(value: Double): Double = roundDecimal(value, 2)

        fun variableQuadrupleFormatter(value: Double): Double = roundDecimal(value, 4)
    }
}
