/*
 * Wraps a downstream collector and forwards each emitted list after filtering it. Every upstream
 * emission still reaches the downstream collector, in order, even when filtering leaves an empty
 * list.
 */
package sk.o2.approvals

import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMapCollector(private val collector: FlowCollector<List<Approval>>) : FlowCollector<List<Approval>> {
    override suspend fun emit(value: List<Approval>) {
        // Keeps only the marketing approvals that are not approved yet
        collector.emit(
            value = value.filter {
                (it.approvalId == Approval.APPROVAL_MKT2_1 || it.approvalId == Approval.APPROVAL_MKT3_1) &&
                    !it.isApproved
            },
        )
    }
}
