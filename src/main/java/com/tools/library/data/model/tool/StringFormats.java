package com.tools.library.data.model.tool;

import util.HtmlAssembler;

public abstract class StringFormats {

    /**
     * Passes all four arguments unchanged to HtmlAssembler.assemble and returns its result.
     */
    public static String format(Object[] format, int index, String oldFormat, String newFormat) {
        return HtmlAssembler.assemble(format, index, oldFormat, newFormat);
    }
}
