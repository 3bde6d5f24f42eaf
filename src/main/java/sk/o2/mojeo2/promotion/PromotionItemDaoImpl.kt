/*
 * Stores and reads promotion items per subscriber through SQLDelight queries, with each row keyed
 * by item id and subscriber id. A bulk sync updates each incoming item first, inserts it if no row
 * was updated, and then deletes the subscriber's rows that were not in the batch, all inside one
 * transaction. The observing methods turn queries into flows that re-run when the table changes
 * and execute on the IO dispatcher, while getItem and findBySentMutationId run on the caller's
 * thread. Alongside each item, a row holds a mutation state, id and timestamp: new rows start at
 * None, the update call passes no mutation columns, and mapper rebuilds the state when a row is
 * read.
 */
package sk.o2.mojeo2.promotion

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOne
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.promotion.db.PromotionItemQueries
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.mutation.db.toMutationState
import sk.o2.subscriber.SubscriberId

/**
 * Metro contributes this class as the app-scoped PromotionItemDao binding, with the queries and
 * dispatcher injected.
 */
@ContributesBinding(AppScope::class)
@Inject
class PromotionItemDaoImpl(
    internal val queries: PromotionItemQueries,
    private val dispatcherProvider: DispatcherProvider,
) : PromotionItemDao {

    /**
     * associateBy keeps the last item for a repeated id, so items with ids A, B, A write B and the
     * second A, two rows in total. An empty list writes nothing and passes an empty key set to
     * deleteAllExcept.
     */
    override fun savePromotionItems(items: List<PromotionItem>, subscriberId: SubscriberId) {
        queries.transaction {
            val request = items.associateBy { it.id }
            request.forEach { (_, item) ->
                if (updatePromotionItem(item, subscriberId) == 0L) {
                    insertPromotionItem(item, subscriberId)
                }
            }
            // This runs after the writes with only this batch's ids, so the subscriber's rows
            // missing from the batch are removed within the same transaction.
            queries.deleteAllExcept(request.keys, subscriberId)
        }
    }

    override fun observeItem(promotionItemId: PromotionItemId, subscriberId: SubscriberId): Flow<PromotionItem?> {
        return queries.promotionItemById(id = promotionItemId, subscriberId = subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    /**
     * mapToOne expects exactly one row from the query, which is the boolean it emits, and the
     * timestamp is bound as validToTimestamp.
     */
    override fun observeExpiringCount(timestamp: Long, subscriberId: SubscriberId): Flow<Boolean> {
        return queries.hasAnyUnseenOrUnscratched(
            subscriberId = subscriberId,
            validToTimestamp = timestamp,
        )
            .asFlow()
            .mapToOne(dispatcherProvider.io)
    }

    override fun validPromotionItems(timestamp: Long, subscriberId: SubscriberId): Flow<List<PromotionItem>> {
        return queries.validPromotionItems(subscriberId = subscriberId, validToTimestamp = timestamp, ::mapper)
            .asFlow()
            .map { query ->
                withContext(dispatcherProvider.io) {
                    // Items with a later validFromTimestamp come first, and higher priority breaks
                    // ties. For example, (from 100, priority 1), (200, 1) and (200, 5) sort as
                    // (200, 5), (200, 1), (100, 1). A null validFromTimestamp sorts last.
                    query.executeAsList().sortedWith(
                        compareByDescending<PromotionItem> { it.validFromTimestamp }
                            .thenByDescending { it.promotion.priority },
                    )
                }
            }
    }

    /**
     * SENDING and SENT are passed as the mutation states that the query checks for this
     * subscriber.
     */
    override fun observeItemForSubscriber(subscriberId: SubscriberId): Flow<Boolean> {
        return queries.hasAnyProcessing(
            mutationStates = listOf(DbMutationState.SENDING, DbMutationState.SENT),
            subscriberId = subscriberId,
        )
            .asFlow()
            .mapToOne(dispatcherProvider.io)
    }

    override fun getItem(promotionItemId: PromotionItemId, subscriberId: SubscriberId): PromotionItem? {
        return queries.promotionItemById(id = promotionItemId, subscriberId = subscriberId, ::mapper)
            .executeAsOneOrNull()
    }

    override fun updateMutationState(
        mutationState: MutationState,
        promotionItemId: PromotionItemId,
        subscriberId: SubscriberId,
    ) {
        // toMutationColumns splits the state into state, id and timestamp, which are passed to the
        // query in that order.
        val columns = mutationState.toMutationColumns()
        queries.updateMutationState(columns.state, columns.id, columns.timestamp, promotionItemId, subscriberId)
    }

    override fun deleteForSubscriber(subscriberId: SubscriberId) {
        // For this subscriber, rows in state SENDING are set back to NONE, and no row is removed.
        queries.resetMutationState(
            mutationState = DbMutationState.NONE,
            subscriberId = subscriberId,
            fromState = DbMutationState.SENDING,
        )
    }

    override fun saveItem(promotionItem: PromotionItem, subscriberId: SubscriberId) {
        queries.transaction {
            insertPromotionItem(promotionItem, subscriberId)
        }
    }

    override fun replaceAll(ids: Set<PromotionItemId>, subscriberId: SubscriberId) {
        // The given ids are passed to updateAllSeen for this subscriber.
        queries.updateAllSeen(ids, subscriberId)
    }

    override fun updateStatus(
        status: PromotionItem.Status,
        promotionItemId: PromotionItemId,
        subscriberId: SubscriberId,
    ) {
        queries.updateStatus(status = status, id = promotionItemId, subscriberId = subscriberId)
    }

    override fun deleteItem(id: PromotionItemId, subscriberId: SubscriberId) {
        queries.remove(id = id, subscriberId = subscriberId)
    }

    override fun promotionItemByPromotionId(
        promotionId: PromotionId,
        subscriberId: SubscriberId,
    ): Flow<PromotionItem?> {
        // All of the subscriber's items are loaded, and the first one whose promotion id matches
        // is emitted, in the query's row order. When none matches, null is emitted.
        return queries.promotionItems(subscriberId = subscriberId, ::mapper)
            .asFlow()
            .map { query ->
                withContext(dispatcherProvider.io) { query.executeAsList().firstOrNull { it.promotion.id == promotionId } }
            }
    }

    override fun findBySentMutationId(mutationId: MutationId): PromotionItemAndSubscriberId? {
        // This returns null when no row carries the mutation id, and SQLDelight throws if more
        // than one row does.
        return queries.promotionItemByMutationId(mutationId, ::PromotionItemAndSubscriberId).executeAsOneOrNull()
    }

    fun insertPromotionItem(
        item: PromotionItem,
        subscriberId: SubscriberId,
    ) {
        // Every inserted row starts with the None mutation columns.
        val initialMutationState = MutationState.None.toMutationColumns()
        queries.insert(
            id = item.id,
            type = item.type,
            status = item.status,
            code = item.code,
            promotion = item.promotion,
            action = item.action,
            validFromTimestamp = item.validFromTimestamp,
            validToTimestamp = item.validToTimestamp,
            discountAmount = item.discountAmount,
            mutationState = initialMutationState.state,
            mutationId = initialMutationState.id,
            mutationTimestamp = initialMutationState.timestamp,
            subscriberId = subscriberId,
        )
    }

    fun updatePromotionItem(
        item: PromotionItem,
        subscriberId: SubscriberId,
    ): Long {
        // value reads the affected row count from the QueryResult, and savePromotionItems checks
        // that count against 0.
        return queries.update(
            id = item.id,
            type = item.type,
            status = item.status,
            code = item.code,
            promotion = item.promotion,
            action = item.action,
            validFromTimestamp = item.validFromTimestamp,
            validToTimestamp = item.validToTimestamp,
            discountAmount = item.discountAmount,
            subscriberId = subscriberId,
        ).value
    }
}

/**
 * A null stored mutation state is read as NONE. The subscriber id column is not part of the item.
 */
@Suppress("UNUSED_PARAMETER")
private fun mapper(
    id: PromotionItemId,
    type: PromotionItem.Type,
    status: PromotionItem.Status,
    code: PromotionItem.Code?,
    promotion: Promotion,
    action: PromotionItem.Action?,
    validFromTimestamp: Long?,
    validToTimestamp: Long?,
    discountAmount: Double?,
    seen: Boolean,
    mutationState: DbMutationState?,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId,
): PromotionItem = PromotionItem(
    id = id,
    type = type,
    status = status,
    code = code,
    promotion = promotion,
    action = action,
    validFromTimestamp = validFromTimestamp,
    validToTimestamp = validToTimestamp,
    discountAmount = discountAmount,
    isSeen = seen,
    mutationState = toMutationState(mutationState ?: DbMutationState.NONE, mutationId, mutationTimestamp),
)
