/*
 * Builds the item list for one bundling member's detail screen from eight observed sources:
 * subscriber, service details, tariff details, contacts, the self member result, a permission
 * derived from user roles, the value observed for this subscriberId (used as the invoice
 * visibility status), and the member handler's Boolean state. Each emission rebuilds the whole
 * list. It also reads the SharedDataManagement item already in state, so a toggle the user just
 * flipped survives rebuilds while the handler state is true. The launched jobs close the screen on
 * an empty list, copy items and the FAQ url into state, and show error dialogs for handler
 * failures about this member.
 */
package sk.o2.mojeo2.bundling2.member

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.combine
import sk.o2.base.ext.safeShareIn
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.observeContacts
import sk.o2.formatter.format
import sk.o2.formatter.formatMsisdn
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.R
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2.Benefit.Status.ACTIVE
import sk.o2.mojeo2.bundling2.Bundling2.Benefit.Status.INACTIVE
import sk.o2.mojeo2.bundling2.Bundling2.Member.Role.MASTER
import sk.o2.mojeo2.bundling2.Bundling2MemberHandler
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.faqUrl
import sk.o2.mojeo2.bundling2.findSelfMember
import sk.o2.mojeo2.bundling2.memberLabel
import sk.o2.mojeo2.bundling2.sharedDataServiceId
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepositoryImpl
import sk.o2.mojeo2.tariffdetails.defaultGroupId
import sk.o2.mojeo2.tariffdetails.isFixDataGroup
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl
import sk.o2.user.UserDaoImpl
import sk.o2.user.UserPermission
import sk.o2.user.UserRole
import sk.o2.user.observeUserPermission

/**
 * subscriberId picks which group member the screen describes, and controller receives the close
 * and error dialog calls made from setup.
 */
class Bundling2MemberViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    val subscriberId: SubscriberId,
    private val userDao: UserDaoImpl,
    private val urlDao: UrlDaoImpl,
    private val subscriberRepository: SubscriberRepository,
    private val serviceDetailsRepository: ServiceDetailsRepository,
    private val tariffDetailsRepository: TariffDetailsRepositoryImpl,
    private val bundling2Repository: Bundling2Repository,
    private val bundling2MemberHandler: Bundling2MemberHandler,
    private val contactsManager: ContactsManager,
    val controlIntentHelper: ControllerIntentHelper,
    val controller: Bundling2MemberController,
) : BaseViewModel<State>(state, dispatcherProvider) {

    /**
     * faqUrl stays null until urlDao.faqUrl() emits; items is replaced wholesale on every combined
     * emission.
     */
    data class State(
        val items: List<Item>,
        val faqUrl: Url? = null,
    )

    override fun setup() {
        /**
         * The permission passed in is GRANTED only if any user role ranks above SCOPED_SUBSCRIBER.
         * It gates the invoice items for other members. The combined lambda runs on
         * dispatcherProvider.default because flowOn applies to everything upstream of it.
         */
        combine(
            subscriberRepository.observeSubscriber(),
            serviceDetailsRepository.observeServiceDetails(),
            tariffDetailsRepository.observeTariffDetails(),
            observeContacts(contactsManager),
            bundling2Repository.observeSelfMember(),
            userDao.observeUserPermission { roles ->
                if (roles.any { it > UserRole.SCOPED_SUBSCRIBER }) UserPermission.GRANTED
                else UserPermission.DENIED
            },
            bundling2Repository.observeMember(subscriberId),
            bundling2MemberHandler.observeState(),
        ) { subscriber,
            serviceDetailsMap,
            tariffDetailsMap,
            contacts,
            selfMemberResult,
            invoiceManagementPermission,
            invoiceVisibilityStatus,
            memberHandlerState ->
            state.value.items
                .filterIsInstance<Item.SharedDataManagement>()
                .firstOrNull()
                .let { initialSharedDataManagement ->
                    if (subscriber == null) return@let null
                    // Every return@let null here becomes an empty list through orEmpty(). That
                    // empty list makes the collector below close the screen, so an ineligible
                    // result, a missing group or a member who left the group all dismiss it.
                    if (selfMemberResult !is Bundling2.Eligible) return@let null
                    val selfMember =
                        selfMemberResult.group?.members?.findSelfMember(subscriber)
                            ?: return@let null
                    val selfMemberId = selfMember.subscriberId
                    val selfMemberIsMaster = selfMember.isDefaultSubscriber
                    // The member is looked up by the screen's subscriberId, so once that member is
                    // removed from the group the list turns empty.
                    val bundlingMember =
                        selfMemberResult.group.members.find { it.subscriberId == subscriberId }
                            ?: return@let null
                    val bundlingMemberId = bundlingMember.subscriberId
                    val bundlingMemberStatus = bundlingMember.status
                    // When the viewer looks at their own entry, the two ids are equal. A missing
                    // tariffId or a missing map entry leaves tariffDetails null, which drops the
                    // TariffTitle item.
                    val tariffDetails =
                        (if (selfMemberId == bundlingMemberId) selfMember.tariffId else bundlingMember.tariffId)
                            ?.let { tariffDetailsMap[it] }
                    buildList {
                        val msisdn = bundlingMember.msisdn
                        // Contacts are keyed by msisdn. With a contact name, the header shows the
                        // name and the raw number underneath. Without one, it shows only the
                        // formatted msisdn, so the number is not printed twice.
                        val contactName = contacts[msisdn]
                        add(
                            Item.Header(
                                memberName = contactName ?: msisdn.formatMsisdn(),
                                memberRole = bundlingMember.memberLabel(
                                    isDefaultSubscriber = selfMemberId == bundlingMemberId,
                                ),
                                memberNumber = if (contactName != null) msisdn else null,
                            ),
                        )
                        if (bundlingMemberStatus == Bundling2.Member.Status.Suspended) {
                            add(Item.Suspended)
                        }
                        // An UnpaidInvoice item is added only if every nested check passes:
                        // another member, GRANTED permission, Approved status, an invoice, Unpaid
                        // status and a non-null invoiceProfileId. Any failed check yields null,
                        // and nothing is added.
                        if (selfMemberId != bundlingMemberId &&
                            invoiceManagementPermission == UserPermission.GRANTED &&
                            invoiceVisibilityStatus is Bundling2.InvoiceVisibilityStatus.Approved
                        ) {
                            val invoice = invoiceVisibilityStatus.invoice
                            if (invoice != null) {
                                val invoiceStatus = invoice.status
                                if (invoiceStatus is Bundling2.InvoiceEvdeRa.Status.Unpaid) {
                                    val profileId = bundlingMember.invoiceProfileId
                                    if (profileId != null) {
                                        Item.UnpaidInvoice(
                                            toPay = invoice.openAmount.format(),
                                            dueDateTimestamp = invoice.dueDateTimestamp,
                                            isOverdue = invoiceStatus.isOverDue,
                                            isDirectDebit = invoice.isDirectDebitSet,
                                            evdeRaId = invoice.evdeRaId,
                                            profileId = profileId,
                                        )
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }?.also { add(it) }
                        // The info icon is shown only when the tariff has a groupId and
                        // isFixDataGroup() returns true for it; a null groupId gives false.
                        tariffDetails?.let { tariff ->
                            add(
                                Item.TariffTitle(
                                    title = tariff.displayName,
                                    showTariffInfoIcon = tariff.groupId?.isFixDataGroup() == true,
                                ),
                            )
                        }
                        // This uses the same viewer conditions as the unpaid invoice, but only for
                        // the NotApproved status, so the two items never appear together.
                        if (selfMemberId != bundlingMemberId &&
                            invoiceManagementPermission == UserPermission.GRANTED &&
                            invoiceVisibilityStatus is Bundling2.InvoiceVisibilityStatus.NotApproved
                        ) {
                            add(Item.MissingInvoiceApproval)
                        }
                        // The shared data item needs all three: a benefit with
                        // sharedDataServiceId, a status other than INACTIVE, and service details
                        // for that id. Otherwise it is null and does not count toward the section
                        // title.
                        val sharedDataManagement =
                            bundlingMember.benefits?.find { it.serviceId == sharedDataServiceId }
                                ?.let { sharedDataBenefit ->
                                    if (sharedDataBenefit.status == INACTIVE) return@let null
                                    val sharedDataServiceDetails = serviceDetailsMap[sharedDataBenefit.serviceId]
                                        ?: return@let null
                                    Item.SharedDataManagement(
                                        benefitId = sharedDataBenefit.benefitId,
                                        title = sharedDataServiceDetails.title,
                                        description = sharedDataServiceDetails.description,
                                        isUsageAllowed = if (memberHandlerState) {
                                            initialSharedDataManagement?.isUsageAllowed
                                                ?: (sharedDataBenefit.status == ACTIVE)
                                        } else {
                                            sharedDataBenefit.status == ACTIVE
                                        },
                                        isEnabled = selfMemberIsMaster && !memberHandlerState,
                                    )
                                }
                        // Settings exist only when the viewer looks at another member whose role
                        // is not MASTER, and the viewer's isDefaultSubscriber is true.
                        val settings =
                            if (
                                selfMemberId != bundlingMemberId &&
                                selfMemberIsMaster &&
                                bundlingMember.role != MASTER
                            ) {
                                Item.Settings(
                                    buildList {
                                        // A null tariffDetails gives a null groupId here. That
                                        // null is compared with defaultGroupId like any other
                                        // value.
                                        val isDefaultTariffMember =
                                            tariffDetails?.groupId == defaultGroupId
                                        // SetIsAdmin carries the member's current isConfirmed
                                        // value. It is offered only to a MASTER viewer for a
                                        // member not on the default tariff group, and is enabled
                                        // unless the member is suspended or memberHandlerState is
                                        // true.
                                        if (selfMember.role == MASTER && !isDefaultTariffMember) {
                                            val isSuspended = bundlingMember.status == Bundling2.Member.Status.Suspended
                                            add(
                                                Item.Settings.Action(
                                                    Item.Settings.Action.Type.SetIsAdmin(bundlingMember.isConfirmed),
                                                    !isSuspended && !memberHandlerState,
                                                ),
                                            )
                                        }
                                        // Remove is always present whenever Settings is built; it
                                        // is disabled while memberHandlerState is true.
                                        add(
                                            Item.Settings.Action(
                                                Item.Settings.Action.Type.Remove,
                                                !memberHandlerState,
                                            ),
                                        )
                                    },
                                )
                            } else {
                                null
                            }
                        // The section title is added once, ahead of whichever of shared data and
                        // settings exist, and shared data comes before settings.
                        val settingsOrSharedDataManagementAreVisible =
                            sharedDataManagement != null || settings != null
                        if (settingsOrSharedDataManagementAreVisible) {
                            add(Item.SectionTitle(Texts.string(R.string.settings_tab_personal_settings_title)))
                            sharedDataManagement?.also { add(it) }
                            settings?.also { add(it) }
                        }
                    }
                }.orEmpty()
        }.flowOn(dispatcherProvider.default).safeShareIn(scope).apply {
            // Close the screen once there is nothing left to show
            scope.launch {
                // Only empty lists pass the filter. yield() gives other coroutines on the scope,
                // such as the state collector, a chance to run before close(). collectLatest
                // cancels a pending close if another empty list arrives first.
                filter { it.isEmpty() }.collectLatest {
                    yield()
                    controller.close()
                }
            }
            scope.launch {
                // Every list is written to state, including the empty one that triggers closing.
                collect { newItems ->
                    setState { copy(items = newItems) }
                }
            }
            scope.launch {
                // The FAQ url is collected on its own, so it updates state independently of the
                // item list.
                urlDao.faqUrl().collect { faqUrl ->
                    setState { copy(faqUrl = faqUrl) }
                }
            }
            // Only RemoveActiveMember errors from observeErrors() are handled here, and only those
            // whose memberId equals this screen's subscriberId; errors about other members are
            // ignored.
            scope.launch {
                bundling2MemberHandler.observeErrors()
                    .filterIsInstance<Bundling2MemberHandler.Event.RemoveActiveMember.Error>()
                    .collect { (memberId, failure) ->
                        if (memberId == subscriberId) {
                            controller.showGeneralErrorDialog(failure)
                        }
                    }
            }
            scope.launch {
                // SetMemberIsAdmin errors are taken from observeMembers() and filtered to this
                // screen's subscriberId in the same way.
                bundling2MemberHandler.observeMembers()
                    .filterIsInstance<Bundling2MemberHandler.Event.SetMemberIsAdmin.Error>()
                    .collect { (memberId, failure) ->
                        if (memberId == subscriberId) {
                            controller.showGeneralErrorDialog(failure)
                        }
                    }
            }
            scope.launch {
                // SetMemberBenefitSuspension errors destructure three components; the middle one
                // is ignored, and only the memberId match decides whether the dialog is shown.
                bundling2MemberHandler.observeInvitations()
                    .filterIsInstance<Bundling2MemberHandler.Event.SetMemberBenefitSuspension.Error>()
                    .collect { (memberId, _, failure) ->
                        if (memberId == subscriberId) {
                            controller.showGeneralErrorDialog(failure)
                        }
                    }
            }
        }
    }

    /**
     * Only items in state are rewritten, and the list is left unchanged if it has no
     * SharedDataManagement item. The next combined emission reads this value back while
     * memberHandlerState is true.
     */
    fun isSharedDataUsageAllowedChanged(isUsageAllowed: Boolean) {
        setState {
            copy(
                items = items.map { item ->
                    if (item is Item.SharedDataManagement) {
                        item.copy(isUsageAllowed = isUsageAllowed)
                    } else {
                        item
                    }
                },
            )
        }
    }
}
