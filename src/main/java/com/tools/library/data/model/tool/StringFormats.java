package com.tools.library.data.model.tool;

import java.util.Arrays;

public abstract class StringFormats {

    /**
     * Formats oldFormat with the first index values of format; newFormat names the call in the
     * error when oldFormat is null.
     */
    public static String format(Object[] format, int index, String oldFormat, String newFormat) {
        if (oldFormat == null) {
            throw new NullPointerException(newFormat);
        }
        return String.format(oldFormat, Arrays.copyOf(format, index));
    }
}
