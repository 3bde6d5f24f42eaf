/*
 * Keeps one subscriber's tariff-change data in step with the remote API and sends tariff changes
 * and terminations for that subscriber. Every suspend method moves to the IO dispatcher and first
 * reads the subscriber from SubscriberDao. The sync path fetches impacts for the current tariff,
 * checks the incompatible product IDs against local service and subscription records, and writes
 * one map of results to AvailableTariffDao. changeTariff and terminateTariff use the same mutation
 * steps: require state None, store Sending, call the API, then store Sent with a new mutation ID
 * and the clock time. On any exception they store None and rethrow.
 */
package sk.o2.mojeo2.tariffchange

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.time.Clock
import sk.o2.callmeback.CallMeBackApiClient
import sk.o2.callmeback.CallMeBackSourceApp
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.dueTimestamp
import sk.o2.mojeo2.subscription.SubscriptionDetailsDao
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.tariffchange.remote.TariffChangeApiClient
import sk.o2.msisdn.Msisdn
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.MutationState
import sk.o2.mutation.isInFlight
import sk.o2.servicedetails.ServiceDetailsDao
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope
import sk.o2.tariff.TariffId

/**
 * Bound as TariffChangeRepository in SubscriberScope, so an instance only ever works for the one
 * injected subscriberId.
 */
@ContributesBinding(SubscriberScope::class)
@Inject
internal class TariffChangeRepositoryImpl(
    private val subscriberId: SubscriberId,
    private val subscriberDao: SubscriberDao,
    private val availableTariffDao: AvailableTariffDao,
    private val tariffTerminationProcessingStateDao: TariffTerminationProcessingStateDao,
    private val serviceDetailsDao: ServiceDetailsDao,
    private val subscriptionDetailsDao: SubscriptionDetailsDao,
    private val tariffChangeApiClient: TariffChangeApiClient,
    private val callMeBackApiClient: CallMeBackApiClient,
    private val mutationIdGenerator: MutationIdGenerator,
    private val clock: Clock,
    private val dispatcherProvider: DispatcherProvider,
) : TariffChangeRepository {

    /**
     * Throws IllegalStateException when the stored subscriber is not a LoadedSubscriber or has no
     * tariff ID, before any network call is made.
     */
    override suspend fun syncTariffChangeImpacts() {
        withContext(dispatcherProvider.io) {
            val actualTariffId = (subscriberDao.getSubscriberById(subscriberId) as? LoadedSubscriber)?.tariff?.id
                ?: error("No actual tariff ID.")
            // A null response or null entries are dropped, so an empty or null reply still reaches
            // updateAvailableTariffs as an empty map.
            val impacts = tariffChangeApiClient.tariffChangeImpacts(actualTariffId).orEmpty().filterNotNull()

            // Both lookups run once for the IDs of all tariffs, so building the map below needs no
            // further queries. Each raw ID is looked up both as a service and as a subscription.
            val incompatibleIds = impacts.flatMap { it.incompatibleProductIds.orEmpty() }.distinct()
            val existingServiceIds = serviceDetailsDao.findExistingIds(incompatibleIds.map { ServiceRemoteId(it) })
            val existingSubscriptionIds = subscriptionDetailsDao.getByIds(incompatibleIds.map { SubscriptionId(it) })

            // associate keeps the last entry for a key, so two impacts with the same tariff ID
            // leave only the later one in the map.
            val map = impacts.associate { impact ->
                var bundlingImpact: TariffChangeImpact.BundlingImpact? = null
                var multiSimImpact: TariffChangeImpact.MultiSimImpact? = null
                // A later matching user group replaces the result of an earlier one.
                for (group in impact.userGroupImpacts.orEmpty()) {
                    val tierImpact = group.tierImpact
                    // Only an O2_SPOLU_3 group no longer eligible after the change yields a
                    // bundling impact. Eligible, or eligibility left null, leaves the result
                    // unchanged.
                    if (group.type == "O2_SPOLU_3" && group.isEligibleAfterChange == false) {
                        // For example, action UPGRADE gives Upgrade(current, target), while
                        // NO_CHANGE keeps only the current tier.
                        val tier = tierImpact?.run {
                            val currentTier = Bundling.TierId(currentTierId)
                            val targetTier = Bundling.TierId(targetTierId)
                            when (action) {
                                "NO_CHANGE" -> TariffChangeImpact.BundlingImpact.TierImpact.NoChange(currentTier)
                                "UPGRADE" -> TariffChangeImpact.BundlingImpact.TierImpact.Upgrade(currentTier, targetTier)
                                "DOWNGRADE" -> TariffChangeImpact.BundlingImpact.TierImpact.Downgrade(currentTier, targetTier)
                                else -> null
                            }
                        }
                        // An unknown action or a missing tier impact sets this back to null, so a
                        // later matching group without a usable tier clears a result found earlier.
                        bundlingImpact = tier?.let {
                            TariffChangeImpact.BundlingImpact(
                                groupId = Bundling.Group.Id(group.groupId.toString()),
                                tierImpact = it,
                                incompatibleBenefitServiceIds = group.incompatibleBenefitServiceIds.orEmpty(),
                            )
                        }
                    } else if (group.type == "O2_CONNECT") {
                        // Only the O2_CONNECT type reaches this branch. Any other group type
                        // leaves both results as they were.
                        val groupId = MultiSim.GroupId(group.groupId.toString())
                        multiSimImpact = when {
                            // Only an explicit false cancels all slots. A null eligibility falls
                            // through to the slot price branch, which gives null when no slot
                            // index is sent.
                            group.isEligibleAfterChange == false -> TariffChangeImpact.MultiSimImpact.AllSlotsCancellation(groupId)
                            else -> tierImpact?.changePriceSlotIndex?.let { slotIndex ->
                                TariffChangeImpact.MultiSimImpact.SlotPriceChange(groupId, slotIndex)
                            }
                        }
                    }
                }
                // Order is kept and duplicates are not removed. For example, with IDs a, b and c,
                // where a exists as both a service and a subscription, b only as a subscription
                // and c as neither, the result has services [a] and subscriptions [b], and c is
                // dropped.
                val ids = impact.incompatibleProductIds.orEmpty()
                // A null isDowngrade is stored as false.
                TariffId(impact.id) to TariffChangeImpact(
                    overriddenPrice = TariffChangeImpact.OverriddenPrice(
                        price = impact.price,
                        discountedPrice = impact.discountedPrice,
                    ),
                    isDowngrade = impact.isDowngrade ?: false,
                    incompatibleServiceIds = ids.filter { ServiceRemoteId(it) in existingServiceIds },
                    // An ID already matched as a service is not reported as a subscription.
                    incompatibleSubscriptionIds = ids.filter {
                        ServiceRemoteId(it) !in existingServiceIds && SubscriptionId(it) in existingSubscriptionIds
                    },
                    bundlingImpact = bundlingImpact,
                    multiSimImpact = multiSimImpact,
                )
            }

            // All impacts are built before this single write, so an exception earlier in the block
            // leaves the stored tariffs untouched.
            availableTariffDao.updateAvailableTariffs(subscriberId, from = map)
        }
    }

    /**
     * Returns the DAO flow unchanged. What it emits is decided by tariffChangeInFlight.
     */
    override fun observeTariffChange(): Flow<Boolean> {
        return availableTariffDao.tariffChangeInFlight(subscriberId)
    }

    /**
     * A null state, meaning nothing is stored for the subscriber, is reported as not in flight.
     */
    override fun observeTariffChangeState(): Flow<Boolean> {
        return tariffTerminationProcessingStateDao.tariffTerminationMutationState(subscriberId)
            .map { it?.isInFlight ?: false }
    }

    /**
     * Both the current tariff and the target are loaded before they are compared, so a missing
     * target throws even when its ID matches the current tariff.
     */
    override suspend fun changeTariff(id: TariffId) {
        withContext(dispatcherProvider.io) {
            val actualTariffId = (subscriberDao.getSubscriberById(subscriberId) as? LoadedSubscriber)?.tariff?.id
                ?: error("No actual tariff ID.")
            val availableTariff = availableTariffDao.loadAvailableTariffById(id, subscriberId)
                ?: error("No target tariff.")

            // Changing to the current tariff makes no state change and no API call.
            if (actualTariffId == id) {
                return@withContext
            }

            // A stored state other than None blocks a second request for the same tariff until
            // that state is reset.
            check(availableTariff.mutationState == MutationState.None) {
                "Tariff change state not None."
            }
            check(availableTariff.activationType == AvailableTariff.ActivationType.DIRECT) {
                "Tariff should not be activated directly."
            }

            try {
                // Sending is stored before the request so that observers see the change as in
                // flight while the call runs.
                availableTariffDao.updateMutationState(mutationState = MutationState.Sending, id = id, subscriberId = subscriberId)

                val mutationId = mutationIdGenerator.generate()
                tariffChangeApiClient.changeTariff(
                    mutationId = mutationId,
                    newTariffId = id,
                    oldTariffId = actualTariffId,
                )

                // The mutation ID and epoch millis stored here link the pending change to the
                // request that was just sent.
                availableTariffDao.updateMutationState(
                    mutationState = MutationState.Sent(mutationId, timestamp = clock.toEpochMillis()),
                    id = id,
                    subscriberId = subscriberId,
                )
            } catch (e: Exception) {
                // Catching Exception also catches CancellationException, so a cancelled call
                // returns the tariff to None as well, which lets it be tried again. The exception
                // is then rethrown.
                availableTariffDao.updateMutationState(mutationState = MutationState.None, id = id, subscriberId = subscriberId)
                throw e
            }
        }
    }

    /**
     * The msisdn argument is used only for the call-me-back request. The tariff name and due
     * timestamp come from the stored subscriber.
     */
    override suspend fun terminateTariff(msisdn: Msisdn) {
        withContext(dispatcherProvider.io) {
            val subscriber = (subscriberDao.getSubscriberById(subscriberId) as? PostPaidLoadedSubscriber)
                ?: error("No PostPaidLoadedSubscriber to terminate the tariff.")

            val mutationState = tariffTerminationProcessingStateDao.loadTariffTerminationMutationState(subscriberId)
            // A missing state row counts the same as None.
            check(mutationState == null || mutationState == MutationState.None) {
                "Tariff termination mutation state not None."
            }

            try {
                tariffTerminationProcessingStateDao.updateMutationState(subscriberId, MutationState.Sending)

                // The call-me-back request is sent first, so if it fails the termination API is
                // never called. If the termination call fails afterwards, the call-me-back request
                // has already gone out, but the state is still reset to None.
                callMeBackApiClient.callMeBack(
                    msisdn = msisdn,
                    app = CallMeBackSourceApp.MO2_TARIFF_TERMINATION,
                    sourceScreen = "Zru\u0161enie \u010d\u00edsla",
                    contactMsisdn = null,
                    customerName = null,
                    tariffName = subscriber.tariff.name,
                )

                val mutationId = mutationIdGenerator.generate()
                // The termination time is the subscriber's dueTimestamp.
                tariffChangeApiClient.terminateTariff(
                    mutationId = mutationId,
                    terminationTimeStamp = subscriber.dueTimestamp,
                )

                tariffTerminationProcessingStateDao.updateMutationState(
                    subscriberId,
                    MutationState.Sent(mutationId, timestamp = clock.toEpochMillis()),
                )
            } catch (e: Exception) {
                tariffTerminationProcessingStateDao.updateMutationState(subscriberId, MutationState.None)
                throw e
            }
        }
    }

    /**
     * Passes MutationState.None to both DAOs' clear method so the change and termination states
     * for this subscriber are reset together.
     */
    override suspend fun resetAllSendingMutationStates() {
        withContext(dispatcherProvider.io) {
            availableTariffDao.clearMutationStatesForSubscriber(subscriberId, MutationState.None)
            tariffTerminationProcessingStateDao.clearMutationStatesForSubscriber(subscriberId, MutationState.None)
        }
    }

    /**
     * Returns the stored available tariffs for this subscriber as the DAO emits them.
     */
    override fun observeAvailableTariffs(): Flow<List<AvailableTariff>> {
        return availableTariffDao.availableTariffs(subscriberId)
    }
}
