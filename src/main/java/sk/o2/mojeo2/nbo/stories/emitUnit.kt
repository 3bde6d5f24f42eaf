/*
 * Emits a single Unit into the collector, a bare signal with no payload.
 */
package sk.o2.mojeo2.nbo.stories

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitUnit() {
    emit(Unit)
}
