/*
 * Builds the usage detail screen by combining six flows: usage, subscribers, services, the global
 * processing state, multi-SIM state and a services-management permission. On every combined
 * emission it rebuilds one page per UsageDetailTab and replaces subscriberName, services, usage
 * and tabs in State. A second coroutine turns usage reset events into navigator calls. The private
 * helpers at the end decide which services show and turn each one into a card, with captions and a
 * progress fraction from its usage. Click handlers record an analytics event where they have one
 * and then call the navigator, while the selected page lives only in State.tab.
 */
package sk.o2.mojeo2.usage

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.ext.combine
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.formatter.formatDataSize
import sk.o2.formatter.formatPrice
import sk.o2.formatter.formatMsisdn
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.base.UsageDetailTab
import sk.o2.mojeo2.base.resolvePermission
import sk.o2.mojeo2.base.utils.formatServicePrice
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.AllowedAction
import sk.o2.services.Service
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceRepository
import sk.o2.services.ServiceResetType
import sk.o2.services.ServiceStatus
import sk.o2.services.ServiceType
import sk.o2.services.emptyServiceUsage
import sk.o2.text.Texts
import sk.o2.user.UserPermission

/**
 * usageResetter is the only public dependency, and this class only collects its events stream.
 */
class UsageDetailViewModel(
    state: UsageDetailViewModel.State,
    dispatcherProvider: DispatcherProvider,
    private val usageRepository: UsageRepository,
    private val subscriberRepository: SubscriberRepository,
    private val serviceRepository: ServiceRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    private val navigator: UsageDetailNavigator,
    private val serviceDetailsRepository: ServiceDetailsRepository,
    private val multiSimRepository: MultiSimRepository,
    val usageResetter: ServiceUsageResetter,
    private val analytics: Analytics,
    private val permissionResolver: PermissionResolver,
) : BaseViewModel<UsageDetailViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider,
) {

    /**
     * subscriberName, services and usage are filled from the repositories; tab is the page the
     * screen shows, and tabs holds one page per usage kind in pager order.
     */
    data class State(
        val subscriberName: String,
        val tab: UsageDetailTab,
        val services: List<Service>,
        val usage: TotalUsage?,
        val tabs: List<Tab> = emptyList(),
    ) {
        /**
         * Both are recomputed on each read from subscriberName and tab, so they cannot drift from
         * them.
         */
        val title: String get() = subscriberName
        val selectedTab: UsageDetailTab get() = tab

        /**
         * A page's title is derived on each read from its UsageDetailTab through toUsageDetailTab
         * and tabLabel.
         */
        sealed class Tab {
            val title: String get() = tabLabel(toUsageDetailTab())

            /**
             * card holds the first INCLUDED_IN_TARIFF data service, kept apart from cards, and is
             * null when there is none; priority is HIGH only for a multi-SIM group with slots.
             */
            data class Data(
                val priority: RenderPriority,
                val card: Card?,
                val cards: List<Card>,
                val overUsage: OverUsage?,
            ) : Tab() {
                enum class RenderPriority { REGULAR, HIGH }
            }

            data class Call(val cards: List<Card>, val overUsage: OverUsage?) : Tab()

            data class Message(val cards: List<Card>, val overUsage: OverUsage?) : Tab()

            /**
             * price is null when no usage has loaded; every price here is already formatted text.
             */
            data class Other(val price: String?, val charges: List<Charge>) : Tab() {
                data class Charge(val name: String, val description: String?, val price: String)
            }
        }

        /**
         * All three fields are display strings; the title comes from the usage_detail_over_limit
         * resource.
         */
        data class OverUsage(val title: String, val amount: String, val price: String)

        /**
         * leftCaption is the formatted used amount and rightCaption the formatted total, null for
         * unlimited data; progress stays between 0 and 1; services lists the packages aggregated
         * into this one.
         */
        data class Card(
            val id: ServiceId,
            val title: String,
            val leftCaption: String,
            val rightCaption: String?,
            val progress: Float,
            val isSuspended: Boolean,
            val action: Action?,
            val services: List<Service>,
        ) {
            /**
             * isEnabled is false while a global action is processing, so the button shows but
             * cannot start a second reset.
             */
            data class Action(val id: ServiceId, val isEnabled: Boolean, val text: String)

            data class Service(
                val o2ServiceId: ServiceRemoteId,
                val name: String,
                val description: String?,
                val validUntil: Long?,
                val usages: List<Detail>,
            ) {
                /**
                 * toCard fills exactly one Detail per package that has usage: the spent amount,
                 * with no description.
                 */
                data class Detail(val title: String, val units: String?, val description: String?)
            }
        }
    }

    /**
     * Launches two independent coroutines in scope: one keeps State in step with the repositories,
     * the other reacts to reset results.
     */
    override fun setup() {
        scope.launch {
            val usageFlow = usageRepository.usageFlow()
            val subscriberFlow = subscriberRepository.observeSubscribers()
            val servicesFlow = serviceRepository.observeServices()
            val processingFlow = globalProcessingRepository.observeProcessingState()
            val multiSimFlow = multiSimRepository.observeMultiSim()
            // The first mapper grants unconditionally, and the second grants only when the user
            // permission resolves to GRANTED, otherwise asking for elevation; distinctUntilChanged
            // keeps a repeated value from causing another tab rebuild.
            val servicesManagementUserPermission = permissionResolver.permission(
                PermissionMappers(
                    { Permission.GRANTED },
                    { if (it.resolvePermission() == UserPermission.GRANTED) Permission.GRANTED else Permission.NEEDS_ELEVATION },
                )
            ).distinctUntilChanged()

            // The collected tuple is destructured in the same order as the six flows are passed
            // here.
            combine(
                usageFlow,
                subscriberFlow,
                servicesFlow,
                processingFlow,
                multiSimFlow,
                servicesManagementUserPermission,
            ).collect { (usage, subscriber, services, processing, multiSim, permission) ->
                val tabs = if (subscriber == null) {
                    emptyList<State.Tab>()
                } else {
                    // For prepaid subscribers the SMS and call pages keep no cards but still get
                    // their over-limit entry.
                    val isPrepaid = subscriber is PrepaidLoadedSubscriber
                    // OTC is the last page and only post-paid subscribers get it.
                    UsageDetailTab.entries.filter { !isPrepaid || it != UsageDetailTab.OTC }.map { tab ->
                        when (tab) {
                            UsageDetailTab.SMS -> {
                                val cards = ArrayList<State.Card>()
                                // Sms details are not provided for prepaid.
                                if (!isPrepaid) {
                                    // Only bundled, visible, active SMS services become cards.
                                    val sms = services.filter {
                                        it.isBundled && !it.isHidden && !it.isClosed && it.type == ServiceType.Sms
                                    }
                                    // Cards follow Service's natural order; SMS amounts are shown
                                    // as plain counts.
                                    sms.sorted().forEach { service ->
                                        cards.add(service.toCard(services, null) { it.toString() })
                                    }
                                }
                                // Here the over-limit entry is built whenever usage is known, even
                                // at zero price.
                                State.Tab.Message(
                                    cards,
                                    usage?.let { overUsage(it.smsMmsNonFreeCount.toString(), it.smsMmsNonFreePrice) },
                                )
                            }
                            UsageDetailTab.DATA -> {
                                val cards = ArrayList<State.Card>()
                                // Computed once per emission and checked for every data card
                                // through the action lambda.
                                val resettableServices = resettableServices(services)
                                val hasUserPermissions = permission == Permission.GRANTED
                                // A reset action needs both a resettable service and granted
                                // permission; it is disabled while a global action is processing.
                                val action = { service: Service ->
                                    if (service in resettableServices && hasUserPermissions) {
                                        State.Card.Action(service.id, !processing, Texts.getText(R.string.usageResetServiceConfirmationTitle))
                                    } else null
                                }
                                // Blocked roaming is dropped entirely, unlike blocked tariff data,
                                // which stays as a suspended card.
                                val foreignData = services.filter {
                                    (it.type == ServiceType.Data.Roaming || it.type == ServiceType.Data.RoamingZ2) && it.status is ServiceStatus.Active && !it.isBlocked
                                }
                                foreignData.forEach { service ->
                                    if (!service.isHidden && !service.isClosed) {
                                        cards.add(service.toCard(services, action(service), ::formatDataSize))
                                    }
                                }

                                // Blocked extra data stays listed, as a suspended card.
                                val tariffServices = services.filter {
                                    // A service passes only if it is visible, active and of a Data
                                    // type, and either belongs to one of the five listed groups or
                                    // is CREDIT_EXTRA.
                                    !it.isHidden && !it.isClosed && it.status is ServiceStatus.Active && it.type is ServiceType.Data &&
                                            (it.group == ServiceGroup.INCLUDED_IN_TARIFF || it.group == ServiceGroup.PACKAGE
                                                    || it.group == ServiceGroup.SERVICE || it.group == ServiceGroup.TRIAL || it.group == ServiceGroup.NO_ASSET
                                                    || it.isExtraData)
                                }
                                // The main card is the tariff's own data; roaming types are
                                // skipped here because roaming rows are listed by the loop above.
                                var card: State.Card? = null
                                // With INCLUDED_IN_TARIFF services A then B in sorted order, A
                                // becomes the main card and B joins cards; with none, card stays
                                // null.
                                tariffServices.sorted().forEach { service ->
                                    if (service.type != ServiceType.Data.Roaming && service.type != ServiceType.Data.RoamingZ2) {
                                        val dataCard = service.toCard(services, action(service), ::formatDataSize)
                                        if (card == null && service.group == ServiceGroup.INCLUDED_IN_TARIFF) card = dataCard else cards.add(dataCard)
                                    }
                                }
                                // Unlike the SMS and call tabs, the data over-limit card is skipped
                                // when its price is zero.
                                val overUsage = if (usage != null && usage.dataNonFreePrice > 0) {
                                    // A price of 0.0 yields no entry, while any positive price
                                    // shows the formatted non-free bytes.
                                    overUsage(formatDataSize(usage.dataNonFreeBytes), usage.dataNonFreePrice)
                                } else null
                                // Data shared by the SIMs of a multi-SIM group leads the page.
                                val shared = (multiSim as? MultiSim.Eligible)?.slots?.isNotEmpty() == true
                                // The whole page is built anew on every emission, so the priority
                                // follows multi-SIM changes at once.
                                State.Tab.Data(
                                    if (shared) State.Tab.Data.RenderPriority.HIGH else State.Tab.Data.RenderPriority.REGULAR,
                                    card,
                                    cards,
                                    overUsage,
                                )
                            }
                            UsageDetailTab.CALL -> {
                                val cards = ArrayList<State.Card>()
                                // Call details are not provided for prepaid.
                                if (!isPrepaid) {
                                    // Calls follow the same visibility rules as SMS, with
                                    // ServiceType.Call.
                                    val calls = services.filter {
                                        it.isBundled && !it.isHidden && !it.isClosed && it.type == ServiceType.Call
                                    }
                                    // Call amounts, both used and total, are formatted as
                                    // durations rather than counts.
                                    calls.sorted().forEach { service ->
                                        cards.add(service.toCard(services, null) { it.formatCallDuration })
                                    }
                                }
                                State.Tab.Call(
                                    cards,
                                    usage?.let { overUsage(it.voiceNonFreeSeconds.formatCallDuration, it.voiceNonFreePrice) },
                                )
                            }
                            UsageDetailTab.OTC -> {
                                // Only charges with a non-empty description are listed one by one;
                                // the total covers them all.
                                val charges = usage?.otherCharges.orEmpty().filter { charge -> !charge.description.isNullOrEmpty() }
                                // The total is the whole otherChargesPrice, whatever the filter
                                // above removed.
                                State.Tab.Other(
                                    usage?.otherChargesPrice?.formatPrice(true),
                                    charges.map { charge -> State.Tab.Other.Charge(charge.name, charge.description, charge.price.formatPrice(true)) },
                                )
                            }
                        }
                    }
                }
                // Each emission replaces the whole tab list instead of patching it.
                updateState {
                    // copy leaves tab untouched, so the selected page survives each rebuild.
                    copy(
                        subscriberName = subscriber?.msisdn?.formatMsisdn().orEmpty(),
                        services = services,
                        usage = usage,
                        tabs = tabs,
                    )
                }
            }
        }

        scope.launch {
            // A reset error goes to navigator.onError with its throwable, and a success passes on
            // the reset service's id.
            usageResetter.events.collect { event ->
                when (event) {
                    is ServiceUsageResetter.Event.Error -> navigator.onError(event.t)
                    is ServiceUsageResetter.Event.Success -> navigator.onSuccess(event.serviceId)
                }
            }
        }
    }

    /** The pager reports the page it shows. */
    fun onTabChange(tab: UsageDetailTab) {
        // The comparison must run before setTab; once the state holds the new tab, no change would
        // ever be seen.
        if (tab != state.value.tab) analytics.trackEvent("usage_tab", { UsageTrackingFunction1(tab, 0).invoke(this) })
        setTab(tab)
    }

    /** Moves the pager to [tab]. */
    fun selectTab(tab: UsageDetailTab) = setTab(tab)

    /**
     * Shared by onTabChange and selectTab; only onTabChange records analytics.
     */
    fun setTab(tab: UsageDetailTab) {
        updateState { copy(tab = tab) }
    }

    fun onBackClick() = navigator.goBack()

    fun onPackageDetailClick(remoteId: ServiceRemoteId) {
        // The event is recorded before navigation starts.
        analytics.trackEvent("usage_package_detail", { ServiceIdTrackingFunction1(0, remoteId).invoke(this) })
        navigator.openServiceDetail(remoteId)
    }

    fun onPackageExpandToggle(remoteId: ServiceRemoteId, isExpanding: Boolean) {
        // Only opening a package is tracked.
        if (isExpanding) analytics.trackEvent("usage_package_expand", { ServiceIdTrackingFunction1(1, remoteId).invoke(this) })
    }

    /**
     * Only opens the confirmation; the reset itself is left to usageResetter, whose results come
     * back through the collector in setup.
     */
    fun onResetClick(serviceId: ServiceId) = navigator.openResetConfirmation(serviceId)

    fun onSuspendedInfoClick(serviceId: ServiceId) = navigator.openSuspendedInfo(serviceId)

    /** Opens the list of rated events narrowed to the kind of [tab]. */
    fun onMoreInfoClick(tab: UsageDetailTab) {
        analytics.trackEvent("usage_more_info", { UsageTrackingFunction1(tab, 1).invoke(this) })
        // The when is an exhaustive expression, so a new UsageDetailTab entry will not compile
        // until it gets a filter here.
        navigator.openRatedEvents(
            when (tab) {
                UsageDetailTab.DATA -> RatedEventsSearchFilter.DATA
                UsageDetailTab.CALL -> RatedEventsSearchFilter.CALLS
                UsageDetailTab.SMS -> RatedEventsSearchFilter.MESSAGES
                UsageDetailTab.OTC -> RatedEventsSearchFilter.OTHER
            }
        )
    }
}

/**
 * Shared by all three metered pages; the caller supplies the amount already formatted for its
 * unit.
 */
private fun overUsage(amount: String, price: Double) =
    UsageDetailViewModel.State.OverUsage(Texts.getText(R.string.usage_detail_over_limit), amount, price.formatPrice(true))

/** Services the user may reset or top up. */
private fun resettableServices(services: List<Service>): List<Service> =
    services.filter { it.resetType != ServiceResetType.NONE && AllowedAction.RESET in it.allowedActions }

/** A service whose allowance comes with the tariff or a package, so it has usage to show. */
private val Service.isBundled: Boolean get() = usage != null

/** Technical groups that are never shown as usage. */
private val Service.isHidden: Boolean
    get() = group == ServiceGroup.VIRTUAL || group == ServiceGroup.PRICE_HOLDER || group == ServiceGroup.TERMINATION || group == ServiceGroup.SCHEDULED_TARIFF_CHANGE

/**
 * Any status other than Active counts as closed.
 */
private val Service.isClosed: Boolean get() = status !is ServiceStatus.Active

/**
 * Lets CREDIT_EXTRA data join the tariff data list even though it is not one of the listed groups.
 */
private val Service.isExtraData: Boolean get() = group == ServiceGroup.CREDIT_EXTRA

/** Drawing is suspended once a limited allowance is used up. */
private val Service.isBlocked: Boolean
    get() = usage?.let { it.totalFU > 0 && it.remainingFU + it.remainingEUFU + it.remainingBonusFU + it.rolloverFU <= 0 } ?: false

/**
 * One card per service: used against total, full bar for unlimited data; the packages aggregated
 * into this service are listed under it.
 */
private fun Service.toCard(
    services: List<Service>,
    action: UsageDetailViewModel.State.Card.Action?,
    format: (Long) -> String,
): UsageDetailViewModel.State.Card {
    // A service with no usage renders as empty: zero used, zero total, no progress.
    val usage = usage ?: emptyServiceUsage
    // Example: totalFU 5000, totalEUFU 0, totalBonusFU 1000 and rolloverFU 500 give a total of
    // 6500.
    val total = usage.totalFU + usage.totalEUFU + usage.totalBonusFU + usage.rolloverFU
    // Only regular and EU utilisation count as used; a negative sum is shown as zero.
    val used = (usage.utilizedFU + usage.utilizedEUFU).coerceAtLeast(0L)
    val isUnlimited = type == ServiceType.Data.Unlimited
    // With used 1625 of 6500 the progress is 0.25; used above the total clamps to 1, a zero total
    // gives 0, and unlimited data always shows a full bar with no total caption.
    return UsageDetailViewModel.State.Card(
        id = id,
        title = name,
        leftCaption = format(used),
        rightCaption = if (isUnlimited) null else format(total),
        progress = if (isUnlimited) 1f else if (total > 0) (used.toFloat() / total).coerceIn(0f, 1f) else 0f,
        isSuspended = isBlocked,
        action = action,
        services = services.filter { it.remoteId in aggregatedServiceIds }.map { service ->
            UsageDetailViewModel.State.Card.Service(
                o2ServiceId = service.remoteId,
                name = service.name,
                description = service.formatServicePrice(),
                validUntil = (service.status as? ServiceStatus.Active)?.activeToTimestamp,
                usages = service.usage?.let {
                    // A package's spent figure is its own utilizedFU only, formatted with the
                    // parent card's formatter.
                    listOf(UsageDetailViewModel.State.Card.Service.Detail(Texts.getText(R.string.usage_spent), format(it.utilizedFU), null))
                }.orEmpty(),
            )
        },
    )
}
