/*
 * Stores and reads a subscriber's subscriptions through SQLDelight queries, keeping each row's
 * mutation state (state, id and timestamp columns) in step with changes still being sent. Writes
 * replace rows inside a transaction that first snapshots the local rows, so a server response
 * cannot overwrite an in-flight mutation. Reads come either as flows that re-run their query on
 * the IO dispatcher each time the tables change, or as one-shot loads. A subscription that belongs
 * to a non-empty group is returned merged with every row of that group.
 */
package sk.o2.mojeo2.subscription

import app.cash.sqldelight.coroutines.asFlow
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscription.db.SubscriptionQueries
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.mutation.db.toMutationState
import sk.o2.mutation.isInFlight
import sk.o2.subscriber.SubscriberId

/**
 * One instance per app scope is bound as the SubscriptionDao implementation.
 */
@Inject
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class SubscriptionDaoImpl(
    private val queries: SubscriptionQueries,
    private val sentMutationHelper: SentMutationHelper,
    private val dispatcherProvider: DispatcherProvider,
) : SubscriptionDao {

    override fun saveSubscriptions(
        subscriptions: List<Subscription>,
        subscriberId: SubscriberId,
        dropExistingWithoutMutationId: Boolean,
    ) {
        queries.transaction {
            // The snapshot is taken inside the transaction and before any delete, so every
            // incoming id can still be matched to its stored mutation state.
            val local = queries.allSubscriptions(subscriberId).executeAsList().associateBy { it.id }
            // Only rows in the NONE state are removed, so rows carrying a pending mutation stay
            // even when the response omits them.
            if (dropExistingWithoutMutationId) queries.deleteInState(subscriberId, DbMutationState.NONE)
            subscriptions.forEach { subscription ->
                // A stored change still in flight keeps its mutation state over the response's.
                val (dbState, mutationId, mutationTimestamp) = (local[subscription.id]
                    ?.let { sentMutationHelper.expireIfStale(toMutationState(it.mutationState, it.mutationId, it.mutationTimestamp)) }
                    ?.takeIf { it.isInFlight } ?: subscription.mutationState).toMutationColumns()
                // Rows with the same key are overwritten, so saving the same list twice leaves one
                // row per subscription.
                queries.insertOrReplace(subscription.toRow(subscriberId, dbState, mutationId, mutationTimestamp))
            }
        }
    }

    override fun subscriptions(subscriberId: SubscriberId): Flow<List<SubscriptionWrapper>> {
        return queries.allSubscriptionsWithDetails(subscriberId)
            .asFlow()
            .map { query ->
                withContext(dispatcherProvider.io) {
                    // Each change to the underlying tables triggers a fresh query and re-mapping
                    // off the caller's thread.
                    mapAndSortSubscriptions(query.executeAsList())
                }
            }
    }

    override fun hasAnyProcessing(subscriberId: SubscriberId): Flow<Boolean> =
        queries.allSubscriptions(subscriberId)
            .asFlow()
            .map { query ->
                withContext(dispatcherProvider.io) {
                    // An empty list yields false. A stored mutation that expireIfStale turns into
                    // a non-in-flight state no longer counts as processing.
                    query.executeAsList().any {
                        sentMutationHelper.expireIfStale(toMutationState(it.mutationState, it.mutationId, it.mutationTimestamp)).isInFlight
                    }
                }
            }

    override fun subscriptionById(
        subscriptionId: SubscriptionId,
        subscriberId: SubscriberId,
    ): Flow<SubscriptionWrapper?> {
        return queries.subscriptionWithDetailsById(
            id = subscriptionId,
            subscriberId = subscriberId,
        )
            .asFlow()
            .map { query ->
                withContext(dispatcherProvider.io) {
                    val detailedSubscription = query.executeAsOneOrNull()
                    if (detailedSubscription == null) return@withContext null

                    // A null or empty group means a standalone subscription. Otherwise the result
                    // merges all rows sharing the group for the same subscriber, including this
                    // one.
                    if (!detailedSubscription.subscriptionGroup.isNullOrEmpty()) {
                        val allSubscriptionsInGroup =
                            queries.allSubscriptionsWithDetailsByGroup(
                                group = detailedSubscription.subscriptionGroup,
                                subscriberId = detailedSubscription.subscriberId,
                            )
                                .executeAsList()

                        allSubscriptionsInGroup.toMergedSubscriptionWrapper()
                    } else {
                        detailedSubscription.toSubscriptionWrapper()
                    }
                }
            }
    }

    /**
     * Yields null when no row carries this mutation id. SQLDelight throws if more than one row
     * matches.
     */
    fun loadSubscriptionByMutationId(mutationId: MutationId): SubscriptionAndSubscriberId? =
        queries.subscriptionByMutationId(mutationId, ::SubscriptionAndSubscriberId).executeAsOneOrNull()

    /**
     * This is the one-shot form of subscriptionById, with the same group-merge rule applied to a
     * single read.
     */
    override fun loadSubscriptionById(
        subscriptionId: SubscriptionId,
        subscriberId: SubscriberId,
    ): SubscriptionWrapper? {
        val detailedSubscription = queries.subscriptionWithDetailsById(
            id = subscriptionId,
            subscriberId = subscriberId,
        )
            .executeAsOneOrNull()
        if (detailedSubscription == null) return null

        return if (!detailedSubscription.subscriptionGroup.isNullOrEmpty()) {
            val allSubscriptionsInGroup = queries
                .allSubscriptionsWithDetailsByGroup(
                    group = detailedSubscription.subscriptionGroup,
                    subscriberId = detailedSubscription.subscriberId,
                )
                .executeAsList()

            allSubscriptionsInGroup.toMergedSubscriptionWrapper()
        } else {
            detailedSubscription.toSubscriptionWrapper()
        }
    }

    // Resets the mutation columns of the subscriber's rows still marked as sending.
    override fun deleteSubscriptions(subscriberId: SubscriberId) {
        // Only rows whose state is SENDING move to NONE. Rows in any other state keep their
        // mutation columns.
        queries.unassignMutation(
            mutationState = DbMutationState.NONE,
            subscriberId = subscriberId,
            oldState = DbMutationState.SENDING,
        )
    }

    override fun updateMutationState(
        subscriptionId: SubscriptionId,
        subscriberId: SubscriberId,
        mutationState: MutationState,
    ) {
        // The state is split into the three stored columns. The row is matched by both the
        // subscription id and the subscriber id.
        val (dbState, mutationId, mutationTimestamp) = mutationState.toMutationColumns()

        queries.update(
            id = subscriptionId,
            mutationState = dbState,
            mutationId = mutationId,
            mutationTimestamp = mutationTimestamp,
            subscriberId = subscriberId,
        )
    }
}
