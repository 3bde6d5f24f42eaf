/*
 * Forwards each bundling value downstream as a boolean: true only for Bundling.Eligible, false for
 * null and every other value.
 */
package sk.o2.mojeo2.other

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.bundling.Bundling

internal class BundlingEligibleCollector(
    private val delegate: FlowCollector<Boolean>,
) : FlowCollector<Bundling?> {
    override suspend fun emit(value: Bundling?) {
        delegate.emit(value is Bundling.Eligible)
    }
}
