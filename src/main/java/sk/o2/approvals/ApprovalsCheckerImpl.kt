package sk.o2.approvals

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.di.SubscriberScope
import kotlinx.coroutines.flow.firstOrNull

@ContributesBinding(SubscriberScope::class)
@Inject
class ApprovalsCheckerImpl(
    private val approvalRepository: ApprovalRepository,
) : ApprovalsChecker {
    override suspend fun checkAllApproved(): Boolean {
        approvalRepository.loadApprovals()
        // True when no marketing approval is pending, or when the flow completes without emitting.
        return SpecialMapFlow(approvalRepository.observeApprovals()).firstOrNull().isNullOrEmpty()
    }
}
