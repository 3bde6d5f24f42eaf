/*
 * Forwards service usage reset events into the calling collector only while credentials are
 * active; otherwise it emits nothing and completes at once.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import sk.o2.mojeo2.usage.ServiceUsageResetter

private suspend fun FlowCollector<ServiceUsageResetter.Event>.emitServiceUsageResetEvents(
    areCredentialsActive: Boolean,
    vm: DashboardViewModel,
) {
    val flow = when {
        areCredentialsActive -> vm.serviceUsageResetter.events
        else -> emptyFlow()
    }
    // Collection lasts as long as the resetter's event flow does.
    flow.let { emitAll(it) }
}
