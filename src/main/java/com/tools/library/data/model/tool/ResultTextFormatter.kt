package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import java.util.Locale

/**
 * Fills a result text template with values and shows it in the result item.
 */
object ResultTextFormatter {

    /**
     * Formats template with the first count of args and sets the result to it. name only names the
     * operation in the error thrown when the template is null.
     */
    @JvmStatic
    fun formatResultText(args: Array<Any?>, count: Int, template: String?, name: String, target: ResultItemModel) {
        val format = requireNotNull(template) { "$name: no result text to format" }
        target.result = String.format(Locale.getDefault(), format, *args.copyOf(count))
    }

    @JvmStatic
    fun setFormattedText(args: Array<Any?>, count: Int, template: String?, name: String, target: ResultItemModel) =
        formatResultText(args, count, template, name, target)
}
