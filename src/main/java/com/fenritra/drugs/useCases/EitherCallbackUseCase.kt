/*
 * Callback-style Either use case: invoke starts a coroutine in the caller's scope, runs run, folds
 * its Either into Error or Success and hands that to onResult. Cancelling the scope before run
 * finishes cancels the child async and skips onResult.
 */
package com.fenritra.drugs.useCases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class EitherCallbackUseCase<Type, in Params>(
    override val ioDispatcher: CoroutineDispatcher,
) : UseCase<Either<Failure, Type>, Params, UseCaseResult<Type>> {

    abstract override suspend fun run(params: Params): Either<Failure, Type>

    // Runs on the IO dispatcher and delivers the result on the main dispatcher.
    override operator fun invoke(
        params: Params,
        scope: CoroutineScope,
        onResult: (UseCaseResult<Type>) -> Unit
    ) {
        scope.launch(Dispatchers.Main) {
            // async is a child of the launched job, so if run throws, the exception fails the
            // launch and onResult is not called.
            onResult.invoke(async(ioDispatcher) { run(params) }.await().either(::failureResult, ::successResult))
        }
    }

    private fun failureResult(failure: Failure): UseCaseResult<Type> {
        return UseCaseResult.Error(failure)
    }

    private fun successResult(value: Type): UseCaseResult<Type> {
        return UseCaseResult.Success(value)
    }
}
