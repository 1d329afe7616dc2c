package com.tools.library.retrofit

import com.google.gson.annotations.Expose

/**
 * Body of the PDF report request: what the report is about, the tool's results and the answers
 * given (question id to the answer the script saw).
 */
data class CreateExportResultsBody(
    @field:Expose val info: ExportResultInfo,
    @field:Expose val calculation: ExportResultCalculation,
    @field:Expose val answers: Map<Any?, Any?>
)
