/*
 * Distinguishes three kinds of load failure, each wrapping the throwable that caused it.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

sealed class DrugDetailsError {
    data class NoNetworkError(val throwable: Throwable) : DrugDetailsError()
    data class TimeoutError(val throwable: Throwable) : DrugDetailsError()
    data class GeneralNetworkError(val throwable: Throwable) : DrugDetailsError()
}
