package sk.o2.mojeo2.subscription

import app.cash.sqldelight.coroutines.asFlow
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscription.db.SubscriptionQueries
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.mutation.isInFlight
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesBinding(AppScope::class)
class SubscriptionDaoImpl(
    private val queries: SubscriptionQueries,
    private val sentMutationHelper: SentMutationHelper,
    private val dispatcherProvider: DispatcherProvider,
) : SubscriptionDao {

    override fun saveSubscriptions(
        subscriptions: List<Subscription>,
        subscriberId: SubscriberId,
        deleteOldAndMerge: Boolean,
    ) {
        // Local rows and response items are matched by subscription id on both sides, and only the
        // merged list reaches saveSubscriptions.
        processAfterSuccessfulSave(
            db = queries,
            loadLocal = { queries.allSubscriptions(subscriberId, ::subscriptionMapper).executeAsList() },
            getStableId = { it.id },
            responses = subscriptions,
            getStableIdFromResponse = { it.id },
            save = { merged ->
                queries.saveSubscriptions(
                    subscriptions = merged,
                    subscriberId = subscriberId,
                    deleteOldAndMerge = deleteOldAndMerge,
                )
            },
        )
    }

    override fun subscriptions(subscriberId: SubscriberId): Flow<List<SubscriptionWrapper>> {
        return queries.allSubscriptionsWithDetails(subscriberId)
            .asFlow()
            .map { query ->
                withContext(dispatcherProvider.io) {
                    // The query runs again on the io dispatcher each time SQLDelight reports a
                    // change to its tables, so every emission is a fresh, re-sorted list.
                    mapAndSortSubscriptions(query.executeAsList())
                }
            }
    }

    override fun hasAnyProcessing(subscriberId: SubscriberId): Flow<Boolean> =
        queries.allSubscriptions(subscriberId, ::subscriptionMapper)
            .asFlow()
            .map { query ->
                withContext(dispatcherProvider.io) {
                    // An empty list gives false, so a subscriber with no rows never counts as
                    // processing.
                    query.executeAsList().any {
                        it.mutationState.isInFlight()
                    }
                }
            }

    override fun subscriptionById(
        id: SubscriptionId,
        subscriberId: SubscriberId,
    ): Flow<SubscriptionWrapper?> {
        return queries.subscriptionWithDetailsById(
            id = id,
            subscriberId = subscriberId,
        )
            .asFlow()
            .map { query ->
                withContext(dispatcherProvider.io) {
                    val detailedSubscription = query.executeAsOneOrNull()
                    if (detailedSubscription == null) return@withContext null

                    // An empty group string is treated like no group. A grouped subscription is
                    // returned as one wrapper merged from every row in its group.
                    if (!detailedSubscription.subscriptionGroup.isNullOrEmpty()) {
                        // This group query runs once per emission and is not observed itself.
                        // Changes reach this flow only through the notifications of the query by
                        // id.
                        val allSubscriptionsInGroup =
                            queries.allSubscriptionsWithDetailsByGroup(
                                subscriptionGroup = detailedSubscription.subscriptionGroup,
                                subscriberId = detailedSubscription.subscriberId,
                            )
                                .executeAsList()

                        toMergedSubscriptionWrapper(allSubscriptionsInGroup)
                    } else {
                        toSubscriptionWrapper(detailedSubscription)
                    }
                }
            }
    }

    /**
     * This is the blocking counterpart of subscriptionById. It runs on the caller's thread with no
     * dispatcher switch.
     */
    override fun getSubscription(
        id: SubscriptionId,
        subscriberId: SubscriberId,
    ): SubscriptionWrapper? {
        val detailedSubscription = queries.subscriptionWithDetailsById(
            id = id,
            subscriberId = subscriberId,
        )
            .executeAsOneOrNull()
        if (detailedSubscription == null) return null

        return if (!detailedSubscription.subscriptionGroup.isNullOrEmpty()) {
            val allSubscriptionsInGroup = queries
                .allSubscriptionsWithDetailsByGroup(
                    subscriptionGroup = detailedSubscription.subscriptionGroup,
                    subscriberId = detailedSubscription.subscriberId,
                )
                .executeAsList()

            toMergedSubscriptionWrapper(allSubscriptionsInGroup)
        } else {
            toSubscriptionWrapper(detailedSubscription)
        }
    }

    // Resets the mutation columns of the subscriber's rows that are still in the given state.
    override fun deleteSubscriptions(subscriberId: SubscriberId) {
        queries.unassignMutation(
            mutationState = DbMutationState.NONE,
            subscriberId = subscriberId,
            oldState = DbMutationState.DELETE,
        )
    }

    override fun updateMutationState(
        id: SubscriptionId,
        subscriberId: SubscriberId,
        mutationState: MutationState,
    ) {
        // The state is stored as three columns: the db state, the mutation id and the mutation
        // timestamp.
        val (dbState, mutationId, mutationTimestamp) = mutationState.toMutationColumns()

        queries.update(
            id = id,
            mutationState = dbState,
            mutationId = mutationId,
            mutationTimestamp = mutationTimestamp,
            subscriberId = subscriberId,
        )
    }
}
