/*
 * Hands input to String.format as the pattern and number as its sole argument.
 */
package com.tools.library;

public abstract class StringUtils {

    public static String formatString(String input, Object number) {
        return String.format(input, number);
    }
}
