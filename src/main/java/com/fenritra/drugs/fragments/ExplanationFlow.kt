/*
 * Wraps a flow so each collected value goes through ExplanationFlowCollector before reaching the
 * downstream collector.
 */
package com.fenritra.drugs.fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExplanationFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ExplanationFlowCollector(collector))
    }
}
