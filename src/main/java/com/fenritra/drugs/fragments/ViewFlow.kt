/*
 * Wraps a flow so each collected value is mapped by ViewFlowCollector, using the fragment, before
 * reaching the collector.
 */
package com.fenritra.drugs.fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewFlow(private val upstream: Flow<Any?>, private val fragment: DrugsFragment) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ViewFlowCollector(collector, fragment))
    }
}
