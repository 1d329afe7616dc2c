package com.fenritra.drugs.fragments

import Rb.i_2
import Rb.j_2

/**
 * Wraps the upstream so every collected value first goes through the fragment's
 * mapPagingDataToNextView.
 */
class ViewFlow(private val upstream: i_2<Any?>, private val fragment: DrugsFragment) :
    i_2<Any?> {
    override suspend fun collect(collector: j_2<Any?>) {
        upstream.collect(ViewFlowCollector(collector, fragment))
    }
}
