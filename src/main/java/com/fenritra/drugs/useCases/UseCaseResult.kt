/*
 * Wraps a use case outcome as either Success carrying data or Error carrying a Failure.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.interactions.exceptions.Failure

sealed class UseCaseResult<out SuccessDataType> {
    data class Error(val exception: Failure) : UseCaseResult<Nothing>()

    data class Success<out SuccessDataType>(val data: SuccessDataType) : UseCaseResult<SuccessDataType>()
}
