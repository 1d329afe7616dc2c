/*
 * Save outcome with a single case, Success, and no failure case.
 */
package com.fenritra.drugs.interactions.useCases

sealed class SaveDrugUseCaseResult {
    data object Success : SaveDrugUseCaseResult()
}
