/*
 * Combines the given flows through the library's internal combineInternal, sizing the value array
 * with Combine17Arrays. On each update it emits the transform's result over the first twelve
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class Combine17Flow(
    val flows: Array<Flow<*>>,
    val transform: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.combineInternal(flows, Combine17Arrays(flows)) { array -> combine17Collector(array, transform) }
    }
}
