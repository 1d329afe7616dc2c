/*
 * Two outcomes: Success, or NotEnoughDrugs carrying the drug count numDrugs.
 */
package com.fenritra.drugs.interactions.useCases

sealed class MinDrugsResult {
    class NotEnoughDrugs(val numDrugs: Int) : MinDrugsResult()

    data object Success : MinDrugsResult()
}
