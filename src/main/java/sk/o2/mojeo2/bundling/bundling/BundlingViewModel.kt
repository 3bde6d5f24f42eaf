/*
 * Drives the bundling screen by starting the bundling syncs, merging nine repository and handler
 * flows through BundlingViewStateCombiner into one shared view state, and closing the screen
 * whenever that state becomes null. Separate collectors react to member-handler events: they show
 * errors, switch the members tab, trigger a scroll to the top, and push one-off dialogs, each
 * tagged so a dialog whose tag is already on the router backstack is not pushed again. Approvals
 * consent depends on a permission check. When elevation is needed, a Smart-ID confirmation leads
 * to smartIdFlowLaunchConfirmed, which records a pending action id. The Smart-ID update collector
 * matches that id and then retries showInitialConsentAndApprovals.
 */
package sk.o2.mojeo2.bundling.bundling

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.ext.combine
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.compose.stateevents.StateEvent
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingAvatarRepository
import sk.o2.mojeo2.bundling.BundlingMemberHandler
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingSyncer
import sk.o2.mojeo2.bundling.InviteBundlingMemberSuccessResult
import sk.o2.mojeo2.bundling.bundlingApprovalsPermissionMappers
import sk.o2.mojeo2.bundling.findSelfMember
import sk.o2.mojeo2.bundling.bundling.consents.initial.InitialConsentAndApprovalsDialogController
import sk.o2.mojeo2.bundling.bundling.consents.review.ApprovalsReviewRequiredDialogController
import sk.o2.mojeo2.bundling.bundling.invitationaccepted.InvitationAcceptedDialogController
import sk.o2.mojeo2.bundling.bundling.tierupgrade.TierUpgradeSuccessDialogController
import sk.o2.mojeo2.contactsprompt.DialogContactsPermissionPromptHelper
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.permissions.Permission
import sk.o2.mojeo2.usergroups.UserGroupRepository
import sk.o2.permissions.PermissionResolver
import sk.o2.uuid.RealUuidGenerator

class BundlingViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    val defaultSelectedMembersTab: Item.MembersList.EligibleToManage.Tab,
    private val permissionResolver: PermissionResolver,
    private val subscriberRepository: SubscriberRepository,
    private val bundlingRepository: BundlingRepository,
    private val bundlingAvatarRepository: BundlingAvatarRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val smartIdRepository: SmartIdRepository,
    private val bundlingSyncer: BundlingSyncer,
    private val userGroupRepository: UserGroupRepository,
    val bundlingMemberHandler: BundlingMemberHandler,
    private val contactsPromptHelper: DialogContactsPermissionPromptHelper,
    private val contactsManager: ContactsManager,
    private val smartIdLauncher: SmartIdFlowLauncher,
    private val uuidGenerator: RealUuidGenerator,
    val controller: BundlingController,
) : BaseViewModel<BundlingViewModel.State>(
    initialState = initialState,
    dispatcherProvider = dispatcherProvider,
) {

    /**
     * pendingSmartIdActionId is set only by smartIdFlowLaunchConfirmed and cleared once a matching
     * Smart-ID update arrives. isScreenInForeground is never written in this class, but the invite
     * collector in setup waits for it to be true.
     */
    data class State(
        val viewState: BundlingViewState?,
        val pendingSmartIdActionId: SmartIdActionId?,
        val scrollToTopEvent: StateEvent,
        val isScreenInForeground: Boolean,
    )

    /**
     * Takes a single snapshot of each source with first(), so it decides once and does not react
     * to later changes in subscribers, bundling or prompt state.
     */
    private suspend fun showPopupIfNecessary() {
        val subscriber = subscriberRepository.observeSubscribers().first()
        val bundling = bundlingRepository.observeBundlingOrNull().first()
        val shouldAskForContactsPermission = contactsPromptHelper.shouldShowPrompt()

        /**
         * A self member exists only when subscribers are loaded and the bundling is
         * Bundling.Eligible with a group. For example, a null subscriber or a non-eligible
         * bundling gives null here, so no popup is shown.
         */
        val selfMember = subscriber?.let { loadedSubscriber ->
            (bundling as? Bundling.Eligible)?.group?.let { group ->
                group.members.findSelfMember(loadedSubscriber)
            }
        }

        /**
         * Approvals review outranks the contacts prompt. A member who needs review never sees the
         * contacts prompt in the same pass, and the `?: return` leaves when neither case applies.
         */
        val popup = when {
            selfMember == null -> null
            selfMember.isApprovalsReviewRequired -> BundlingPopup.APPROVALS_REVIEW_REQUIRED
            shouldAskForContactsPermission -> BundlingPopup.CONTACTS_PROMPT
            else -> null
        } ?: return

        val router = controller.router

        val activeTransactions = router.backstack
        when (popup) {
            BundlingPopup.APPROVALS_REVIEW_REQUIRED -> {
                // The tag check keeps a second call from stacking another copy of the same dialog
                // on the backstack.
                if (activeTransactions.any { it.tag() == "bundling_approvals_review_required" }) {
                    return
                }
                router.pushController(
                    ApprovalsReviewRequiredDialogController()
                        .apply {
                            // Setting targetController lets the pushed dialog reach the bundling
                            // controller.
                            targetController = controller
                        }
                        .buildTransaction("bundling_approvals_review_required")
                )
            }

            BundlingPopup.CONTACTS_PROMPT -> {
                // Same duplicate guard as above, keyed by the contacts prompt's own tag.
                if (activeTransactions.any { it.tag() == "bundling_contacts_permission_request" }) {
                    return
                }
                router.pushController(
                    controller
                        .controllerRegistryOf()
                        .openContactsPermissionPrompt(controller)
                        .buildTransaction("bundling_contacts_permission_request")
                )
            }
        }
    }

    fun showInitialConsentAndApprovals() {
        scope.launch {
            // Only the first permission emission is used, so a later change in permission does not
            // re-trigger this call.
            when (permissionResolver.permission(bundlingApprovalsPermissionMappers).first()) {
                Permission.GRANTED -> {
                    val router = controller.router
                    if (router.backstack.any { it.tag() == "bundling_initial_consent_and_approvals" }) {
                        return@launch
                    }
                    router.pushController(
                        InitialConsentAndApprovalsDialogController()
                            .apply {
                                targetController = controller
                            }
                            .buildTransaction("bundling_initial_consent_and_approvals")
                    )
                }

                Permission.NEEDS_ELEVATION -> {
                    val router = controller.router
                    // Unlike the other branches, the duplicate check here is left to showIfAbsent
                    // with this tag, rather than an explicit scan of the backstack.
                    router.showIfAbsent("bundling_smart_id_launch_confirmation") {
                        controller.controllerRegistryOf().openSmartIdFlowLaunchConfirmation("bundling")
                            .apply {
                                targetController = controller
                            }
                    }
                }

                // A denied permission shows nothing and gives no feedback.
                Permission.DENIED -> Unit
            }
        }
    }

    fun smartIdFlowLaunchConfirmed() {
        scope.launch {
            // Each launch gets a fresh UUID-based id. It is stored in state before the launch so
            // the Smart-ID update collector in setup can tell this flow's result apart from
            // others.
            val actionId = SmartIdActionId(uuidGenerator.generate().toString())
            updateState {
                copy(pendingSmartIdActionId = actionId)
            }
            smartIdLauncher.launch(actionId)
        }
    }

    override fun setup() {
        // Both syncs are started before the flows are observed. They are not awaited here, so
        // their results reach the screen through the observed repositories.
        bundlingSyncer.syncBenefitUsages()
        bundlingSyncer.syncInvoiceFinDocs()

        // The combiner receives this view model along with the latest value of every source, and
        // it re-runs whenever any one of them emits.
        combine(
            subscriberRepository.observeSubscribers(),
            subscriberRepository.observeDefaultSubscriber(),
            tariffDetailsRepository.observeTariffs(),
            bundlingRepository.observeBundlingOrNull(),
            bundlingRepository.observeBundlingList(),
            userGroupRepository.syncState,
            bundlingMemberHandler.state,
            bundlingAvatarRepository.observeAvatars(),
            contactsManager.permissionsFlow,
            BundlingViewStateCombiner(this)::invoke
        )
            .flowOn(dispatcherProvider.default)
            .share(scope)
            .also { flow ->
                scope.launch {
                    // No view state to show means the screen has nothing left to display
                    flow
                        .filterIsNull()
                        .collectLatest {
                            // The yield gives other coroutines a turn before closing. With
                            // collectLatest, a newer null emission cancels this pending close and
                            // restarts it.
                            yield()
                            controller.closeScreen()
                        }
                }
                scope.launch {
                    flow
                        .collect { viewState ->
                            updateState { copy(viewState = viewState) }
                        }
                }
            }

        // Only removal errors are handled here; successful invited-member removals need no action
        // in this view model.
        scope.launch {
            bundlingMemberHandler.removeInvitedMemberEvents
                .filterIsInstance<BundlingMemberHandler.Event.RemoveInvitedMember.Error>()
                .collect { event ->
                    controller.showGeneralError(event.t)
                }
        }

        scope.launch {
            bundlingMemberHandler.removeSelfEvents
                .collect { event ->
                    when (event) {
                        BundlingMemberHandler.Event.RemoveSelfEvent.Success -> {
                            updateState {
                                // Removing yourself from the group triggers a one-shot scroll to
                                // the top of the screen.
                                copy(scrollToTopEvent = StateEvent.Triggered)
                            }
                        }

                        is BundlingMemberHandler.Event.RemoveSelfEvent.Error -> {
                            controller.showGeneralError(event.t)
                        }
                    }
                }
        }

        scope.launch {
            // flatMapLatest with take(1) reacts once per success event, and a newer event cancels
            // the wait for an older one. For example, if an invite succeeds while
            // isScreenInForeground is false, nothing happens until the state turns foreground, and
            // then the tab switch and dialog run once.
            bundlingMemberHandler.inviteMemberEvents
                .filterIsInstance<BundlingMemberHandler.Event.InviteMemberEvent.Success>()
                .flatMapLatest { event ->
                    // Wait until the screen is in the foreground before reacting to the result
                    state.mapNotNull { state ->
                        state.takeIf { it.isScreenInForeground }
                            ?.let { event.result }
                    }.take(1)
                }
                .collect { inviteMemberResult ->
                    when (inviteMemberResult.type) {
                        // A member added at once shows the active members tab; an open invitation
                        // shows the invited tab. If viewState is still null, it stays null.
                        InviteBundlingMemberSuccessResult.Type.ALREADY_ADDED -> {
                            updateState {
                                copy(
                                    viewState = viewState?.copy(
                                        selectedTab = Item.MembersList.EligibleToManage.Tab.ACTIVE_MEMBERS,
                                    ),
                                )
                            }
                        }

                        else -> {
                            updateState {
                                copy(
                                    viewState = viewState?.copy(
                                        selectedTab = Item.MembersList.EligibleToManage.Tab.INVITED_MEMBERS,
                                    ),
                                )
                            }
                        }
                    }

                    // The tier-upgrade dialog is shown after the tab switch, and only when the
                    // invite result reports an upgraded tier.
                    if (inviteMemberResult.isTierUpgraded) {
                        val router = controller.router
                        if (router.backstack.any { it.tag() == "bundling_tier_upgrade_success" }) {
                            // This return skips only the dialog for this event; later invite
                            // results are still collected.
                            return@collect
                        }
                        router.pushController(
                            TierUpgradeSuccessDialogController()
                                .buildTransaction("bundling_tier_upgrade_success")
                        )
                    }
                }
        }

        scope.launch {
            bundlingMemberHandler.acceptInvitationEvents
                .collect { event ->
                    when (event) {
                        // Accepting an invitation pushes a confirmation dialog at most once per
                        // backstack, guarded by its tag.
                        BundlingMemberHandler.Event.AcceptInvitationEvent.Success -> {
                            val router = controller.router
                            if (router.backstack.any { it.tag() == "bundling_invitation_accepted" }) {
                                return@collect
                            }
                            router.pushController(
                                InvitationAcceptedDialogController()
                                    .buildTransaction("bundling_invitation_accepted")
                            )
                        }

                        is BundlingMemberHandler.Event.AcceptInvitationEvent.Error -> {
                            controller.showGeneralError(event.t)
                        }
                    }
                }
        }

        scope.launch {
            // Each Smart-ID update starts a new filter over state, and that filter matches only
            // when both ids are non-null and equal. For example, with pending id A, an update
            // carrying A emits once; clearing the pending id right after makes later state
            // emissions fail the filter. A null update or no pending id never matches.
            smartIdRepository.updates
                .flatMapLatest { smartIdActionId ->
                    state.filter {
                        if (it.pendingSmartIdActionId != null && smartIdActionId != null) {
                            it.pendingSmartIdActionId == smartIdActionId
                        } else false
                    }
                }
                .collect {
                    updateState {
                        copy(pendingSmartIdActionId = null)
                    }
                    // This re-runs the permission check now that the Smart-ID flow for this action
                    // has reported back, so the GRANTED branch can push the consent dialog.
                    showInitialConsentAndApprovals()
                }
        }

        scope.launch {
            // The popup check runs once per setup in its own coroutine, so its suspending reads do
            // not hold up the collectors started above.
            showPopupIfNecessary()
        }
    }
}
