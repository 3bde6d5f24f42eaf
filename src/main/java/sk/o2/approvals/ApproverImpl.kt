/*
 * Records consent decisions for one subscriber and exposes that subscriber's approvals as flows.
 * Both write methods launch a coroutine on the scope inherited from BaseScoped, which is built
 * with the io dispatcher, and then return at once. Each coroutine first logs a GDPR entry keyed by
 * the subscriber id and then writes the change through the repository. The read methods pass the
 * repository's observing flows through, with allApprovals wrapping its flow in SpecialMapFlow.
 */
package sk.o2.approvals

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import sk.o2.base.di.SubscriberScope
import sk.o2.scoped.Scoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.gdpr.GdprLogEntry
import sk.o2.gdpr.GdprLogger
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId

/**
 * Bound both as the Approver and into the set of Scoped objects, with one instance per subscriber
 * scope.
 */
@ContributesBinding(SubscriberScope::class, binding = binding<Approver>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(SubscriberScope::class)
class ApproverImpl(
    provider: DispatcherProvider,
    private val approvalRepository: ApprovalRepository,
    private val gdprLogger: GdprLogger,
    private val subscriberId: SubscriberId,
) : Approver, BaseScoped(provider.io) {

    /**
     * This goes through doApprove, so the note is used only as the logged consent text, and the
     * call always logs a Checked state and approves the approval by id.
     */
    override fun updateNote(approvalId: ApprovalId, note: String) {
        scope.launch {
            resultOf {
                doApprove(
                    uiText = note,
                    approvalId = approvalId,
                )
            }
        }
    }

    /**
     * Changes a single channel of the approval; approved chooses both the logged state and whether
     * the repository adds or removes that channel.
     */
    override fun approve(approvalId: ApprovalId, channel: Channel, approved: Boolean, uiText: String) {
        scope.launch {
            resultOf {
                doApproveChannel(
                    uiText = uiText,
                    approved = approved,
                    approvalId = approvalId,
                    channel = channel,
                )
            }
        }
    }

    override fun allApprovals(): Flow<List<Approval>> {
        // Only the marketing approvals that are not approved yet (SpecialMapFlow)
        return SpecialMapFlow(approvalRepository.observeApprovals())
    }

    override fun approvalById(approvalId: ApprovalId): Flow<Approval?> {
        return approvalRepository.observeApprovalById(approvalId)
    }

    /**
     * The consent text is logged wrapped in double quotes, so a note Hi is stored as "Hi".
     */
    private suspend fun doApprove(uiText: String, approvalId: ApprovalId) {
        val logEntryData = mapOf<String, String>(
            "auth.subscriberId" to subscriberId.value,
            "Name of consent" to "Marketing emails consent",
            "Short text of the consent and URL" to "\"" + uiText + "\"",
            "Submitted state of consent" to "Checked",
        )
        // The log call runs before the write, so if it throws, the repository is never updated for
        // this call.
        gdprLogger.log(GdprLogEntry(logEntryData))
        approvalRepository.approveById(approvalId)
    }

    /**
     * Builds the same entry as doApprove, except that the submitted state follows approved:
     * Checked when true, Unchecked when false.
     */
    private suspend fun doApproveChannel(uiText: String, approved: Boolean, approvalId: ApprovalId, channel: Channel) {
        val logEntryData = mapOf<String, String>(
            "auth.subscriberId" to subscriberId.value,
            "Name of consent" to "Marketing emails consent",
            "Short text of the consent and URL" to "\"" + uiText + "\"",
            "Submitted state of consent" to if (approved) "Checked" else "Unchecked",
        )
        gdprLogger.log(GdprLogEntry(logEntryData))
        approvalRepository.updateApprovalChannel(approvalId, channel, approved)
    }

    override fun onDestroy() {}
}
