/*
 * Serves one subscriber's subscriptions from the local DAO and sends changes through the service
 * API client. Reads are flows: two shared flows over the DAO's subscriptions query, one filtered
 * to wrappers that have an active subscription, plus a per-id flow straight from the DAO. Writes
 * go through setSubscription, which requires mutation state None, marks Sending, runs the given
 * request with a fresh mutation id, then records Sent with a timestamp or resets to None on
 * failure. The request chosen depends on whether the target is its wrapper's active subscription;
 * testDeactivation holds Sending only while its request runs.
 */
package sk.o2.mojeo2.subscription

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscription.remote.SubscriptionApiClient
import sk.o2.mojeo2.subscription.remote.toServiceAction
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.MutationState
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

/**
 * Bound both as SubscriptionRepository and into the Scoped set, with one instance per
 * SubscriberScope, so both bindings refer to the same object and its shared flows.
 */
@ContributesBinding(SubscriberScope::class, binding = binding<SubscriptionRepository>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@SingleIn(SubscriberScope::class)
@Inject
class SubscriptionRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val subscriptionDao: SubscriptionDao,
    private val apiClient: SubscriptionApiClient,
    private val mutationIdGenerator: MutationIdGenerator,
    private val clock: Clock,
) : BaseScoped(dispatcherProvider.io), SubscriptionRepository {

    /**
     * All collectors share one upstream DAO query through the lazily built shared flow, rather
     * than each starting its own.
     */
    override fun observeActiveSubscriptions(): Flow<List<SubscriptionWrapper>> {
        return subscriptionsFlow
    }

    override fun observeSubscriptions(): Flow<List<SubscriptionWrapper>> {
        return subscriptionChangesFlow
    }

    override fun observeSubscription(id: SubscriptionId): Flow<SubscriptionWrapper?> {
        return subscriptionDao.subscriptionById(id, subscriberId)
    }

    /**
     * A missing permission, missing instance id or API error becomes a failed Result, because
     * setSubscription resets the state to None and rethrows into runCatching.
     */
    override suspend fun deactivateSubscription(subscriptionId: SubscriptionId): Result<Unit> = runCatching { withContext(dispatcherProvider.io) {
        val id = subscriptionId
        setSubscription(id) { subscription, activeSub, mutationId ->
            if (subscription.id == activeSub?.id) {
                val permissions = checkNotNull(subscription.permissions) { "No permissions" }
                check(SubscriptionPermission.DEACTIVATE in permissions) {
                    "Subscription has no deactivate permission."
                }

                val instanceId = checkNotNull(subscription.instanceId) { "No subscription instance id" }
                apiClient.serviceApiClient.changeServiceOption(
                    mutationId = mutationId,
                    serviceRemoteId = ServiceRemoteId(subscription.id.value),
                    instanceId = instanceId,
                )
            }
        }
    } }

    /**
     * Changes the price level of the active subscription in place, or activates a different one
     * with that level.
     */
    override suspend fun setPriceLevel(subscriptionId: SubscriptionId, type: SubscriptionPriceLevel.Type): Result<Unit> = runCatching { withContext(dispatcherProvider.io) {
        setSubscription(subscriptionId) { subscription, activeSub, mutationId ->
            val permissions = checkNotNull(subscription.permissions) { "No permissions" }
            if (subscription.id == activeSub?.id) {
                val instanceId = checkNotNull(subscription.instanceId) { "No subscription instance id" }
                check(SubscriptionPermission.MODIFY in permissions) {
                    "Subscription has no modify permission."
                }
                apiClient.serviceApiClient.updateServiceOptions(
                    mutationId = mutationId,
                    serviceRemoteId = ServiceRemoteId(subscription.id.value),
                    instanceId = instanceId,
                    params = listOf(type.toServiceAction()),
                )
            } else {
                // Activation needs no instance id, since the target is not yet the running
                // instance.
                check(SubscriptionPermission.ACTIVATE in permissions) {
                    "Subscription has no activate permission."
                }
                apiClient.serviceApiClient.setServices(
                    mutationId = mutationId,
                    serviceRemoteId = ServiceRemoteId(subscription.id.value),
                    params = listOf(type.toServiceAction()),
                )
            }
        }
    } }

    /**
     * Not wrapped in runCatching: a missing subscription, a non-active target (require throws
     * IllegalArgumentException) or an API error is thrown to the caller.
     */
    override suspend fun testDeactivation(id: SubscriptionId): List<AffectedSubscription> = withContext(dispatcherProvider.io) {
        val subscriptionWrapper = subscriptionDao.loadSubscriptionById(id, subscriberId)
            ?: error("No subscription with id=$id")

        // The wrapper loaded by id may hold several subscriptions; the target is picked by id and
        // compared with whatever activeSubscription() returns.
        val subscription = subscriptionWrapper.subscriptions.find { it.id == id } ?: error("No subscription with id=$id")

        val activeSub = subscriptionWrapper.activeSubscription()

        require(subscription.id == activeSub?.id)
        val instanceId = checkNotNull(subscription.instanceId) { "No subscription instance id=$id" }

        // The mutation state is only held while the test request runs
        try {
            subscriptionDao.updateMutationState(id, subscriberId, MutationState.Sending)
            apiClient.testDeactivation(id, instanceId)
        } finally {
            // Reset in finally, so success and failure both end at None and no Sent state is
            // recorded, unlike setSubscription.
            subscriptionDao.updateMutationState(id, subscriberId, MutationState.None)
        }
    }

    /**
     * Built lazily on first access; WhileSubscribed stops the upstream when the last collector
     * leaves, and replay = 1 gives a new collector the latest list at once.
     */
    private val subscriptionChangesFlow: Flow<List<SubscriptionWrapper>> by lazy {
        subscriptionDao.subscriptions(
            subscriberId = subscriberId,
        ).shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)
    }

    private val subscriptionsFlow: Flow<List<SubscriptionWrapper>> by lazy {
        subscriptionDao.subscriptions(
            subscriberId = subscriberId,
        ).mapLatest { list -> list.filter { it.activeSubscription() != null } }.shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)
    }

    /**
     * Marks the subscription as sending, runs [block] and marks it as sent;
     * on failure the mutation state is reset to none.
     */
    private suspend fun setSubscription(
        subscriptionId: SubscriptionId,
        block: suspend (target: Subscription, activeSub: Subscription?, mutationId: MutationId) -> Unit,
    ) {
        val subscriptionWrapper = subscriptionDao.loadSubscriptionById(subscriptionId, subscriberId)
            ?: error("No subscription with id=$subscriptionId")

        val subscription = subscriptionWrapper.subscriptions.find { it.id == subscriptionId } ?: error("No subscription with id=$subscriptionId")

        val activeSub = subscriptionWrapper.activeSubscription()

        // Checked before the try, so a subscription already mid-mutation fails here without its
        // current state being reset by the catch below.
        check(subscription.mutationState == MutationState.None) { "Mutation state not None" }

        try {
            subscriptionDao.updateMutationState(subscriptionId, subscriberId, MutationState.Sending)
            // The id is generated after Sending is stored, and the same id goes to the API request
            // and the Sent state.
            val mutationId = mutationIdGenerator.generate()
            block(subscription, activeSub, mutationId)

            // Reached only if the block returned normally; the time comes from the injected clock
            // as epoch millis.
            subscriptionDao.updateMutationState(subscriptionId, subscriberId, MutationState.Sent(mutationId, clock.toEpochMillis()))
        } catch (e: Exception) {
            subscriptionDao.updateMutationState(subscriptionId, subscriberId, MutationState.None)
            // Rethrown after the reset so the caller's runCatching still sees the original
            // failure.
            throw e
        }
    }
}
