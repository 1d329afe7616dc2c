/*
 * Keeps ToolLinkQuestionViewModel instances keyed by tool ID, along with a returnToolID value.
 * setQuestionViewModel replaces any earlier entry for the same ID, and the no-argument clear
 * empties both.
 */
package com.tools.library.data.model

import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import java.util.HashMap

class ToolsSingleton {
    private val toolsHashMap: HashMap<String, ToolLinkQuestionViewModel> =
        HashMap<String, ToolLinkQuestionViewModel>()

    var returnToolID: String? = null

    /**
     * Clearing an ID that is not stored does nothing.
     */
    fun clear(toolID: String) {
        if (contains(toolID)) {
            toolsHashMap.remove(toolID)
        }
    }

    fun clear() {
        toolsHashMap.clear()
        returnToolID = null
    }

    fun contains(toolID: String): Boolean {
        return toolsHashMap.containsKey(toolID)
    }

    fun getQuestionViewModel(toolID: String): ToolLinkQuestionViewModel? {
        return toolsHashMap[toolID]
    }

    fun setQuestionViewModel(
        toolID: String,
        questionViewModel: ToolLinkQuestionViewModel
    ) {
        toolsHashMap[toolID] = questionViewModel
    }
}
