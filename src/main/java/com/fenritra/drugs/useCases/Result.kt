/*
 * Either a list of DrugInfo results or the singleton NoDrugs.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.data.model.DrugInfo

sealed class Result {
    class Success(val results: List<DrugInfo>) : Result()
    data object NoDrugs : Result()
}
