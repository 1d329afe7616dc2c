/*
 * Turns a subclass's Flow of values into a Flow of UseCaseResult, wrapping each value in Success.
 */
package com.fenritra.drugs.useCases

import kotlinx.coroutines.CoroutineDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

abstract class FlowUseCase<Type, in Params>(
    override val ioDispatcher: CoroutineDispatcher,
) : NonSuspendingUseCase<Flow<Type>, Params, Flow<UseCaseResult<Type>>> {

    abstract override fun run(params: Params): Flow<Type>
    override operator fun invoke(params: Params): Flow<UseCaseResult<Type>> {
        // An upstream exception becomes one final Error and ends the flow; flowOn puts run, map
        // and catch on ioDispatcher rather than the collector's context.
        return run(params)
            .map<Type, UseCaseResult<Type>> { UseCaseResult.Success(it) }
            .catch { emit(UseCaseResult.Error(Failure.UnknownError(it))) }
            .flowOn(ioDispatcher)
    }
}
