/*
 * Works out whether the current subscriber is a migrated bundling member, and handles the confirm
 * and postpone actions of the approvals-review dialog. setup feeds the subscriber and bundling
 * streams through StateMapper, drops null results and replaces the state with each non-null one.
 * The state therefore keeps its last value while data is missing or not eligible. Confirm saves
 * the seen flag before it notifies the target controller and dismisses the dialog; postpone only
 * dismisses.
 */
package sk.o2.mojeo2.bundling.bundling.consents.review

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingConsentAndApprovalsSaver
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.findSelfMember
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.timestamp.TimestampParser

class ApprovalsReviewRequiredViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val bundlingRepository: BundlingRepository,
    private val consentAndApprovalsSaver: BundlingConsentAndApprovalsSaver,
    private val dialogController: ApprovalsReviewRequiredDialogController,
) : BaseViewModel<ApprovalsReviewRequiredViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            // combine runs StateMapper again whenever either stream emits, using the latest value
            // of the other stream, and emits nothing until both streams have emitted at least
            // once.
            combine(
                subscriberRepository.observeSubscribers(),
                bundlingRepository.observeBundlingOrNull(),
                ::StateMapper,
            )
                .filterNotNull()
                .collect { newState -> updateState { newState } }
        }
    }

    data class State(
        val isMigratedMember: Boolean,
    )

    /**
     * Marks the review as seen and tells the listening controller, then closes the dialog.
     */
    fun confirmClicked() {
        /**
         * Saving comes first, so the flag is stored before any listener reacts or the dialog goes
         * away.
         */
        consentAndApprovalsSaver.markApprovalsReviewRequiredSeen()
        (dialogController.targetController as? ApprovalsReviewRequiredDialogController.Listener)?.onApprovalsReviewConfirmed()
        dialogController.dismiss()
    }

    /**
     * Leaves the review for later: the dialog closes and nothing is saved.
     */
    fun postponeClicked() {
        dialogController.dismiss()
    }
}

// A member counts as migrated when its active deadline lies before the migration date
private fun StateMapper(
    subscriber: LoadedSubscriber?,
    bundling: Bundling?,
): ApprovalsReviewRequiredViewModel.State? {
    // A null subscriber, a bundling that is null or not Eligible, or a subscriber not found among
    // the group's members all yield null, which setup filters out.
    subscriber ?: return null

    val bundlingEligible = bundling as? Bundling.Eligible ?: return null
    val bundlingLoaded = bundlingEligible.group
    val selfMember = bundlingLoaded.members.findSelfMember(subscriber) ?: return null
    val selfMemberActive = selfMember.status as? Bundling.Member.Status.Active
    val activeSelfMemberDeadline = selfMemberActive?.activeFrom
    // The cutoff string is parsed again on every mapping call.
    val bundlingReviewAfterMigrationTimestamp = "2025-02-15T00:00:00.000+01:00"
        .let(TimestampParser::parseIsoDateTimeMillis)

    // A member that is not Active, or has no activeFrom, is never migrated. Otherwise an
    // activeFrom strictly earlier than the parsed cutoff gives true, and one equal to or later
    // than it gives false.
    val isMigratedMember = activeSelfMemberDeadline != null &&
        activeSelfMemberDeadline < bundlingReviewAfterMigrationTimestamp

    return ApprovalsReviewRequiredViewModel.State(
        isMigratedMember = isMigratedMember,
    )
}
