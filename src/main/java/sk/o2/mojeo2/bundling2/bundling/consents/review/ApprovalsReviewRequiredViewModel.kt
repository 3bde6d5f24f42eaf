package sk.o2.mojeo2.bundling2.bundling.consents.review

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2ConsentAndApprovalsSaver
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.timestamp.TimestampParser

internal class ApprovalsReviewRequiredViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    private val subscriberRepository: SubscriberRepository,
    private val bundling2Repository: Bundling2Repository,
    private val consentAndApprovalsSaver: Bundling2ConsentAndApprovalsSaver,
    private val dialogController: ApprovalsReviewRequiredDialogController,
) : BaseViewModel<ApprovalsReviewRequiredViewModel.State>(
        initialState,
        dispatcherProvider,
    ) {
    data class State(
        val isMigratedMember: Boolean,
    )

    override fun setup() {
        scope.launch {
            // combine waits for both flows to emit once, then re-maps on every change of either.
            combine(
                subscriberRepository.observeSubscribers(),
                bundling2Repository.observeBundling(),
                ::StateMapper,
            )
                .filterNotNull()
                .collect { state ->
                    updateState { state }
                }
        }
    }

    /**
     * Closes the dialog, then tells the target controller (when it listens) that the review was
     * confirmed. The v2 saver and repository have no call that marks the review as seen.
     */
    fun confirmClicked() {
        dialogController.dismiss()
        (dialogController.targetController as? ApprovalsReviewRequiredDialogController.Listener)?.onConfirm()
    }

    /**
     * Leaves the review for later: the dialog closes and nothing is saved.
     */
    fun postponeClicked() {
        dialogController.dismiss()
    }
}

// Members who became active before the cutoff date count as migrated.
private fun StateMapper(
    subscriber: LoadedSubscriber?,
    bundling: Bundling2?,
): ApprovalsReviewRequiredViewModel.State? {
    // Returns null until the subscriber is loaded, bundling is Eligible and the self member is
    // found in the group; filterNotNull drops these, so the screen keeps its last or initial
    // state.
    subscriber ?: return null
    val group = (bundling as? Bundling2.Eligible)?.group ?: return null
    val groupMember = group.members.find { it.subscriberId == subscriber.id } ?: return null
    // Only an Active status carries activeSince, so members in any other status are never counted
    // as migrated.
    val becameActiveAt = (groupMember.status as? Bundling2.Member.Status.Active)?.activeFrom
    // The comparison is strict, so a member active exactly at the cutoff is not migrated.
    return ApprovalsReviewRequiredViewModel.State(
        isMigratedMember = becameActiveAt != null && becameActiveAt < TimestampParser.parseIsoDateTimeMillis(
            "2025-02-15T00:00:00.000+01:00",
        ),
    )
}
