package com.tools.library.data.model.item

/**
 * An item with an explanation text that can be expanded and collapsed.
 */
interface IExpandable {
    val explanation: String?
    var explanationState: ExplanationState
}
