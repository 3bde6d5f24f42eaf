/*
 * Implements the business message DAO on SQLDelight-generated queries, and is bound into the app
 * scope through Metro. Each observe method wraps its query with asFlow, so the flow re-emits when
 * the query's tables change. Results are mapped on the io dispatcher from DispatcherProvider.
 * Writes run the generated statement directly on the caller's thread. Rows become domain objects
 * through the shared mapper.
 */
package sk.o2.businessmessages

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.businessmessages.db.BusinessMessageQueries
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.sqldelight.mapToSet
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
@Inject
class BusinessMessagesDaoImpl(
    private val queries: BusinessMessageQueries,
    private val dispatcherProvider: DispatcherProvider
) : BusinessMessagesDao {

    /**
     * mapToOne expects exactly one row, which a count query returns.
     */
    override fun observeUnseenCount(subscriberId: SubscriberId): Flow<Long> {
        return queries
            .unseenMessagesCount(subscriberId)
            .asFlow()
            .mapToOne(dispatcherProvider.io)
    }

    override fun observeBusinessMessages(
        categories: Set<BusinessMessage.Category>,
        subscriberId: SubscriberId
    ): Flow<List<BusinessMessage>> {
        // An empty set means no category filter, so it switches to the query over all of the
        // subscriber's messages instead of matching none.
        return if (categories.isNotEmpty()) {
            queries.businessMessagesByCategories(
                categories = categories,
                _subscriberId = subscriberId,
                mapper = ::mapper
            ).asFlow().mapToList(dispatcherProvider.io)
        } else {
            queries.businessMessages(subscriberId, ::mapper)
                .asFlow()
                .mapToList(dispatcherProvider.io)
        }
    }

    override fun insert(message: BusinessMessage, subscriberId: SubscriberId) {
        queries.insertBusinessMessage(message, subscriberId)
    }

    override fun deleteMessage(id: BusinessMessage.Id, subscriberId: SubscriberId) {
        queries.deleteMessageById(id, subscriberId)
    }

    override fun markSeen(id: BusinessMessage.Id, subscriberId: SubscriberId) {
        queries.markMessageAsSeen(id, subscriberId)
    }

    override fun deleteOlderThan(timestamp: Long, subscriberId: SubscriberId) {
        // Category.INVOICE is passed with the cutoff on every call, so the deletion is limited by
        // that category as the query defines it.
        queries.deleteOutdatedBusinessMessages(subscriberId, BusinessMessage.Category.INVOICE, timestamp)
    }

    override fun observeBusinessMessage(
        id: BusinessMessage.Id,
        subscriberId: SubscriberId
    ): Flow<BusinessMessage?> {
        // mapToOneOrNull emits null while no row matches, for example after deleteMessage removes
        // that id.
        return queries.businessMessageById(id, subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    /**
     * Collecting into a Set means a category shared by several messages appears once.
     */
    override fun observeBusinessMessageIds(subscriberId: SubscriberId): Flow<Set<BusinessMessage.Category>> {
        return queries.categories(subscriberId)
            .asFlow()
            .mapToSet(dispatcherProvider.io)
    }
}
