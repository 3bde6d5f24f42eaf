package sk.o2.mojeo2.dashboard.mapping

import app.dashboard.DashboardItemsFactory
import dev.zacsweers.metro.Inject

import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import sk.o2.mojeo2.dashboard.EmailVerificationItem
import sk.o2.mojeo2.dashboard.FooterItem
import sk.o2.mojeo2.dashboard.CreditItem
import sk.o2.mojeo2.dashboard.BusinessContactItem
import sk.o2.mojeo2.dashboard.OpenAmountItem
import sk.o2.mojeo2.dashboard.BundlingItem
import sk.o2.mojeo2.dashboard.PendingDraraTecSetupItem
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.EvdeRa
import sk.o2.mojeo2.evdera.InvoiceEvdeRa
import sk.o2.mojeo2.evdera.SimpleEvdeRa
import sk.o2.mojeo2.evdera.SummaryEvdeRa
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.subscriber.ValidCredit
import sk.o2.mojeo2.dashboard.DeviceBudgetItem
import sk.o2.mojeo2.dashboard.SectionTitleItem
import sk.o2.mojeo2.dashboard.ServiceResetItem
import sk.o2.formatter.PriceFormatter
import kotlin.math.max
import kotlin.time.Duration.Companion.days
import sk.o2.mojeo2.dashboard.DigitalInvoiceItem
import sk.o2.mojeo2.dashboard.DigitalInvoiceVerificationItem
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.dashboard.SubscriptionItem
import sk.o2.mojeo2.subscription.ui.common.formatSubscriptionPrice
import sk.o2.mojeo2.subscription.ui.common.resolveBadge
import sk.o2.text.Texts
import sk.o2.mojeo2.dashboard.DashboardStateProvider
import sk.o2.mojeo2.dashboard.Item
import sk.o2.mojeo2.emaildetails.EmailDetails

import sk.o2.complex.ComplexRepository
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.businesscontact.data.BusinessContactRepository
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.invoicedelivery.data.InvoiceDeliveryRepository
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.mojeo2.multisim.MultiSimFeatureStateProviderImpl
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.dashboard.HeroNboItem
import sk.o2.mojeo2.dashboard.NboItemItem
import sk.o2.mojeo2.dashboard.NboListItem
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.mojeo2.usage.UsageRepository
import sk.o2.permissions.PermissionResolver
import sk.o2.permissions.Permission
import sk.o2.subscriber.createPermissionMappers
import sk.o2.servicedetails.ServiceDetails
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.servicedetails.ServiceOptions
import sk.o2.services.ServiceRepository
import sk.o2.url.Url
import sk.o2.msisdn.Msisdn
import sk.o2.permissions.PermissionMappers
import sk.o2.services.Service
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.Subscriber

/**
 * Holds every repository and source that the dashboard item flows read from, so that
 * emitTariffItems and the two item factories take one argument instead of twenty. Metro builds it
 * through the constructor, and the properties stay public because code outside this class reads
 * them directly. The clock is included so item mapping can read the current time from an injected
 * source.
 */
@Inject
class DashboardItemsProvider(
    val permissionResolver: PermissionResolver,
    val subscriberRepository: SubscriberRepository,
    val usageRepository: UsageRepository,
    val serviceRepository: ServiceRepository,
    val serviceDetailsRepository: ServiceDetailsRepository,
    val finDocsRepository: FinDocsRepository,
    val deviceBudgetRepository: DeviceBudgetRepository,
    val nboRepository: NboRepository,
    val subscriptionRepository: SubscriptionRepository,
    val emailDetailsRepository: EmailDetailsRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
    val complexRepository: ComplexRepository,
    val bundlingRepository: BundlingRepository,
    val draraTecRepository: DraraTecRepository,
    val contactsManager: ContactsManager,
    val invoiceDeliveryRepository: InvoiceDeliveryRepository,
    val businessContactRepository: BusinessContactRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
    val multiSimFeatureStateProvider: MultiSimFeatureStateProviderImpl,
    val clock: Clock,
) {
    /**
     * The dashboard items. A kid SIM tariff gets the first commit's kid SIM item factory, as its
     * emitTariffItems picks it by the tariff type; every other tariff the general list.
     */
    fun stateFlow(currentItems: DashboardStateProvider): Flow<List<Item>> =
        subscriberRepository.observeSubscribers()
            .map { it?.tariff?.type == Tariff.Type.KID_SIM }
            .distinctUntilChanged()
            .flatMapLatest { isKidSim -> if (isKidSim) kidSimItems(currentItems) else generalItems(currentItems) }

    /**
     * The kid SIM items, from the sources emitTariffItems hands to [DashboardItemsFactory], in its
     * order; [currentItems] gives the shown group tile, so a rebuilt one keeps the picked tier.
     */
    @Suppress("UNCHECKED_CAST")
    private fun kidSimItems(currentItems: DashboardStateProvider): Flow<List<Item>> {
        val factory = DashboardItemsFactory(this, currentItems)
        return combine(
            listOf(
                permissionResolver.permission(PermissionMappers({ Permission.GRANTED }, { Permission.DENIED })),
                subscriberRepository.observeSubscribers(),
                subscriberRepository.observeDefaultSubscriber(),
                usageRepository.usageFlow(),
                serviceRepository.observeServices(),
                serviceDetailsRepository.observeServiceOptions(),
                serviceDetailsRepository.observeServiceDetails(),
                bundlingRepository.observeBundlingOrNull(),
                bundlingRepository.observeBundlingList(),
                complexRepository.observe(),
                draraTecRepository.observeSetup(),
                draraTecRepository.observeCredits(),
                globalProcessingRepository.observeProcessingState(),
                contactsManager.permissionsFlow,
            )
        ) { v ->
            factory(
                v[0] as Permission, v[1] as LoadedSubscriber?, v[2] as Subscriber?, v[3] as TotalUsage?, v[4] as List<Service>,
                v[5] as Map<ServiceOptionsId, ServiceOptions>, v[6] as Map<ServiceRemoteId, ServiceDetails>, v[7] as Bundling?,
                v[8] as List<Bundling.TierDetails>, v[9] as Boolean, v[10] as Boolean, v[11] as Boolean, v[12] as Boolean,
                v[13] as Map<Msisdn, String>,
            )
        }
    }

    /**
     * The general dashboard items, section by section in [DashboardSection]'s order: the subscriber's own
     * rows first, the offers, prompts and tiles next, then the subscriptions and the device budget
     * under their section titles, and the footer with the generation time and complex sync state
     * last. Each block below fills its sections; the list is rebuilt whenever one of the sources
     * emits. [currentItems] gives the items the screen shows, so a rebuilt group tile keeps the
     * picked tier and a rebuilt pending kid SIM setup tile its fetching state and Smart-ID action.
     */
    private fun generalItems(currentItems: () -> Any?): Flow<List<Item>> =
        combine(
            emailDetailsRepository.observeEmailDetails().map { it?.status },
            complexRepository.observe(),
            deviceBudgetRepository.observeDeviceBudget(),
            subscriptionRepository.observeActiveSubscriptions(),
            invoiceDeliveryRepository.deliveryFlow,
        ) { emailStatus, complexSyncing, deviceBudget, subscriptions, invoiceDelivery ->
            val now = clock.now().toEpochMilliseconds()
            // Remaining budget is clamped at zero; only devices of agreements still running count.
            val deviceBudgetItem = deviceBudget?.let {
                DeviceBudgetItem(
                    PriceFormatter.format(max(0.0, it.availableAmount), true),
                    it.agreements.filter { agreement -> agreement.validToTimestamp >= now }
                        .sumOf { agreement -> agreement.purchasedHardware.size },
                )
            }
            // At most two active subscriptions, or the first three as inactive when none is active;
            // the management link closes a non-empty list.
            val subscriptionItems = if (subscriptions.isNotEmpty()) {
                buildList<SubscriptionItem> {
                    subscriptions.mapNotNull { wrapper -> wrapper.activeSubscription()?.let { wrapper to it } }
                        .take(2)
                        .forEach { (wrapper, active) ->
                            add(
                                SubscriptionItem.Subscription.Active(
                                    wrapper.subscriptions.first().id,
                                    wrapper.name,
                                    wrapper.category,
                                    wrapper.iconUrl,
                                    active.formatSubscriptionPrice(),
                                    active.resolveBadge(),
                                    active.validToTimestamp?.let { Texts.format(R.string.id_7f120b0a, formatDateWithFlags(7, it)) },
                                )
                            )
                        }
                    if (isEmpty()) {
                        subscriptions.take(3).forEach { wrapper ->
                            add(SubscriptionItem.Subscription.Inactive(wrapper.subscriptions.first().id, wrapper.name, wrapper.category, wrapper.iconUrl))
                        }
                    }
                    add(SubscriptionItem.Management)
                }
            } else {
                emptyList()
            }
            val subscriptionsTitle = subscriptionItems.takeIf { it.isNotEmpty() }?.let { items ->
                SectionTitleItem(if (items.any { it is SubscriptionItem.Subscription.Active }) R.string.id_7f120291 else R.string.id_7f1202f3)
            }
            mapOf(
                // Only the first matching prompt is shown: paper delivery never changed gets the
                // digital invoice prompt, digital delivery still processing its verification, and
                // the email prompt only when delivery is unknown or last changed over 30 days ago.
                DashboardSection.PROMPT to listOfNotNull(
                    when {
                        invoiceDelivery?.type == InvoiceDelivery.Type.PAPER && invoiceDelivery.lastChangeTimestamp == 0L ->
                            DigitalInvoiceItem
                        invoiceDelivery?.type == InvoiceDelivery.Type.DIGITAL && invoiceDelivery.status == InvoiceDelivery.Status.PROCESSING ->
                            DigitalInvoiceVerificationItem
                        invoiceDelivery == null || invoiceDelivery.lastChangeTimestamp + 30.days.inWholeMilliseconds < now ->
                            when (emailStatus) {
                                EmailDetails.Status.BLANK_EMAIL -> EmailVerificationItem.BlankEmail
                                EmailDetails.Status.NOT_VERIFIED -> EmailVerificationItem.NotVerifiedEmail
                                EmailDetails.Status.VERIFIED_INTERNALLY -> EmailVerificationItem.InternallyVerifiedEmail
                                else -> null
                            }
                        else -> null
                    }
                ),
                DashboardSection.SUBSCRIPTIONS to listOfNotNull(subscriptionsTitle) + subscriptionItems,
                DashboardSection.DEVICE_BUDGET to listOfNotNull(deviceBudgetItem?.let { SectionTitleItem(R.string.id_7f1202af) }, deviceBudgetItem),
                DashboardSection.FOOTER to listOf(FooterItem(now, complexSyncing)),
            )
        }.combine(combine(subscriberRepository.observeSubscribers(), serviceRepository.observeServices(), ::Pair)) { sections, (subscriber, services) ->
            // The subscriber's own rows: the greeting with the tariff, a prepaid's credit, and a
            // postpaid's planned tariff change, to be cancelled from its tile.
            val credit = (subscriber as? PrepaidLoadedSubscriber)?.credit?.let { credit ->
                when (credit) {
                    is ValidCredit -> CreditItem.Valid(PriceFormatter.format(credit.amount, true), formatDateWithFlags(7, credit.validToTimestamp))
                    else -> CreditItem.Expired
                }
            }
            sections + mapOf(
                DashboardSection.HEADER to listOfNotNull(subscriber?.let { mapHeaderItem(clock.now().toEpochMilliseconds(), it.tariff.name, services) }),
                DashboardSection.CREDIT to listOfNotNull(credit),
                DashboardSection.SCHEDULED_TARIFF_CHANGE to listOfNotNull(mapScheduledTariffChange(services, subscriber, false)),
            )
        }.combine(businessContactRepository.businessContact()) { sections, contact ->
            // The account manager's tile.
            sections + (DashboardSection.BUSINESS_CONTACT to listOfNotNull(contact?.let { BusinessContactItem(it.name) }))
        }.combine(nboRepository.observeUnseenNbos()) { sections, nbos ->
            // The offers: the first hero offer in the hero row, the others as one row of tiles under it.
            val hero = nbos.firstOrNull { it.displayType == sk.o2.nbo.Nbo.DisplayType.HERO }?.let(::mapHeroNboItem)
            val offers = nbos.filter { it.id != hero?.id }.takeIf { it.isNotEmpty() }?.let { NboListItem(it.map(::mapNboItem), hero != null) }
            sections + (DashboardSection.OFFERS to listOfNotNull(hero, offers))
        }.combine(combine(serviceRepository.observeServices(), serviceDetailsRepository.observeServiceOptions(), globalProcessingRepository.observeProcessingState(), ::Triple)) { sections, (services, options, isGlobalProcessing) ->
            // A data service's reset tile.
            sections + (DashboardSection.SERVICE_RESET to listOfNotNull(mapServiceReset(services, options, ServiceResetItem.Add.RenderType.GENERAL, isGlobalProcessing)))
        }.combine(combine(usageRepository.usageFlow(), serviceRepository.observeServices(), subscriberRepository.observeSubscribers(), serviceDetailsRepository.observeServiceDetails()) { usage, services, subscriber, serviceDetails ->
            subscriber?.let { mapUsage(usage, services, it, serviceDetails) }
        }) { sections, usage ->
            // The usage tile (data, roaming, calls, messages).
            sections + (DashboardSection.USAGE to listOfNotNull(usage))
        }.combine(combine(subscriberRepository.observeSubscribers(), finDocsRepository.observeUnpaidFinDocs(), ::Pair)) { sections, (subscriber, finDocs) ->
            // A postpaid's open amount; a single ComfortPay invoice's tile takes its place.
            val postpaidFinDocs = finDocs.takeIf { subscriber is PostPaidLoadedSubscriber }
            val comfortPay = postpaidFinDocs?.let(::mapComfortPay)
            val openAmount = postpaidFinDocs?.takeIf { comfortPay == null }?.let { mapOpenAmount(it, clock.now().toEpochMilliseconds()) }
            sections + (DashboardSection.OPEN_AMOUNT to listOfNotNull(openAmount, comfortPay))
        }.combine(combine(multiSimFeatureStateProvider.multiSimFeatureState, subscriberRepository.observeSubscribers(), tariffDetailsRepository.observeTariffs()) { state, subscriber, tariffs ->
            subscriber?.let { mapMultiSim(state, tariffs[it.tariff.id]) }
        }) { sections, multiSim ->
            // The multi-SIM tile, under its section title.
            sections + (DashboardSection.MULTI_SIM to listOfNotNull(multiSim?.let { SectionTitleItem(2131886818) }, multiSim))
        }.combine(combine(permissionResolver.permission(createPermissionMappers()), subscriberRepository.observeSubscribers(), subscriberRepository.observeDefaultSubscriber(),
            bundlingRepository.observeBundlingOrNull(), bundlingRepository.observeBundlingList()) { permission, subscriber, defaultSubscriber, bundling, tierDetails ->
            if (subscriber != null && defaultSubscriber != null) {
                toBundlingItem(bundling, tierDetails, subscriber, defaultSubscriber, permission == Permission.GRANTED,
                    (currentItems() as? List<*>)?.filterIsInstance<BundlingItem>()?.firstOrNull())
            } else {
                null
            }
        }) { sections, bundling ->
            // The group-sharing tile, under its section title.
            sections + (DashboardSection.BUNDLING to listOfNotNull(bundling?.let { SectionTitleItem(R.string.mojeo2_bundling_dashboard_section_title) }, bundling))
        }.combine(draraTecRepository.observeCreditOrDefault()) { sections, hasPendingSetup ->
            // The pending kid SIM setup tile.
            sections + (DashboardSection.PENDING_SETUP to listOfNotNull(mapPendingDraraTecSetup(hasPendingSetup,
                (currentItems() as? List<*>)?.filterIsInstance<PendingDraraTecSetupItem>()?.firstOrNull())))
        }.map { sections ->
            DashboardSection.entries.flatMap { sections[it].orEmpty() }
        }

    /**
     * Emits when the default subscriber switches, so the list starts again from the top.
     */
    val shouldScrollToTopFlow: Flow<Unit> =
        subscriberRepository.observeDefaultSubscriber()
            .map { it?.id }
            .distinctUntilChanged()
            .drop(1)
            .map { }
}

/**
 * The dashboard's sections, in the order the list shows them.
 */
private enum class DashboardSection {
    HEADER, CREDIT, OPEN_AMOUNT, BUSINESS_CONTACT, SCHEDULED_TARIFF_CHANGE, PENDING_SETUP, SERVICE_RESET, USAGE, OFFERS,
    PROMPT, MULTI_SIM, BUNDLING, SUBSCRIPTIONS, DEVICE_BUDGET, FOOTER,
}

/**
 * The hero offer, by the same promotion types as its tile; the offer's label is its badge and only a
 * regular scratch card takes the offer's background image.
 */
private fun mapHeroNboItem(nbo: Nbo): HeroNboItem {
    val universal = HeroNboItem.Universal(nbo.id, mapHeroBackground(nbo), nbo.header, nbo.subHeader, nbo.label)
    val promotion = nbo.promotion ?: return universal
    val imageUrl = nbo.backgroundImageUrl?.let { Url(it) }
    return when (promotion.type) {
        PromotionItem.Type.GIFT_UNIVERSAL, PromotionItem.Type.GIFT -> universal
        PromotionItem.Type.GIFT_OFFERING -> HeroNboItem.Gift(nbo.id, nbo.backgroundType, nbo.iconUrl, nbo.header, nbo.subHeader)
        PromotionItem.Type.SCRATCH_REGULAR -> HeroNboItem.ScratchCard(nbo.id, promotion.id, HeroNboItem.ScratchCard.Background(HeroNboItem.ScratchCard.Background.Type.REGULAR, imageUrl))
        PromotionItem.Type.SCRATCH_ANNIVERSARY -> HeroNboItem.ScratchCard(nbo.id, promotion.id, HeroNboItem.ScratchCard.Background(HeroNboItem.ScratchCard.Background.Type.ANNIVERSARY, null))
        PromotionItem.Type.SCRATCH_BONUS -> HeroNboItem.ScratchCard(nbo.id, promotion.id, HeroNboItem.ScratchCard.Background(HeroNboItem.ScratchCard.Background.Type.BONUS, null))
    }
}

/**
 * An offer's tile: a scratch card for a scratch promotion, a gift tile for a gift offering, else
 * the plain tile with the offer's icon and header.
 */
private fun mapNboItem(nbo: Nbo): NboItemItem {
    val universal = NboItemItem.Universal(nbo.id, nbo.iconUrl, nbo.header, nbo.backgroundType)
    val promotion = nbo.promotion ?: return universal
    return when (promotion.type) {
        PromotionItem.Type.GIFT_UNIVERSAL, PromotionItem.Type.GIFT -> universal
        PromotionItem.Type.GIFT_OFFERING -> NboItemItem.GiftOffering(nbo.id, nbo.header, nbo.backgroundType)
        PromotionItem.Type.SCRATCH_REGULAR -> NboItemItem.ScratchCard(nbo.id, promotion.id, NboItemItem.ScratchCard.RenderType.REGULAR)
        PromotionItem.Type.SCRATCH_ANNIVERSARY -> NboItemItem.ScratchCard(nbo.id, promotion.id, NboItemItem.ScratchCard.RenderType.ANNIVERSARY)
        PromotionItem.Type.SCRATCH_BONUS -> NboItemItem.ScratchCard(nbo.id, promotion.id, NboItemItem.ScratchCard.RenderType.BONUS)
    }
}

/**
 * The open amount's tile, from the summary of the open documents. With one open document it shows
 * that one's due date and state (a failed direct debit counts as open three days after its due
 * date; an invoice already in a card payment run gives no tile); with several, their total with no
 * date, overdue when any is unpaid. Not asked for when a single ComfortPay invoice's tile
 * (mapComfortPay) takes the place.
 */
private fun mapOpenAmount(finDocs: List<EvdeRa>, now: Long): OpenAmountItem? {
    val summary = finDocs.filterIsInstance<SummaryEvdeRa>().firstOrNull() ?: return null
    val amount = PriceFormatter.format(summary.amount, true)
    val open = finDocs.filterIsInstance<SimpleEvdeRa>().filter {
        it.documentStatus == DocumentStatus.ISSUED || it.documentStatus == DocumentStatus.UNPAID ||
            (it.documentStatus == DocumentStatus.DIRECT_DEBIT_FAILURE && now > it.dueTimestamp + 3.days.inWholeMilliseconds)
    }
    return when (summary.items.size) {
        0 -> null
        1 -> open.firstOrNull()?.takeUnless { it is InvoiceEvdeRa && it.paymentExecution != null }?.let {
            val state = when (it.documentStatus) {
                DocumentStatus.UNPAID -> OpenAmountItem.DueState.OVERDUE
                DocumentStatus.DIRECT_DEBIT_FAILURE -> OpenAmountItem.DueState.DEBIT_OVERDUE
                else -> OpenAmountItem.DueState.DUE
            }
            OpenAmountItem(summary.evdeRaId, amount, false, state, formatDateWithFlags(7, it.dueTimestamp))
        }
        else -> OpenAmountItem(
            summary.evdeRaId,
            amount,
            true,
            if (open.any { it.documentStatus == DocumentStatus.UNPAID }) OpenAmountItem.DueState.OVERDUE else OpenAmountItem.DueState.DUE,
            null,
        )
    }
}
