/*
 * Drives the bundling screen. setup requests a sync, then folds eight repository and handler flows
 * into one shared view state that is copied into State. Separate collectors send member-handler
 * and Smart-ID events to the controller, and the screen closes once the combined view state
 * becomes null. UI callbacks patch only a cached Management view state (header visibility,
 * selected members tab) or flip the foreground and scroll-to-top fields. Any upstream emission
 * overwrites those view-state patches, because the collector replaces viewState wholesale.
 */
package sk.o2.mojeo2.bundling2.bundling

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.combine
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.shareLatest
import sk.o2.base.ui.BaseViewModel
import sk.o2.compose.stateevents.StateEvent
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.hasReadContactsAccess
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.Bundling2Syncer
import sk.o2.mojeo2.contactsprompt.DialogContactsPermissionPromptHelper
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.members
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepositoryImpl
import sk.o2.user.UserDaoImpl
import sk.o2.uuid.RealUuidGenerator

@StabilityInferred
class Bundling2ViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    val tab: Item.MembersList.EligibleToManage.Tab?,
    private val userDao: UserDaoImpl,
    private val subscriberRepository: SubscriberRepository,
    private val bundling2Repository: Bundling2Repository,
    private val tariffDetailsRepository: TariffDetailsRepositoryImpl,
    private val smartIdRepository: SmartIdRepository,
    private val bundling2Syncer: Bundling2Syncer,
    private val bundling2MemberHandler: Bundling2MemberHandler,
    private val contactsPermissionPromptHelper: DialogContactsPermissionPromptHelper,
    private val contactsManager: ContactsManager,
    private val smartIdLauncher: SmartIdFlowLauncher,
    private val uuidGenerator: RealUuidGenerator,
    private val controller: Bundling2Controller,
) : BaseViewModel<Bundling2ViewModel.State>(
    initialState,
    dispatcherProvider,
) {

    /**
     * Single state object held by BaseViewModel; every change goes through setState with copy, so
     * fields not named in a call keep their values.
     */
    data class State(
        val viewState: Bundling2ViewState?,
        val pendingSmartIdActionId: SmartIdActionId?,
        val scrollToTopEvent: StateEvent,
        val isScreenInForeground: Boolean,
    )

    override fun setup() {
        bundling2Syncer.syncNow()

        /**
         * The combined flow emits only after all eight sources have emitted once, then recomputes
         * on any change. setupViewState may yield null, which both collectors below react to. The
         * work runs on the default dispatcher and is shared in scope, so both collectors reuse one
         * computation.
         */
        val viewState = combine(
            subscriberRepository.subscriber(),
            subscriberRepository.members(),
            tariffDetailsRepository.tariffDetails(),
            contactsManager.hasReadContactsAccess(),
            bundling2Repository.consentState(),
            bundling2Repository.isLoading(),
            bundling2Repository.membersSharingState(),
            bundling2MemberHandler.inviteAttemptsSharingState(),
        ) { subscriberFlowResult, members, tariffDetails, hasReadContactsAccess, consentState, isLoading, membersSharingState, inviteAttemptsSharingState ->
            setupViewState(
                subscriberFlowResult,
                members,
                tariffDetails,
                hasReadContactsAccess,
                consentState,
                isLoading,
                membersSharingState,
                inviteAttemptsSharingState,
            )
        }
            .flowOn(dispatcherProvider.default)
            .shareLatest(scope)

        // Leave the screen once there is no view state to show
        scope.launch {
            // Only null states reach this block. yield suspends once so other coroutines in the
            // scope, such as the state collector below, can run before the controller closes the
            // screen; collectLatest cancels a pending close if another null arrives first.
            viewState.filterIsNull().collectLatest {
                yield()
                controller.close()
            }
        }
        scope.launch {
            // Null states are written too, so State mirrors exactly what the combined flow last
            // produced, including any loss of header or tab patches.
            viewState.collect { newViewState ->
                setState { copy(viewState = newViewState) }
            }
        }
        scope.launch {
            // Each event type gets its own subscription to events(), filtered to one subclass, so
            // an error and a success are routed independently.
            bundling2MemberHandler.events()
                .filterIsInstance<Bundling2MemberHandler.Event.RemoveInvitedMember.Error>()
                .collect { event ->
                    controller.showGeneralErrorDialog(event.cause)
                }
        }
        scope.launch {
            bundling2MemberHandler.events()
                .filterIsInstance<Bundling2MemberHandler.Event.RemoveInvitedMember.Success>()
                .collect { event ->
                    controller.onAnyActionSuccess(event.messageResId)
                }
        }
        scope.launch {
            bundling2MemberHandler.events()
                .filterIsInstance<Bundling2MemberHandler.Event.InviteMember.Rejected>()
                .collect {
                    // The rejected-invite event carries no data the controller needs; only the
                    // fact that it happened.
                    controller.onInviteRejected()
                }
        }
        scope.launch {
            bundling2MemberHandler.events()
                .filterIsInstance<Bundling2MemberHandler.Event.InviteMember.AllWarningsAccepted>()
                .collect { event ->
                    controller.onAnyActionSuccess(event.messageResId)
                }
        }
        scope.launch {
            smartIdRepository.events()
                .filterIsInstance<SmartIdRepository.Event.Cancelled>()
                .collect {
                    // Cancelling Smart-ID clears the pending action so the screen stops treating a
                    // signature as in progress.
                    setState { copy(pendingSmartIdActionId = null) }
                }
        }
        scope.launch {
            smartIdRepository.events()
                .filterIsInstance<SmartIdRepository.Event.SignCompleted>()
                .collect {
                    setState { copy(pendingSmartIdActionId = null) }
                    // The pending action is cleared before the controller is told the invite flow
                    // succeeded, so State is already reset when the controller reacts.
                    controller.onSuccessfulInviteFlow()
                }
        }
    }

    fun showInitialConsentAndApprovals() {
        // Runs in the view model's scope, tying the call to its lifetime.
        scope.launch {
            controller.showInitialConsentAndApprovals()
        }
    }

    fun headerItemVisibilityChanged(isVisible: Boolean) {
        setState {
            // Only a Management state carries the header flag; for any other type or null,
            // viewState stays unchanged.
            val management = viewState as? Bundling2ViewState.Management
            copy(viewState = management?.copy(isHeaderVisible = isVisible) ?: viewState)
        }
    }

    fun membersTabClicked(tab: Item.MembersList.EligibleToManage.Tab) {
        setState {
            val management = viewState as? Bundling2ViewState.Management
            val newViewState = if (management != null) {
                // Every EligibleToManage item gets the new tab, e.g. items [Header,
                // EligibleToManage(selectedTab = A)] with tab B become [Header,
                // EligibleToManage(selectedTab = B)]; other items are kept as they are.
                management.copy(
                    items = management.items.map { item ->
                        if (item is Item.MembersList.EligibleToManage) {
                            item.copy(selectedTab = tab)
                        } else {
                            item
                        }
                    },
                )
            } else {
                viewState
            }
            copy(viewState = newViewState)
        }
    }

    fun screenInForegroundChanged(isScreenInForeground: Boolean) {
        setState { copy(isScreenInForeground = isScreenInForeground) }
    }

    fun scrollToTop() {
        // Paired with scrollToTopConsumed: the UI scrolls on Triggered and should then report
        // consumption so the field returns to Consumed before the next trigger.
        setState { copy(scrollToTopEvent = StateEvent.Triggered) }
    }

    fun scrollToTopConsumed() {
        setState { copy(scrollToTopEvent = StateEvent.Consumed) }
    }
}
