/*
 * Cold Flow that sends every upstream list through SpecialMapCollector, so collectors only receive
 * the filtered lists; each collect starts upstream again.
 */
package sk.o2.approvals

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMapFlow(
    private val upstream: Flow<List<Approval>>
): Flow<List<Approval>> {
    override suspend fun collect(collector: FlowCollector<List<Approval>>) {
        upstream.collect(SpecialMapCollector(collector))
    }
}
