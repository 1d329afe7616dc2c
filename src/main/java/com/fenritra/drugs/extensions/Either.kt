package com.fenritra.drugs.extensions

/**
 * Result of an operation: Left holds the failure, Right the value.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isLeft: Boolean get() = this is Left<L>
    val isRight: Boolean get() = this is Right<R>
}

/** Runs left on a Left and right on a Right and returns what that function returns. */
inline fun <L, R, T> Either<L, R>.either(left: (L) -> T, right: (R) -> T): T =
    when (this) {
        is Either.Left -> left(a)
        is Either.Right -> right(b)
    }

/** Same as [Either.either], the receiver passed first. */
@JvmName("eitherOf")
inline fun <L, R, T> either(value: Either<L, R>, left: (L) -> T, right: (R) -> T): T =
    value.either(left, right)

/** Same as [Either.either], for branches that suspend. */
suspend inline fun <L, R, T> Either<L, R>.suspendEither(
    left: (L) -> T,
    right: (R) -> T,
): T =
    when (this) {
        is Either.Left -> left(a)
        is Either.Right -> right(b)
    }

/** Maps the value of a Right; a Left is passed on unchanged. */
inline fun <L, R, T> Either<L, R>.map(fn: (R) -> T): Either<L, T> =
    when (this) {
        is Either.Left -> this
        is Either.Right -> Either.Right(fn(b))
    }
