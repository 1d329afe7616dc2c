/*
 * Contract for a use case that reports its result through a callback rather than a return value.
 */
package com.fenritra.drugs.useCases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

interface UseCase<Type, in Params, OnResultType> {

    val ioDispatcher: CoroutineDispatcher

    suspend fun run(params: Params): Type

    /**
     * scope defaults to GlobalScope and onResult defaults to a no-op, so a bare call drops the
     * result.
     */
    operator fun invoke(
        params: Params,
        scope: CoroutineScope = GlobalScope,
        onResult: (OnResultType) -> Unit = {}
    )
}
