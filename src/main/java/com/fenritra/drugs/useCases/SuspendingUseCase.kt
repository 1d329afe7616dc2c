/*
 * Contract for a use case whose run and invoke both suspend, with invoke declared to return Any?.
 */
package com.fenritra.drugs.useCases

import kotlinx.coroutines.CoroutineDispatcher

interface SuspendingUseCase<Type, in Params, OnResultType> {

    val ioDispatcher: CoroutineDispatcher

    suspend fun run(params: Params): Type

    suspend operator fun invoke(
        params: Params
    ): Any?
}
