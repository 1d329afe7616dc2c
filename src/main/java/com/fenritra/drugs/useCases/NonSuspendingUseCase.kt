/*
 * Contract for a use case whose run and invoke do not suspend, with invoke returning OnResultType.
 */
package com.fenritra.drugs.useCases

import kotlinx.coroutines.CoroutineDispatcher

interface NonSuspendingUseCase<Type, in Params, OnResultType> {

    val ioDispatcher: CoroutineDispatcher

    fun run(params: Params): Type

    operator fun invoke(
        params: Params
    ): OnResultType
}
