package com.tools.library.utils

import android.text.InputType
import android.text.method.DigitsKeyListener
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Accepts digits, and a minus sign and the locale's decimal separator when the question allows them.
 * Both "." and "," are accepted as separator, since keyboards differ.
 */
class NumberQuestionKeyListener(private val isSigned: Boolean, private val isDecimal: Boolean) :
    DigitsKeyListener(Locale.getDefault(), isSigned, isDecimal) {

    override fun getAcceptedChars(): CharArray {
        val chars = StringBuilder("0123456789")
        if (isSigned) chars.append('-')
        if (isDecimal) chars.append(DecimalFormatSymbols.getInstance().decimalSeparator).append(".,")
        return chars.toString().toCharArray()
    }

    override fun getInputType(): Int {
        var type = InputType.TYPE_CLASS_NUMBER
        if (isSigned) type = type or InputType.TYPE_NUMBER_FLAG_SIGNED
        if (isDecimal) type = type or InputType.TYPE_NUMBER_FLAG_DECIMAL
        return type
    }
}
