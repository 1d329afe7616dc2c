/*
 * Suspending Either use case that moves run, and the fold of its Either into Error or Success,
 * onto ioDispatcher, returning the UseCaseResult to the caller.
 */
package com.fenritra.drugs.useCases

import kotlinx.coroutines.CoroutineDispatcher
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import kotlinx.coroutines.withContext

abstract class EitherToSuspendingUseCase<Type, in Params>(
    override val ioDispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Either<Failure, Type>, Params, UseCaseResult<Type>> {

    abstract override suspend fun run(params: Params): Either<Failure, Type>

    override suspend operator fun invoke(params: Params): UseCaseResult<Type> {
        // withContext suspends the caller until run finishes, then resumes on the caller's
        // dispatcher with the result.
        return withContext(ioDispatcher) {
            run(params).either(::failureResult, ::successResult)
        }
    }

    private fun failureResult(failure: Failure): UseCaseResult<Type> {
        return UseCaseResult.Error(failure)
    }

    private fun successResult(value: Type): UseCaseResult<Type> {
        return UseCaseResult.Success(value)
    }
}
