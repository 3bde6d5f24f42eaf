/*
 * Backs the screen for inviting a phone number into a bundling group. setup starts four
 * collectors: one combines permission, bundling, subscriber, contact-name and typed-number flows
 * into the selectable subscriber list; the others mirror the handler's processing flag and the
 * validator status into State, and route invite results to dialogs. User actions change the
 * digits-only msisdn in State and send it to the validator. Continue hands the parsed number to
 * BundlingMemberHandler, and its result comes back through the inviteMemberEvents collector.
 */
package sk.o2.mojeo2.bundling.invitemember

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.contacts.ContactHelperImpl
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.digitsOnly
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.composables.SubscriberSelectionItem
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingMemberHandler
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.InviteBundlingMemberException
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parsePrimary
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionResolver
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.createPermissionMappers
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

/**
 * All UI state lives in State and changes only through updateState; the public controller and
 * helper fields are reached from outside this class.
 */
internal class BundlingInviteMemberViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val permissionResolver: PermissionResolver,
    private val subscriberRepository: SubscriberRepository,
    private val bundlingRepository: BundlingRepository,
    private val bundlingMemberHandler: BundlingMemberHandler,
    private val contactsManager: ContactsManager,
    val contactHelper: ContactHelperImpl,
    val controllerIntentHelper: ControllerIntentHelper,
    private val inputValidator: InputValidator,
    val systemPermissionRequester: ControllerSystemPermissionRequester,
    private val smartIdLauncher: SmartIdFlowLauncher,
    val inviteMemberController: BundlingInviteMemberController,
) : BaseViewModel<BundlingInviteMemberViewModel.State>(initialState, dispatcherProvider) {

    /**
     * msisdn holds only the digits kept by onMsisdnChanged, and isProcessing mirrors
     * BundlingMemberHandler.state.
     */
    data class State(
        val msisdn: String,
        val msisdnValidationStatus: ValidatorStatus,
        val subscriberSelectionItems: List<SubscriberSelectionItem>,
        val subscriberSelectionPermission: Permission,
        val isProcessing: Boolean,
    )

    override fun setup() {
        val subscriberSelectionPermission = permissionResolver.permission(createPermissionMappers())
        /**
         * distinctUntilChanged stops the combine from recomputing the list on state changes that
         * leave the parsed number the same, including the changes its own collector writes back.
         */
        val msisdnFlow = state.map { parsePrimary(it.msisdn) }.distinctUntilChanged()
        scope.launch {
            // combine waits until each of the five flows has emitted once, then reruns the mapper
            // whenever any of them emits again.
            combine(
                subscriberSelectionPermission,
                bundlingRepository.observeBundlingOrNull(),
                subscriberRepository.observeAllSubscribers(),
                contactsManager.permissionsFlow,
                msisdnFlow,
                ::SubscriberSelectionPermissionAndItemsMapper,
            )
                .flowOn(dispatcherProvider.default)
                .collect { (subscribersPermission, subscriberSelectionItems) ->
                    updateState {
                        // Only the list and permission are replaced, so msisdn, validation status
                        // and isProcessing set by the other collectors are kept.
                        copy(
                            subscriberSelectionItems = subscriberSelectionItems,
                            subscriberSelectionPermission = subscribersPermission,
                        )
                    }
                }
        }
        scope.launch {
            bundlingMemberHandler.state.collect { isProcessing ->
                updateState { copy(isProcessing = isProcessing) }
            }
        }
        scope.launch {
            // The validator is fed by onMsisdnChanged, so this status follows the typed number.
            inputValidator.statusFlow.collect {
                updateState { copy(msisdnValidationStatus = it) }
            }
        }
        scope.launch {
            // Success shows the success dialog, InviteBundlingMemberException gets the
            // controller's own error dialog, and any other throwable gets a generic error screen.
            bundlingMemberHandler.inviteMemberEvents.collect { event ->
                when (event) {
                    is BundlingMemberHandler.Event.InviteMemberEvent.Success -> inviteMemberController.launchSuccessDialog(event.result)
                    is BundlingMemberHandler.Event.InviteMemberEvent.Error -> when (val throwable = event.t) {
                        is InviteBundlingMemberException -> inviteMemberController.launchErrorDialog(throwable)
                        else -> {
                            val router = inviteMemberController.router
                            // If the generic error screen is already on the backstack, repeated
                            // failures do not push it again; this tag must match the one given to
                            // buildTransaction below.
                            val shouldLaunchErrorDialog = router
                                .backstack
                                .none { it.tag() == "invite_bundling_member_general_error" }

                            if (shouldLaunchErrorDialog) {
                                router.pushController(
                                    createFromThrowable(
                                        throwable = throwable,
                                        target = null,
                                    ).buildTransaction("invite_bundling_member_general_error")
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun onMsisdnChanged(value: String, reportErrorAsFinal: Boolean) {
        // Non-digits are removed, so "0905 123 456" becomes "0905123456".
        val msisdn = value.digitsOnly()
        // An unchanged value skips both the state update and a new validation run.
        if (state.value.msisdn != msisdn) {
            updateState { copy(msisdn = msisdn) }
            scope.launch {
                inputValidator.validate(msisdn, reportErrorAsFinal)
            }
        }
    }

    fun onBackClick() {
        inviteMemberController.router.popController(inviteMemberController)
    }

    /**
     * Opens the phone's contact picker; the controller takes the picked number from its result.
     */
    fun onPickContactClick() {
        controllerIntentHelper.pickPhoneContact(234)
    }

    /**
     * A member from the invoice list fills in the number field with their number.
     */
    fun onSubscriberClick(subscriberId: SubscriberId) {
        val item = state.value.subscriberSelectionItems.firstOrNull { it.id == subscriberId } ?: return
        // The stored value gets a leading "0" and then goes through the same path as typed input:
        // digit filtering, state update and validation reported as final.
        onMsisdnChanged(value = "0" + item.msisdn.value, reportErrorAsFinal = true)
    }

    /**
     * Invites the entered number; an unparsable number is not sent.
     */
    fun onContinueMemberClick() {
        // If parsePrimary returns null, nothing is sent and State is not changed.
        val msisdn = parsePrimary(state.value.msisdn) ?: return
        bundlingMemberHandler.inviteMember(msisdn)
    }

    fun launchSmartIdClicked() {
        scope.launch {
            // Runs in the view model's scope, so the launch is tied to this view model's lifetime.
            smartIdLauncher.launch()
        }
    }
}

/**
 * Returns the permission unchanged, along with the subscribers that can be picked. The list is
 * empty unless the permission is GRANTED and the bundling is Eligible with a non-null group. Each
 * subscriber already in the group is left out, so subscribers A, B and C with member B give items
 * A and C.
 */
private fun SubscriberSelectionPermissionAndItemsMapper(
    subscribersPermission: Permission,
    bundling: Bundling?,
    subscribers: List<Subscriber>,
    contactNames: Map<Msisdn, String>,
    msisdn: Msisdn?,
): Pair<Permission, List<SubscriberSelectionItem>> {
    // This is null when bundling is null, is not Eligible, or has no group, and any of these gives
    // an empty list.
    val bundlingMembers = (bundling as? Bundling.Eligible)?.group?.members

    val subscriberSelectionItems: List<SubscriberSelectionItem> = if (subscribersPermission == Permission.GRANTED && bundlingMembers != null) {
        subscribers
            .mapNotNull { subscriber ->
                // current bundling members are not offered
                if (bundlingMembers.any { it.subscriberId == subscriber.id }) {
                    null
                } else {
                    // The contact name is null when contactNames has no entry for the number. The
                    // tariff name is given only for a LoadedSubscriber. An item is marked when its
                    // number equals the parsed number in the field.
                    SubscriberSelectionItem(
                        subscriber.id,
                        subscriber.msisdn,
                        contactNames[subscriber.msisdn],
                        (subscriber as? LoadedSubscriber)?.tariff?.name,
                        subscriber.msisdn == msisdn,
                    )
                }
            }
    } else emptyList()

    return Pair(subscribersPermission, subscriberSelectionItems)
}
