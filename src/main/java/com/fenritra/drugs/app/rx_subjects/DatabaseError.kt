package com.fenritra.drugs.app.rx_subjects

/**
 * Why a database could not be put in place: too little space (with the bytes it needs) or any
 * other failure.
 */
sealed class DatabaseError(open val throwable: Throwable) {
    class NoSpaceError(val bytesRequired: Long, override val throwable: Throwable) : DatabaseError(throwable)
    class GeneralError(override val throwable: Throwable) : DatabaseError(throwable)
}
