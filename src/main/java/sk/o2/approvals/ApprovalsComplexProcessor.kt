/*
 * Stores the approvals found in a complex API payload for the given subscriber, as one processor
 * among those contributed into a set.
 */
package sk.o2.approvals

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesIntoSet(AppScope::class)
class ApprovalsComplexProcessor(
    private val dao: ApprovalDao,
) : ApiComplexProcessor {
    override fun process(
        apiComplex: ApiComplex,
        subscriberId: SubscriberId,
        isPostpaid: Boolean,
    ) {
        // A missing approvals block becomes an empty list, which is still saved.
        val approvals: List<Approval> =
            apiComplex.approvals?.approvals?.toApprovals() ?: emptyList()
        dao.saveApprovals(approvals, subscriberId)
    }
}
