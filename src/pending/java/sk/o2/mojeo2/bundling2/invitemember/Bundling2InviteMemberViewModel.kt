/*
 * View model for a screen that invites a member into a bundling group. It keeps one State that
 * gathers the typed number, its validation status, the selectable subscribers, the selection
 * permission and a processing flag. setup starts four collectors that write into that State, and
 * the typed number feeds back into the subscriber list through the private mapper at the end of
 * the file. Invite results from the member handler are turned into controller dialogs.
 */
package sk.o2.mojeo2.bundling2.invitemember

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactHelperImpl
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.observeContacts
import sk.o2.formatter.formatMsisdn
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.composables.SubscriberSelectionItem
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.toMsisdn
import sk.o2.permissions.requester.ControllerPermissionRequester
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.toSelectionPermission
import sk.o2.user.UserDaoImpl
import sk.o2.user.UserPermission
import sk.o2.user.observeSubscriberSelectionPermission
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

class Bundling2InviteMemberViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    val userDao: UserDaoImpl,
    val subscriberRepository: SubscriberRepository,
    val bundlingRepository: Bundling2Repository,
    val memberHandler: Bundling2MemberHandler,
    val contactsManager: ContactsManager,
    val contactHelper: ContactHelperImpl,
    val intentHelper: ControllerIntentHelper,
    val inputValidator: InputValidator,
    val permissionRequester: ControllerPermissionRequester,
    val smartIdLauncher: SmartIdFlowLauncher,
    val controller: Bundling2InviteMemberController
) : BaseViewModel<Bundling2InviteMemberViewModel.State>(
    state,
    dispatcherProvider
) {

    override fun setup() {
        val subscriberSelectionPermissionFlow =
            userDao.observeSubscriberSelectionPermission { it.toSelectionPermission() }
        // distinctUntilChanged means other state updates, such as isProcessing or the list written
        // below, do not rerun the combine while the parsed number stays the same.
        val msisdnFlow = stateFlow.map { it.msisdn.toMsisdn() }.distinctUntilChanged()

        scope.launch {
            // combine emits nothing until all five flows have emitted at least once. After that, a
            // change in any of them rebuilds the list.
            combine(
                subscriberSelectionPermissionFlow,
                bundlingRepository.observeSelfMember(),
                subscriberRepository.observeKnownSubscribers(),
                contactsManager.observeContacts(),
                msisdnFlow,
                ::SubscriberSelectionPermissionAndItemsMapper
            )
                .flowOn(dispatcherProvider.default)
                .collect { (permission, subscriberListItems) ->
                    setState {
                        copy(
                            subscriberSelectionItems = subscriberListItems,
                            subscriberSelectionPermission = permission
                        )
                    }
                }
        }

        scope.launch {
            memberHandler.observeIsProcessing().collect { isProcessing ->
                setState { copy(isProcessing = isProcessing) }
            }
        }

        scope.launch {
            inputValidator.validationStatus.collect { status ->
                setState { copy(msisdnValidationStatus = status) }
            }
        }

        scope.launch {
            // Only Success and Error are handled. Any other event is silently ignored.
            memberHandler.inviteMemberEvents().collect { event ->
                if (event is Bundling2MemberHandler.Event.InviteMemberEvent.Success) {
                    controller.showInviteSuccessDialog(event.result)
                } else if (event is Bundling2MemberHandler.Event.InviteMemberEvent.Error) {
                    val exception = event.exception
                    // Invite-specific failures get their own dialog. Every other exception falls
                    // back to the general error dialog.
                    if (exception is InviteBundling2MemberException) {
                        controller.showInviteErrorDialog(exception)
                    } else {
                        controller.showGeneralErrorDialog(exception)
                    }
                }
            }
        }
    }

    fun validateMsisdn(msisdn: String, touched: Boolean) {
        val newMsisdn = msisdn.formatMsisdn()
        // Nothing happens when the formatted text equals the stored one. For example, a call that
        // only changes touched while the text stays the same does not revalidate.
        if (stateFlow.value.msisdn != newMsisdn) {
            setState { copy(msisdn = newMsisdn) }
            // The state is set before validation is launched, so msisdnFlow can update the
            // selection while validation is still running.
            scope.launch { inputValidator.validatePhone(newMsisdn, touched) }
        }
    }

    fun launchSmartIdClicked() {
        scope.launch { smartIdLauncher.startFlow() }
    }

    data class State(
        val msisdn: String,
        val msisdnValidationStatus: ValidatorStatus,
        val subscriberSelectionItems: List<SubscriberSelectionItem>,
        val subscriberSelectionPermission: UserPermission,
        val isProcessing: Boolean
    )
}

/**
 * Returns the permission unchanged, paired with the items to show. The list is empty unless
 * permission is GRANTED and the self member is Bundling2.Eligible; a null or non-eligible value
 * gives an empty list.
 */
private fun SubscriberSelectionPermissionAndItemsMapper(
    permissionStatus: UserPermission,
    bundlingViewType: Bundling2?,
    subscribers: List<Subscriber>,
    contactsList: Map<Msisdn, String>,
    msisdn: Msisdn
): Pair<UserPermission, List<SubscriberSelectionItem>> {
    val existingMembersOrNull =
        (bundlingViewType as? Bundling2.Eligible)?.group?.members

    val items =
        if (permissionStatus == UserPermission.GRANTED && existingMembersOrNull != null) {
            // Worked example: subscribers A and B with A already in the group give one item for B.
            // That item is marked alreadySelected when B's number equals the typed one.
            subscribers.mapNotNull { it ->
                val subscriberId = it.id

                // Subscribers already in the group are not offered again
                if (existingMembersOrNull.any { member -> member.id == subscriberId })
                    return@mapNotNull null

                // Only a LoadedSubscriber carries a tariff. Any other subscriber gets a null
                // tariffName.
                val tariff = (it as? LoadedSubscriber)?.tariff
                SubscriberSelectionItem(
                    subscriberId = subscriberId,
                    msisdn = it.msisdn(),
                    contactName = contactsList[it.msisdn()],
                    tariffName = tariff?.name,
                    alreadySelected = it.msisdn() == msisdn
                )
            }
        } else emptyList()
    return Pair(permissionStatus, items)
}
