/*
 * A cold flow that turns a nullable Entrepreneur source into attachment lists. Each collect call
 * subscribes to the source again and wraps the caller's collector in the mapping collector.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.onboarding.Entrepreneur

internal class EntrepreneurEditDetailsViewModelSetup4MappedFlow(
    private val source: Flow<Entrepreneur?>,
) : Flow<List<EntrepreneurDetailsAttachment>> {
    override suspend fun collect(collector: FlowCollector<List<EntrepreneurDetailsAttachment>>) {
        source.collect(EntrepreneurEditDetailsViewModelSetup4MappedCollector(collector))
    }
}
