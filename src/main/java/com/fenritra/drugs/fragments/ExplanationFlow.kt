package com.fenritra.drugs.fragments

import Rb.i_2
import Rb.j_2

/**
 * Wraps the upstream so every collected value reaches the collector with the explanation header
 * inserted.
 */
class ExplanationFlow(private val upstream: i_2<Any?>) : i_2<Any?> {
    override suspend fun collect(collector: j_2<Any?>) {
        upstream.collect(ExplanationFlowCollector(collector))
    }
}
