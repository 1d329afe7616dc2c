package com.tools.library;

import U.HtmlAssembler;

public abstract class StringUtils {

    /**
     * The argument order flips here: number goes first and input second.
     */
    public static String formatString(String input, Object number) {
        return HtmlAssembler.format(number, input);
    }
}
