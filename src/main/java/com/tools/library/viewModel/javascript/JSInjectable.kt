package com.tools.library.viewModel.javascript

/**
 * What a tool's script sees of a question: its type and id, the current answer's identifier and
 * points, a date (in seconds) and extra data.
 */
interface JSInjectable {
    var type: String
    var questionId: String
    var currentIdentifier: String?
    var currentPoints: Number?
    var currentDate: Long?
    var data: Map<String, Any>?
}
