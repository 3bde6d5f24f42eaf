/*
 * Collects the given flows together through the internal combineInternal, then builds each
 * emission with combine15Collector from the latest values and the fixed params. Flow order must
 * match the collector's slot casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import sk.o2.mojeo2.other.OtherSubscriberCallback

internal class Combine15Flow(
    val flows: Array<Flow<*>>,
    val params: OtherSubscriberCallback) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.combineInternal(flows, Combine15Arrays(flows)) { array -> combine15Collector(array, params) }
    }
}
