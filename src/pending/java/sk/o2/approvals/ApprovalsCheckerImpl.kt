package sk.o2.approvals

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.firstOrNull

@ContributesBinding(SubscriberScope::class)
@Inject
class ApprovalsCheckerImpl(
    private val approvalRepository: ApprovalRepository,
) : ApprovalsChecker {
    suspend fun checkAllApproved(): Boolean {
        approvalRepository.loadApprovals()
        // True when the first list is empty, or when the flow completes without emitting.
        return approvalRepository.allApprovals().firstOrNull().isNullOrEmpty()
    }
}
