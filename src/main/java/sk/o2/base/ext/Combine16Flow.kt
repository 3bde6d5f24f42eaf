/*
 * Exposes a Flow of Duodectuple whose collect delegates to the library's internal combineInternal,
 * pairing Combine16Arrays as the array factory with combine16Collector as the emitter. The
 * Suppress annotation lets the file reach that internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import sk.o2.base.Duodectuple

class Combine16Flow : Flow<Duodectuple<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>> {
    override suspend fun collect(collector: FlowCollector<Duodectuple<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>>) {
        // This variant holds no source flows, so collecting it fails with a NullPointerException.
        collector.combineInternal(null as Array<Flow<Any?>>, Combine16Arrays()) { array -> combine16Collector(array) }
    }
}
