package com.tools.library.app.rx_subjects.rx_objects

import com.tools.library.viewModel.question.ToolLinkQuestionViewModel

/**
 * Asks the current tool to open the tool a link question points at. The link question's view model
 * goes along, so the subtool can bring its result back to it.
 */
data class OpenTool(
        val subtoolCalledFrom: String,
        val linkedToolID: String,
        val linkedToolAbbreviatedTitle: String,
        val linkedToolSubtitle: String?,
        val questionViewModel: ToolLinkQuestionViewModel
)
