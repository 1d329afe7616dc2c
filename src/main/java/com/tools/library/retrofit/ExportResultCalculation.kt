/*
 * Carries a calculation's result, its results by id and the visible question and section maps, all
 * marked @Expose for Gson.
 */
package com.tools.library.retrofit

import com.google.gson.annotations.Expose

data class ExportResultCalculation (@field: Expose val result: Any?,
                                    @field: Expose val resultById: Any?,
                                    @field: Expose val visibleQuestions: Map<Any?, Any?>,
                                    @field: Expose val visibleSections: Map<Any?, Any?>)
