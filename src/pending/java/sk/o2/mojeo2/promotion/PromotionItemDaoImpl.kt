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
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.mutation.db.toMutationState
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
@Inject
class PromotionItemDaoImpl(
    private val queries: PromotionItemQueries,
    private val sentMutationHelper: SentMutationHelper,
    private val dispatcherProvider: DispatcherProvider,
) : PromotionItemDao {

    override fun savePromotionItems(items: List<PromotionItem>, subscriberId: SubscriberId) {
        val insert = { item: PromotionItem -> insertPromotionItem(item, subscriberId) }
        val update = { item: PromotionItem -> updatePromotionItem(item, subscriberId) }
        val deleteOthers = { ids: List<PromotionItemId> -> deleteOthers(ids, subscriberId) }
        // One transaction keeps the updates, inserts and deletion atomic, so observers never see a
        // half-synced list.
        queries.transaction {
            // Keying by id collapses duplicate ids in the request, so only the last item with a
            // given id is written.
            items.map { i -> i.id to i }.toMap().let { request ->
                val seenIdsMutable: MutableList<PromotionItemId> = mutableListOf()
                val insertedIdsMutable: MutableList<PromotionItemId> = mutableListOf()

                // Sync new items to database
                request.forEach { (id, entity) ->
                    val toInsert = entity
                    // The update runs first and reports the affected row count; 0 means no row
                    // exists for this id and subscriber, so the item is inserted instead.
                    val updateResult = update(toInsert)
                    if (updateResult == 0L) {
                        insert(toInsert)
                        insertedIdsMutable.add(id)
                    } else {
                        seenIdsMutable.add(id)
                    }
                }

                // Every row of this subscriber whose id was not in the request is removed, so
                // after the transaction the stored set matches the request.
                deleteOthers(seenIdsMutable + insertedIdsMutable)
            }
        }
    }

    override fun promotionItemById(promotionItemId: PromotionItemId, subscriberId: SubscriberId): Flow<PromotionItem?> {
        return queries.promotionItemById(id = promotionItemId, subscriberId = subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    override fun observeExpiringCount(
        timestampAfterWhichNotTimeToExpire: Long,
        subscriberId: SubscriberId,
    ): Flow<Long> {
        return queries.hasAnyUnseenOrUnscratched(
            subscriberId = subscriberId,
            unseenCutoffTimestamp = timestampAfterWhichNotTimeToExpire,
        )
            .asFlow()
            .mapToOne(dispatcherProvider.io)
    }

    override fun validPromotionItems(validAfterTimeStamp: Long, subscriberId: SubscriberId): Flow<List<PromotionItem>> {
        return queries.validPromotionItems(subscriberId = subscriberId, timestamp = validAfterTimeStamp, ::mapper)
            .asFlow()
            .map { query ->
                withContext(dispatcherProvider.io) {
                    // Newest validFromTimestamp comes first; items with the same timestamp are
                    // ordered by higher promotion priority first.
                    query.executeAsList().sortedWith(
                        compareByDescending<PromotionItem> { it.validFromTimestamp }
                            .thenByDescending { it.promotion.priority },
                    )
                }
            }
    }

    override fun observeItemForSubscriber(subscriberId: SubscriberId): Flow<Boolean> {
        // Emits true while any of the subscriber's items has a mutation in SENDING or SENT state.
        return queries.hasAnyProcessing(
            states = listOf(DbMutationState.SENDING, DbMutationState.SENT),
            subscriberId = subscriberId,
        )
            .asFlow()
            .mapToOne(dispatcherProvider.io)
    }

    override fun loadPromotionItemById(promotionItemId: PromotionItemId, subscriberId: SubscriberId): PromotionItem? {
        return queries.promotionItemById(id = promotionItemId, subscriberId = subscriberId, ::mapper)
            .executeAsOneOrNull()
    }

    override fun updateMutationState(state: MutationState, id: PromotionItemId, subscriberId: SubscriberId) {
        val columns = state.toMutationColumns()
        queries.updateMutationState(columns.state, columns.id, columns.updatedTimestamp, id, subscriberId)
    }

    override fun deleteForSubscriber(subscriberId: SubscriberId) {
        queries.deletePending(DbMutationState.NONE, subscriberId)
    }

    override fun saveItem(item: PromotionItem, subscriberId: SubscriberId) {
        // The single insert is wrapped in a transaction, like the bulk sync.
        queries.transaction {
            insertPromotionItem(item, subscriberId)
        }
    }

    override fun replaceAll(
        ids: Set<PromotionItemId>,
        subscriberId: SubscriberId,
    ) {
        queries.updateAllSeen(ids, subscriberId)
    }

    override fun updateStatus(
        newStatus: PromotionItem.Status,
        id: PromotionItemId,
        subscriberId: SubscriberId,
    ) {
        queries.updateStatus(status = newStatus, id = id, subscriberId = subscriberId)
    }

    override fun deleteItem(promotionItemId: PromotionItemId, subscriberId: SubscriberId) {
        queries.remove(id = promotionItemId, subscriberId = subscriberId)
    }

    override fun resetMutationStatesIfNecessary(
        subscriberId: SubscriberId,
        origin: Boolean,
    ) {
        // Reading the processing items and rewriting their states share one transaction, so the
        // checks and resets see a consistent table.
        queries.transaction {
            val processingPromoItems =
                queries.processingPromoItems(subscriberId, ::processingItemMapper).executeAsList()
            // The helper gets a callback that reports whether any row still carries the given
            // mutation id.
            processingPromoItems.forEach { item ->
                val newState = sentMutationHelper.resetIfNecessary(item.mutationState, origin) { mutationId ->
                    loadPromotionItemByMutationId(mutationId) != null
                }
                // Rows whose state is unchanged are skipped, avoiding needless writes and query
                // notifications.
                if (newState != item.mutationState) {
                    updateMutationState(newState, item.promotionItemId, subscriberId)
                }
            }
        }
    }

    override fun promotionItemByPromotionId(
        promotionId: PromotionId,
        subscriberId: SubscriberId,
    ): Flow<PromotionItem?> {
        // The match is done in memory against all of the subscriber's items; the first item whose
        // promotion id matches is emitted, or null when none does.
        return queries.promotionItems(subscriberId = subscriberId, ::mapper)
            .asFlow()
            .map { query ->
                withContext(dispatcherProvider.io) { query.executeAsList().firstOrNull { it.promotion.id == promotionId } }
            }
    }

    fun insertPromotionItem(
        item: PromotionItem,
        subscriberId: SubscriberId,
    ) {
        // Newly inserted items always start with no mutation in progress.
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
            mutationTimestamp = initialMutationState.updatedTimestamp,
            subscriberId = subscriberId,
        )
    }

    fun updatePromotionItem(
        item: PromotionItem,
        subscriberId: SubscriberId,
    ): Long {
        // The returned value is the number of rows the update touched, which savePromotionItems
        // uses to choose insert over update.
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

    private fun loadPromotionItemByMutationId(mutationId: MutationId): PromotionItemAndSubscriberId? {
        return queries.processingItemsByMutationId(mutationId, ::byMutationIdMapper).executeAsOneOrNull()
    }

    /**
     * @param ids the ids which have already been updated/inserted
     */
    private fun deleteOthers(ids: List<PromotionItemId>, subscriberId: SubscriberId) {
        queries.deleteAllExcept(ids, subscriberId)
    }
}

private fun byMutationIdMapper(
    id: PromotionItemId,
    subscriberId: SubscriberId,
): PromotionItemAndSubscriberId = PromotionItemAndSubscriberId(id, subscriberId)

private fun processingItemMapper(
    promotionItemId: PromotionItemId,
    mutationState: DbMutationState?,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
): PromoItemAndMutation {
    val state = toMutationState(
        mutationState ?: DbMutationState.NONE,
        mutationId,
        mutationTimestamp,
    )
    return PromoItemAndMutation(promotionItemId, state)
}
