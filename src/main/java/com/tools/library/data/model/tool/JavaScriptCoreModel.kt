package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/**
 * A tool whose logic is the tool's JavaScript: the script decides score, results and visibility
 * (see IJavaScriptable), so calculate only applies the spec's own visibility conditions and leaves
 * the score to the script.
 */
class JavaScriptCoreModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    override fun calculate() {
        updateQuestionVisibility()
    }
}
