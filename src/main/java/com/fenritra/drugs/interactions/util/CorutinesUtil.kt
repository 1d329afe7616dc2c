package com.fenritra.drugs.interactions.util

import kotlinx.coroutines.flow.SharingStarted

/**
 * Five seconds, in milliseconds.
 */
private const val StopTimeoutMillis: Long = 5000

/**
 * Keeps the upstream flow running for five seconds after the last UI subscriber leaves, so a
 * configuration change does not restart it.
 */
val WhileUiSubscribed: SharingStarted = SharingStarted.WhileSubscribed(StopTimeoutMillis)

/**
 * The same policy under the lower-case name some view models use.
 */
@get:JvmName("whileUiSubscribed")
val whileUiSubscribed: SharingStarted
    get() = WhileUiSubscribed

/**
 * The same policy for callers that ask for it through a getter call.
 */
@JvmName("whileUiSubscribedPolicy")
fun getWhileUiSubscribed(): SharingStarted = WhileUiSubscribed
