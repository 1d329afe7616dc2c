/*
 * Wraps a subclass's suspending run, which returns Either, so callers receive a UseCaseResult: the
 * Failure side becomes Error and the value side becomes Success.
 */
package com.fenritra.drugs.useCases

import kotlinx.coroutines.CoroutineDispatcher
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure

abstract class EitherCallbackSuspendingUseCase<Type, in Params>(
    override val ioDispatcher: CoroutineDispatcher,
) : SuspendingUseCase<Either<Failure, Type>, Params, UseCaseResult<Type>> {

    abstract override suspend fun run(params: Params): Either<Failure, Type>

    override suspend operator fun invoke(params: Params): UseCaseResult<Type> {
        // invoke does not move to ioDispatcher, so run executes in the caller's coroutine context.
        return run(params).either(::failureResult, ::successResult)
    }

    private fun failureResult(failure: Failure): UseCaseResult<Type> {
        return UseCaseResult.Error(failure)
    }

    private fun successResult(value: Type): UseCaseResult<Type> {
        return UseCaseResult.Success(value)
    }
}
