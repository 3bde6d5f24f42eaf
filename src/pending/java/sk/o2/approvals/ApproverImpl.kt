package sk.o2.approvals

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.gdpr.GdprLogEntry
import sk.o2.gdpr.GdprLogger
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId

@ContributesBinding(SubscriberScope::class)
@ContributesIntoSet(SubscriberScope::class)
@Inject
@SingleIn(SubscriberScope::class)
class ApproverImpl(
    provider: DispatcherProvider,
    private val approvalRepository: ApprovalRepository,
    private val gdprLogger: GdprLogger,
    private val subscriberId: SubscriberId,
) : Approver, BaseScoped(provider.io) {

    /**
     * Fire-and-forget on the io scope. The value from resultOf is discarded, so callers get no
     * signal when approving fails.
     */
    override fun approve(approvalId: String, uiText: String) {
        scope.launch {
            resultOf {
                doApprove(
                    uiText = uiText,
                    approvalId = approvalId,
                )
            }
        }
    }

    /**
     * Runs like approve: launched on the io scope, with any failure dropped.
     */
    override fun approveChannel(id: String, channel: Channel, approved: Boolean, uiText: String) {
        scope.launch {
            resultOf {
                doApproveChannel(
                    uiText = uiText,
                    approved = approved,
                    approvalId = id,
                    channel = channel,
                )
            }
        }
    }

    override fun allApprovals(): Flow<List<Approval>> {
        // Mapped view over the repository's approvals, defined in ApprovalExt.kt
        return approvalRepository.observeAllApprovals()
    }

    override fun approvalById(id: String): Flow<Approval?> {
        return approvalRepository.observeApprovalById(id)
    }

    /**
     * The GDPR entry is written before the approval is stored, so if logging throws, approveById
     * is never called.
     */
    private suspend fun doApprove(uiText: String, approvalId: String) {
        val logEntryData = mapOf<String, String>(
            "auth.subscriberId" to subscriberId.value,
            "Name of consent" to "Marketing emails consent",
            "Short text of the consent and URL" to "\"" + uiText + "\"",
            "Submitted state of consent" to "Checked",
        )
        gdprLogger.log(GdprLogEntry(logEntryData))
        approvalRepository.approveById(approvalId)
    }

    /**
     * Same order as doApprove: a failed log skips the channel update. The entry records the
     * submitted state, "Unchecked" when approved is false.
     */
    private suspend fun doApproveChannel(uiText: String, approved: Boolean, approvalId: String, channel: Channel) {
        val logEntryData = mapOf<String, String>(
            "Short text of the consent and URL" to "\"" + uiText + "\"",
            "Submitted state of consent" to if (approved) "Checked" else "Unchecked",
        )
        gdprLogger.log(GdprLogEntry(logEntryData))
        approvalRepository.updateApprovalChannel(approvalId, channel, approved)
    }

    override fun onDestroy() {}
}
