package com.fenritra.drugs.interactions.util

import Rb.m0_2
import Rb.n0_2

/**
 * Five seconds, in milliseconds.
 */
private const val StopTimeoutMillis: Long = 5000

val WhileUiSubscribed: n0_2 = m0_2.a(2)
