/*
 * Exposes a nullable bundling flow as a boolean flow by collecting the delegate through
 * BundlingEligibleCollector, so each upstream value yields exactly one boolean.
 */
package sk.o2.mojeo2.other

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.bundling.Bundling

internal class BundlingEligibleFlow(
    private val delegate: Flow<Bundling?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        delegate.collect(BundlingEligibleCollector(collector))
    }
}
