/*
 * Builds the detail screen state for one member of a bundling group and reacts to that member's
 * action results. setup first resolves the member to show and the current user's own member from
 * the subscriber and bundling flows; a null result closes the screen. A non-null result is
 * combined with eight more flows, and State is rebuilt whenever any of them emits. Separate
 * collectors read handler event streams and act only when an event's memberId equals the memberId
 * already in state, so they rely on the state built by the main collector.
 */
package sk.o2.mojeo2.bundling.member

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.combine as combine8
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.formatMsisdn
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingAvatarRepository
import sk.o2.mojeo2.bundling.BundlingMemberHandler
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.bundlingApprovalsPermissionMappers
import sk.o2.mojeo2.bundling.faqUrlFlow
import sk.o2.mojeo2.bundling.findSelfMember
import sk.o2.mojeo2.bundling.getRoleLabel
import sk.o2.mojeo2.bundling.isSelfMember
import sk.o2.mojeo2.bundling.sharedDataBenefitId
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.tariffdetails.juniorProgramGroup
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionResolver
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts
import sk.o2.url.Url
import sk.o2.url.UrlDao

/**
 * The state argument is the initial State handed to BaseViewModel; every later value comes from
 * the collectors launched in setup.
 */
class BundlingMemberViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val memberDetailArg: MemberDetailArg,
    private val permissionResolver: PermissionResolver,
    private val urlDao: UrlDao,
    private val subscriberRepository: SubscriberRepository,
    private val serviceDetailsRepository: ServiceDetailsRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    val bundlingRepository: BundlingRepository,
    private val bundlingAvatarRepository: BundlingAvatarRepository,
    val bundlingMemberHandler: BundlingMemberHandler,
    private val contactsManager: ContactsManager,
    val controllerIntentHelper: ControllerIntentHelper,
    val controller: BundlingMemberController
) : BaseViewModel<BundlingMemberViewModel.State>(state, dispatcherProvider) {

    /**
     * editAction null hides editing entirely, and items is the ordered list the screen renders.
     */
    data class State(
        val memberId: SubscriberId?,
        val title: String,
        val editAction: EditAction?,
        val items: List<Item>,
        val faqUrl: Url?,
    ) {
        /**
         * isEnabled turns false while the handler reports a save in progress.
         */
        data class EditAction(val isEnabled: Boolean)
    }

    /**
     * Launches five coroutines in scope: one to close the screen, one to build state, and three
     * for handler events.
     */
    override fun setup() {
        // Emits null when subscribers are unknown, bundling is not Eligible, or either member is
        // missing. distinctUntilChanged skips repeated equal pairs, and share lets the two
        // collectors below read one upstream.
        val resolvedMembers = combine(
            subscriberRepository.observeSubscribers(),
            bundlingRepository.observeBundlingOrNull()
        ) { subscribers, bundling ->
            if (subscribers == null) return@combine null

            // ForSelf shows the current subscriber, whose id comes from the subscribers value
            // itself.
            val memberId: SubscriberId = when (val arg = memberDetailArg) {
                is MemberDetailArg.ForMemberId -> arg.memberId
                is MemberDetailArg.ForSelf -> subscribers.id
            }

            val group = (bundling as? Bundling.Eligible)?.group ?: return@combine null
            val members = group.members

            // renderedMember is the member being shown, while selfMember is the user's own entry,
            // used below for titles and rights.
            val renderedMember = members.find { it.subscriberId == memberId } ?: return@combine null
            val selfMember = members.findSelfMember(subscribers) ?: return@combine null
            ResolvedMembers(renderedMember, selfMember)
        }.distinctUntilChanged().share(scope)

        scope.launch {
            // Only null results reach this collector, so the screen closes once the member can no
            // longer be resolved; yield lets other coroutines waiting on the dispatcher run before
            // the close.
            resolvedMembers.filterIsNull().collectLatest {
                yield()
                controller.close()
            }
        }

        // flatMapLatest cancels the previous inner combine when the resolved pair changes, so
        // observeBySubscriber always follows the member now shown.
        scope.launch {
            resolvedMembers
                .filterNotNull()
                .flatMapLatest { (renderedMember, selfMember) ->
                    combine8(
                        serviceDetailsRepository.observeServiceDetails(),
                        tariffDetailsRepository.observeTariffs(),
                        contactsManager.permissionsFlow,
                        permissionResolver.permission(bundlingApprovalsPermissionMappers),
                        bundlingRepository.observeBySubscriber(renderedMember.subscriberId),
                        bundlingAvatarRepository.observeAvatars(),
                        bundlingMemberHandler.state,
                        urlDao.faqUrlFlow,
                    ) { serviceDetailsMap, tariffDetailsMap, contacts, invoiceManagementPermission, invoiceVisibilityStatus, avatarLookup, isSaving, faqUrl ->
                        val member = renderedMember
                        val status = member.status
                        // The shared-data item from the current state is read on each rebuild so
                        // its visibility during a save and its change status survive.
                        val previousSharedDataManagement = state.value.items.filterIsInstance<Item.SharedDataManagement>().firstOrNull()
                        State(
                            memberId = member.subscriberId,
                            title = Texts.getText(if (selfMember.isSelfMember(member)) R.string.bundlings_member_detail_title_self else R.string.bundlings_member_detail_title),
                            editAction = if (selfMember.isSelfMember(member) || selfMember.isActive) State.EditAction(!isSaving) else null,
                            items = mutableListOf<Item>().apply {
                                val tariffDetail = tariffDetailsMap[member.tariffId]
                                // A member name wins; otherwise the contact name found by msisdn
                                // is used.
                                val name = member.name ?: contacts[member.msisdn]
                                val formattedMsisdn = formatMsisdn(member.msisdn)
                                val avatar = avatarLookup.findAvatar(
                                    avatarId = member.avatarId?.value,
                                    tariffGroupId = tariffDetail?.groupId
                                )
                                // Without any name the formatted msisdn becomes the header name
                                // and phone is null, so the number is not shown twice.
                                add(
                                    Item.Header(
                                        name = name ?: formattedMsisdn,
                                        role = member.getRoleLabel(selfMember.isSelfMember(member), includeAdminLabel = true),
                                        phone = if (name != null) formattedMsisdn else null,
                                        tariff = tariffDetail?.title,
                                        url = avatar?.imageUrl,
                                        alt = avatar?.accessibilityLabel
                                    )
                                )

                                // A suspended member gets a Suspended item right after the header.
                                if (member.status == Bundling.Member.Status.Suspended) {
                                    add(Item.Suspended)
                                }

                                if (!selfMember.isSelfMember(member)) {
                                    // The unpaid invoice appears only for another member, with
                                    // permission granted and visibility Approved. It also needs an
                                    // Unpaid evdeRa and a non-null invoiceProfileId; otherwise
                                    // nothing is added.
                                    if (invoiceManagementPermission == Permission.GRANTED && invoiceVisibilityStatus is Bundling.InvoiceVisibilityStatus.Approved) {
                                        // The cast of status to Unpaid further down relies on the
                                        // takeIf check here.
                                        invoiceVisibilityStatus.invoiceEvdeRa
                                            ?.takeIf { it.status is Bundling.InvoiceEvdeRa.Status.Unpaid }
                                            ?.let { invoice ->
                                                Item.UnpaidInvoice(
                                                    totalPrice = PriceFormatter.format(invoice.amount, false),
                                                    dueDate = invoice.dueDate,
                                                    isOverdue = (invoice.status as Bundling.InvoiceEvdeRa.Status.Unpaid).isOverdue,
                                                    isFlagged = invoice.payByDirectDebit,
                                                    invoiceId = invoice.id,
                                                    invoiceProfileId = member.invoiceProfileId ?: return@let null
                                                )
                                            }
                                            ?.let { add(it) }
                                    }

                                    // With permission and NotApproved visibility a prompt is shown
                                    // instead; any other visibility status adds neither item.
                                    if (invoiceManagementPermission == Permission.GRANTED && invoiceVisibilityStatus is Bundling.InvoiceVisibilityStatus.NotApproved) {
                                        add(Item.MissingInvoiceApproval)
                                    }
                                }

                                // Built only when the shared-data benefit exists, is not INACTIVE,
                                // and serviceDetailsMap has its product. While saving, isVisible
                                // keeps the previous item's value and falls back to whether the
                                // benefit is ACTIVE; for example, a previous true stays true even
                                // if the benefit already reports another status.
                                var sharedDataManagement: Item.SharedDataManagement? = null
                                member.benefits
                                    ?.find { it.productId == sharedDataBenefitId }
                                    ?.takeUnless { it.status == Bundling.Benefit.Status.INACTIVE }
                                    ?.let { benefit ->
                                        serviceDetailsMap[benefit.productId]?.let { service ->
                                            sharedDataManagement = Item.SharedDataManagement(
                                                id = benefit.id,
                                                perex = service.name,
                                                description = service.longName,
                                                isVisible = if (isSaving) previousSharedDataManagement?.isVisible ?: (benefit.status == Bundling.Benefit.Status.ACTIVE) else benefit.status == Bundling.Benefit.Status.ACTIVE,
                                                isToggleEnabled = selfMember.isActive && !isSaving,
                                                status = previousSharedDataManagement?.status,
                                            )
                                        }
                                    }

                                // Settings exist only for another member who is not MASTER, and
                                // only while your own member is active.
                                var settings: Item.Settings? = null
                                if (!selfMember.isSelfMember(member) && selfMember.isActive && member.role != Bundling.Member.Role.MASTER) {
                                    mutableListOf<Item.Settings.Action>()
                                        .apply {
                                            val isJuniorProgram = tariffDetail?.groupId == juniorProgramGroup

                                            // SetIsAdmin is offered only when you are MASTER and
                                            // the member's tariff is outside the junior program
                                            // group; it is disabled for a suspended member or
                                            // while saving.
                                            if (selfMember.role == Bundling.Member.Role.MASTER && !isJuniorProgram) {
                                                add(
                                                    Item.Settings.Action(
                                                        type = Item.Settings.Action.Type.SetIsAdmin(member.isAdmin),
                                                        isEnabled = status != Bundling.Member.Status.Suspended && !isSaving,
                                                    )
                                                )
                                            }

                                            // Remove is always the last action, so a Settings item
                                            // never has an empty action list.
                                            add(
                                                Item.Settings.Action(
                                                    type = Item.Settings.Action.Type.Remove,
                                                    isEnabled = !isSaving,
                                                )
                                            )
                                        }
                                        .let { Item.Settings(actions = it) }
                                        .let { settings = it }
                                }

                                // The section title is added only when at least one of the two
                                // items exists; the order is title, shared data, then settings.
                                if (sharedDataManagement != null || settings != null) {
                                    add(Item.SectionTitle(Texts.getText(R.string.bundlings_family_shared_data_title)))
                                    sharedDataManagement?.let(::add)
                                    settings?.let(::add)
                                }
                            },
                            faqUrl = faqUrl,
                        )
                    }
                }.collect { newState -> updateState { newState } }
        }

        // Error events for members other than the one in state are ignored.
        scope.launch {
            bundlingMemberHandler.removeActiveMemberEvents
                .filterIsInstance<BundlingMemberHandler.Event.RemoveActiveMember.Error>()
                .collect {
                    if (it.memberId == state.value.memberId) {
                        controller.showGeneralError(it.t)
                    }
                }
        }

        // Same memberId match as the remove errors, here for admin changes.
        scope.launch {
            bundlingMemberHandler.setMemberAsAdminEvents
                .filterIsInstance<BundlingMemberHandler.Event.SetMemberAsAdmin.Error>()
                .collect {
                    if (it.memberId == state.value.memberId) {
                        controller.showGeneralError(it.t)
                    }
                }
        }

        scope.launch {
            // Both outcomes are matched against the memberId in state before the item is touched.
            bundlingMemberHandler.setMemberBenefitSuspensionEvents.collect {
                if (it.memberId == state.value.memberId) {
                    when (it) {
                        is BundlingMemberHandler.Event.SetMemberBenefitSuspension.Success -> {
                            // Marks the shared-data item SUCCESS; the next rebuild copies this
                            // status through previousSharedDataManagement.
                            updateState { copy(items = items.map { (it as? Item.SharedDataManagement)?.copy(status = Item.SharedDataManagement.ChangeStatus.SUCCESS) ?: it }) }
                        }

                        is BundlingMemberHandler.Event.SetMemberBenefitSuspension.Error -> {
                            // Marks the item ERROR first, then shows the error through the
                            // controller.
                            updateState { copy(items = items.map { (it as? Item.SharedDataManagement)?.copy(status = Item.SharedDataManagement.ChangeStatus.ERROR) ?: it }) }
                            controller.showGeneralError(it.t)
                        }
                    }
                }
            }
        }
    }
}
