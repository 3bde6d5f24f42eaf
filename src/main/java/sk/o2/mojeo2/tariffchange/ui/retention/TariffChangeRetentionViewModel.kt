/*
 * Builds the state of a retention screen for a change to one target tariff, listing what the
 * subscriber would lose or see altered: bundling benefits and cashback, multi-SIM slots, current
 * tariff services, subscriptions and paid services. setup combines ten repository flows and
 * derives every section from the target tariff's change impact together with the latest
 * subscriber, service, subscription, bundling and multi-SIM data. Each emission of any source
 * rebuilds the whole State on the default dispatcher, and the result replaces the previous state
 * through updateState. Sections the impact does not touch, or that lack matching data, come out as
 * null.
 */
package sk.o2.mojeo2.tariffchange.ui.retention

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.base.ext.combine
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.formatDataSize
import sk.o2.formatter.formatMsisdn
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.formatPriceWithPeriod
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.findSelfMember
import sk.o2.mojeo2.bundling.sharedDataBenefitId
import sk.o2.mojeo2.bundling.tier00Id
import sk.o2.mojeo2.bundling.wfrPackId
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.mojeo2.tariffchange.TariffChangeImpact
import sk.o2.mojeo2.tariffchange.TariffChangeRepository
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceRepository
import sk.o2.services.ServiceStatus
import sk.o2.tariff.TariffId
import sk.o2.text.Texts
import sk.o2.url.Url

/**
 * Holds the target tariff id, whose changeImpact in the available tariff list drives every
 * section, together with the repositories that setup reads.
 */
class TariffChangeRetentionViewModel(
    state: TariffChangeRetentionViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    internal val tariffId: TariffId,
    private val subscriberRepository: SubscriberRepository,
    private val tariffChangeRepository: TariffChangeRepository,
    private val serviceRepository: ServiceRepository,
    private val serviceDetailsRepository: ServiceDetailsRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val bundlingRepository: BundlingRepository,
    private val multiSimRepository: MultiSimRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    internal val controllerIntentHelper: ControllerIntentHelper,
    internal val retentionController: TariffChangeRetentionController,
) : BaseViewModel<TariffChangeRetentionViewModel.State>(state, dispatcherProvider) {

    /**
     * Whole screen state rebuilt on each emission; a null item means that area is unaffected or
     * its data could not be matched, while states built in setup always carry a tariffItem.
     */
    data class State(
        val bundlingItem: BundlingItem?,
        val multiSimItem: MultiSimItem?,
        val tariffItem: TariffItem?,
        val subscriptionsItem: SubscriptionsItem?,
        val servicesItem: ServicesItem?,
        val isGlobalProcessing: Boolean,
    ) {
        /**
         * Bundling section; the disclaimer depends on the tier impact, and incompatibleBenefits
         * holds only benefit ids that have service details.
         */
        @Immutable
        data class BundlingItem(
            val disclaimerMessage: String?,
            val cashback: Cashback,
            val incompatibleBenefits: List<Benefit>,
        ) {
            /**
             * amount is the group's open shared cashback balance, or 0.0 when there is none;
             * message and the claim button are only set when amount is above zero.
             */
            data class Cashback(
                val amount: Double,
                val message: String?,
                val isClaimButtonVisible: Boolean,
            )

            data class Benefit(
                val title: String,
                val subtitle: String?,
            )
        }

        /**
         * affectedSlots lists every known-category slot when all slots are cancelled, or at most
         * one slot when only one slot's price changes.
         */
        @Immutable
        data class MultiSimItem(
            val disclaimerMessage: String,
            val affectedSlots: List<AffectedSlot>,
        ) {
            data class AffectedSlot(
                val title: String,
                val subtitle: String?,
                val iconUrl: Url?,
            )
        }

        /**
         * Uses the subscriber's current tariff, not the target, with the names of its active
         * included services.
         */
        @Immutable
        data class TariffItem(
            val tariffName: String,
            val includedServiceNames: List<String>,
        )

        /**
         * disclaimerMessage is set only when at least one listed subscription's active price level
         * is INCLUDED.
         */
        @Immutable
        data class SubscriptionsItem(
            val disclaimerMessage: String?,
            val incompatibleSubscriptions: List<IncompatibleSubscription>,
        ) {
            data class IncompatibleSubscription(
                val title: String,
                val subtitle: String?,
                val iconUrl: Url?,
            )
        }

        /**
         * Built only with a non-empty list of services.
         */
        @Immutable
        data class ServicesItem(
            val incompatibleServices: List<IncompatibleService>,
        ) {
            data class IncompatibleService(
                val title: String,
                val subtitle: String?,
            )
        }
    }

    /**
     * Starts observing on the first setup call; nothing is collected before it, so the state stays
     * as passed in until every source has data.
     */
    override fun setup() {
        // Emits the target tariff's impact; lists without the tariff, or where it has no impact,
        // are dropped rather than mapped to null, so the screen keeps its last state.
        // distinctUntilChanged skips rebuilding on an equal impact.
        val tariffImpacts = tariffChangeRepository.observeAvailableTariffs()
            .mapNotNull { tariffs ->
                tariffs.find { tariff -> tariff.id == tariffId }?.changeImpact
            }
            .distinctUntilChanged()

        // The collection runs for the lifetime of the view model's scope.
        scope.launch {
            // Rebuilds the state from the latest value of each source whenever any of them emits;
            // filterNotNull keeps a null subscriber from reaching the builder.
            val flows = combine(
                subscriberRepository.observeSubscribers().filterNotNull(),
                tariffImpacts,
                serviceRepository.observeServices(),
                serviceDetailsRepository.observeServiceDetails(),
                subscriptionRepository.observeActiveSubscriptions(),
                bundlingRepository.observeBundlingOrNull(),
                bundlingRepository.observeBundlingList(),
                multiSimRepository.observeMultiSim(),
                multiSimRepository.observeCategories(),
                globalProcessingRepository.observeProcessingState(),
            ) { subscriber, impact, services, serviceDetails, subscriptions, bundling, bundlingTiers, multiSim, multiSimCategories, isProcessing ->
                val bundlingImpact = impact.bundlingImpact
                // Requires an Eligible bundling with a group, a bundling impact for that same
                // non-null group id, and the subscriber among its members; any miss yields no
                // bundling section.
                val bundlingItem = (bundling as? Bundling.Eligible)?.group?.let { group ->
                    if (bundlingImpact == null || group.id == null || bundlingImpact.groupId != group.id) {
                        // A group id of null or a different group means the impact concerns
                        // another bundle.
                        null
                    } else {
                        // If the subscriber is not found among the group's members, there is no
                        // bundling section.
                        group.members.findSelfMember(subscriber)?.let { selfMember ->
                            val tierImpact = bundlingImpact.tierImpact
                            // For example, a balance with openAmount 12.5 gives 12.5, and a
                            // missing balance gives 0.0.
                            val cashbackAmount = group.sharedCashbackBalance?.openAmount ?: 0.0
                            // Strictly positive only: 0.0 hides both the message and the claim
                            // button, which also needs the member to be active.
                            val hasCashback = cashbackAmount > 0.0
                            // Disclaimer mapping: a downgrade to tier00Id gets the star text, a
                            // downgrade to any other tier gets the tiers text, NoChange gets its
                            // own text, and any other tier impact gets none.
                            State.BundlingItem(
                                disclaimerMessage = when (tierImpact) {
                                    is TariffChangeImpact.BundlingImpact.TierImpact.Downgrade -> {
                                        // tier00Id is the lowest tier, so this branch covers
                                        // losing the tier entirely.
                                        if (tierImpact.targetTierId == tier00Id) {
                                            Texts.getText(TextId.tariff_change_retention_bundling_downgrade_star)
                                        } else {
                                            Texts.getText(TextId.tariff_change_retention_bundling_downgrade_tiers)
                                        }
                                    }
                                    is TariffChangeImpact.BundlingImpact.TierImpact.NoChange -> Texts.getText(TextId.tariff_change_retention_bundling_no_change)
                                    else -> null
                                },
                                cashback = State.BundlingItem.Cashback(
                                    amount = cashbackAmount,
                                    message = if (hasCashback) {
                                        // Message grid for positive cashback: downgrade to
                                        // tier00Id gives reverse text if active, else warning; a
                                        // downgrade to other tiers always gives the tiers warning;
                                        // NoChange gives reverse text if active, else warning;
                                        // other impacts give none.
                                        when (tierImpact) {
                                            is TariffChangeImpact.BundlingImpact.TierImpact.Downgrade -> {
                                                when {
                                                    // Must come before the plain tier00Id branch, which
                                                    // would otherwise also match active members and show
                                                    // them the warning.
                                                    tierImpact.targetTierId == tier00Id && selfMember.isActive -> {
                                                        Texts.getText(TextId.tariff_change_retention_bundling_cashback_reverse_downgrade_star)
                                                    }
                                                    // Reached only by inactive members downgrading to
                                                    // tier00Id.
                                                    tierImpact.targetTierId == tier00Id -> {
                                                        Texts.getText(TextId.tariff_change_retention_bundling_cashback_warning_downgrade_star)
                                                    }
                                                    else -> {
                                                        // Any downgrade to a non-zero tier, whether the
                                                        // member is active or not.
                                                        Texts.getText(TextId.tariff_change_retention_bundling_cashback_warning_downgrade_tiers)
                                                    }
                                                }
                                            }
                                            is TariffChangeImpact.BundlingImpact.TierImpact.NoChange -> {
                                                // Active members get the reverse text, inactive ones
                                                // the warning, when the tier stays the same.
                                                if (selfMember.isActive) {
                                                    Texts.getText(TextId.tariff_change_retention_bundling_cashback_reverse_no_change)
                                                } else {
                                                    Texts.getText(TextId.tariff_change_retention_bundling_cashback_warning_no_change)
                                                }
                                            }
                                            else -> null
                                        }
                                    } else {
                                        // No positive cashback, so no message regardless of the
                                        // tier impact.
                                        null
                                    },
                                    isClaimButtonVisible = hasCashback && selfMember.isActive,
                                ),
                                incompatibleBenefits = bundlingImpact.incompatibleBenefitServiceIds.mapNotNull { benefitServiceId ->
                                    serviceDetails[ServiceRemoteId(benefitServiceId)]?.let { benefitService ->
                                        State.BundlingItem.Benefit(
                                            title = benefitService.name,
                                            subtitle = when (benefitServiceId) {
                                                // The shared data subtitle uses the current tier,
                                                // not the target one, looked up in bundlingTiers; it
                                                // is null when that tier or its sharedData is
                                                // missing.
                                                sharedDataBenefitId.value -> {
                                                    // A tier id absent from the tier list gives no
                                                    // subtitle, not a failure.
                                                    bundlingTiers.find { tier ->
                                                        tier.id == tierImpact.currentTierId
                                                    }?.sharedData?.let {
                                                        // The tier's total shared data quantity is formatted
                                                        // and inserted as the single argument of the
                                                        // subtitle text.
                                                        formatDataSize(it.totalQuantity).let { text ->
                                                            Texts.formatOneArg(
                                                                id = TextId.tariff_change_retention_bundling_benefits_shared_data_subtitle,
                                                                arg = text,
                                                            )
                                                        }
                                                    }
                                                }
                                                // The WFR pack gets a fixed subtitle; every other
                                                // benefit has none.
                                                wfrPackId.value -> Texts.getText(TextId.tariff_change_retention_bundling_benefits_wfr_subtitle)
                                                else -> null
                                            },
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
                // with makes the multi-SIM impact, possibly null, the receiver this used below.
                val multiSimItem = with(impact.multiSimImpact) {
                    // Anything other than an Eligible multi-SIM yields no multi-SIM section.
                    when (val eligibleMultiSim = (multiSim as? MultiSim.Eligible)) {
                        null -> null
                        else -> this?.let { msImpact ->
                            eligibleMultiSim.groupId?.takeIf { it == msImpact.groupId }?.let {
                                // Reached only when both the impact and the eligible group exist
                                // and their group ids are equal; a null group id yields null.
                                when (msImpact) {
                                    is TariffChangeImpact.MultiSimImpact.AllSlotsCancellation -> {
                                        // Cancellation affects all slots; slots whose category is
                                        // not in multiSimCategories are dropped.
                                        State.MultiSimItem(
                                            disclaimerMessage = Texts.getText(TextId.tariff_change_retention_multi_sim_disclaimer_tariff_cancellation),
                                            affectedSlots = eligibleMultiSim.slots.mapNotNull { slot ->
                                                slot.toAffectedSlot(multiSimCategories)
                                            }
                                        )
                                    }
                                    is TariffChangeImpact.MultiSimImpact.SlotPriceChange -> {
                                        // A price change affects only the slot with the impact's
                                        // slotIndex; if it is missing or its category is unknown,
                                        // the item is still built with an empty slot list.
                                        State.MultiSimItem(
                                            disclaimerMessage = Texts.getText(TextId.tariff_change_retention_multi_sim_disclaimer_tariff_change),
                                            affectedSlots = listOfNotNull(
                                                eligibleMultiSim.slots.find { it.slotIndex == msImpact.slotIndex }
                                                    ?.toAffectedSlot(multiSimCategories)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Built on every emission, so tariffItem is never null in emitted states.
                val tariffItem = State.TariffItem(
                    tariffName = subscriber.tariff.name,
                    includedServiceNames = services.mapNotNull { service ->
                        service.takeIf {
                            // Only active services in the INCLUDED_IN_TARIFF group are listed;
                            // other groups are covered by servicesItem.
                            service.status is ServiceStatus.Active && service.group == ServiceGroup.INCLUDED_IN_TARIFF
                        }?.name
                    },
                )
                // Built only when the impact names incompatible subscriptions that match at least
                // one active subscription.
                val subscriptionsItem = when {
                    impact.incompatibleSubscriptionIds.isNotEmpty() -> {
                        // A set makes the membership check per subscription a hash lookup.
                        val incompatibleSubscriptionIds = impact.incompatibleSubscriptionIds.toSet()
                        // Set as a side effect during the mapping below and read only after it has
                        // finished, so the disclaimer must be computed after the list.
                        var hasIncludedSubscription = false
                        // Wrappers without an active subscription, or whose id is not in the
                        // incompatible set, are skipped.
                        val incompatibleSubscriptions = subscriptions.mapNotNull { wrapper ->
                            when (val subscription = wrapper.activeSubscription()) {
                                null -> null
                                else -> when (val subsc = subscription.takeIf { it.id.value in incompatibleSubscriptionIds }) {
                                    null -> null
                                    else -> {
                                        // Without an active price level the subtitle is null and
                                        // the included flag is untouched.
                                        val priceLevelType = subsc.findActivePriceLevel()?.type
                                        if (priceLevelType == SubscriptionPriceLevel.Type.INCLUDED) {
                                            hasIncludedSubscription = true
                                        }
                                        State.SubscriptionsItem.IncompatibleSubscription(
                                            title = subsc.name,
                                            subtitle = priceLevelType
                                                ?.let {
                                                    // Exhaustive over the three price level types, each
                                                    // mapped to its own label.
                                                    when (it) {
                                                        SubscriptionPriceLevel.Type.INCLUDED -> Texts.getText(TextId.subscription_price_level_type_included)
                                                        SubscriptionPriceLevel.Type.SALE -> Texts.getText(TextId.subscription_price_level_type_sale)
                                                        SubscriptionPriceLevel.Type.PAID -> Texts.getText(TextId.subscription_price_level_type_paid)
                                                    }
                                                },
                                            iconUrl = wrapper.iconUrl,
                                        )
                                    }
                                }
                            }
                        }
                        // For example, one INCLUDED and one PAID subscription give the disclaimer;
                        // only PAID ones give none.
                        val disclaimerMessage = if (hasIncludedSubscription) {
                            Texts.getText(TextId.tariff_change_retention_subscriptions_disclaimer_included)
                        } else {
                            null
                        }
                        // Incompatible ids that match no active subscription give no section
                        // rather than an empty one.
                        if (incompatibleSubscriptions.isNotEmpty()) {
                            State.SubscriptionsItem(
                                disclaimerMessage = disclaimerMessage,
                                incompatibleSubscriptions = incompatibleSubscriptions,
                            )
                        } else {
                            null
                        }
                    }

                    else -> null
                }
                // Built only when the impact names incompatible services and at least one active
                // service passes the filter.
                val servicesItem = when {
                    impact.incompatibleServiceIds.isNotEmpty() -> {
                        // Both id collections become sets for the per-service membership checks.
                        val incompatibleServiceIds = impact.incompatibleServiceIds.toSet()
                        // Benefits of the bundling are already listed in the bundling item
                        val benefitServiceIds = bundlingImpact?.incompatibleBenefitServiceIds?.toSet() ?: emptySet()
                        // Reads services, not serviceDetails, so only services the subscriber has,
                        // with their status and price, are considered.
                        services.mapNotNull { serviceDetail ->
                            serviceDetail.takeIf {
                                // Keeps active services that are incompatible, not already shown
                                // as bundling benefits, and not included in the tariff, which the
                                // tariff item lists instead.
                                serviceDetail.status is ServiceStatus.Active &&
                                    serviceDetail.remoteId.value in incompatibleServiceIds &&
                                    serviceDetail.remoteId.value !in benefitServiceIds &&
                                    serviceDetail.group != ServiceGroup.INCLUDED_IN_TARIFF
                            }?.let { includedServiceDetail ->
                                State.ServicesItem.IncompatibleService(
                                    title = includedServiceDetail.name,
                                    subtitle = formatPriceWithPeriod(
                                        listPriceWithVAT = includedServiceDetail.priceWithVAT,
                                        group = includedServiceDetail.group,
                                        period = includedServiceDetail.period,
                                    ),
                                )
                            }
                        }.takeIf { it.isNotEmpty() }?.let { incompatibleServices ->
                            State.ServicesItem(
                                incompatibleServices = incompatibleServices,
                            )
                        }
                    }

                    else -> null
                }
                // isGlobalProcessing passes the processing flag through unchanged.
                State(
                    bundlingItem = bundlingItem,
                    multiSimItem = multiSimItem,
                    tariffItem = tariffItem,
                    subscriptionsItem = subscriptionsItem,
                    servicesItem = servicesItem,
                    isGlobalProcessing = isProcessing,
                )
            }
            // flowOn moves the combining and state building onto the default dispatcher, while
            // collection and updateState stay in the scope's context; each new state replaces the
            // old one entirely.
            flows.flowOn(dispatcherProvider.default).collect { newState ->
                updateState { newState }
            }
        }
    }
}

/**
 * The slot as a row of the retention screen: the name of its category and its number. Null when
 * the slot's category is not among the known categories.
 */
private fun MultiSim.Slot.toAffectedSlot(
    categories: Map<MultiSim.Category.Id, MultiSim.Category>,
): TariffChangeRetentionViewModel.State.MultiSimItem.AffectedSlot? =
    categories[categoryId]?.let { category ->
        TariffChangeRetentionViewModel.State.MultiSimItem.AffectedSlot(
            title = category.name,
            subtitle = msisdn?.let(::formatMsisdn),
            iconUrl = category.imageUrl,
        )
    }
