package sk.o2.subscriber

import kotlinx.coroutines.flow.Flow

class SubscriberDaoImpl(private val queries: BaseSubscriberQueries<*>) : SubscriberDao {
    override fun observeAll(): Flow<List<Subscriber>> {
        return queries.observeAll()
    }

    override fun observeById(subscriberId: SubscriberId): Flow<Subscriber?> {
        return queries.observeById(subscriberId)
    }

    override fun observeSelected(): Flow<Subscriber?> {
        return queries.observeSelected()
    }

    override fun existsById(subscriberId: SubscriberId): Boolean {
        return queries.transaction {
            // True only when exactly one row matches; zero or duplicates give false.
            queries.countById(subscriberId) == 1L
        }
    }

    override fun getAllSubscribers(): List<Subscriber> {
        return queries.getAllSubscribers()
    }

    override fun getSubscriberById(id: SubscriberId): Subscriber? {
        return queries.getSubscriberById(id)
    }

    override fun getSelectedSubscriber(): Subscriber? {
        return queries.getSelectedSubscriber()
    }

    override fun getDefaultSubscriber(): Subscriber? {
        return queries.getDefaultSubscriber()
    }

    override fun insertId(id: SubscriberId?): SubscriberId? {
        return queries.transaction {
            // Returns the given id only if at least one row has it, otherwise null.
            id?.takeIf { queries.countById(it) > 0 }
        }
    }

    override fun findId(id: SubscriberId?): SubscriberId? {
        return queries.transaction {
            // Same contract as insertId but counted with countBySubscriberId.
            id?.let { queries.countBySubscriberId(it) }?.takeIf { it > 0 }?.let { id }
        }
    }

    /**
     * Makes stored subscribers match the given list in one transaction.
     */
    override fun updateSubscribers(subscribers: List<Subscriber>, defaultSubscriberId: SubscriberId?) {
        // Duplicate ids in the list keep the last entry for the removal check.
        val subscribersById = subscribers.associateBy { it.id }
        return queries.transaction {
            // Calls this DAO's getAllSubscribers, read inside the same transaction as the writes.
            val existingSubscribers = getAllSubscribers().associateBy { it.id }

            for (updated in subscribers) {
                val existing = existingSubscribers[updated.id]
                if (existing == null) {
                    val subscriber = NotLoadedSubscriber(
                        id = updated.id,
                        msisdn = updated.msisdn,
                        permissions = updated.permissions,
                        isSelected = updated.isSelected,
                        isDefault = updated.id == defaultSubscriberId,
                        customerId = updated.customerId
                    )
                    queries.insert(subscriber)
                } else {
                    // Rows with no field change are not written.
                    if (existing.msisdn != updated.msisdn ||
                        existing.permissions != updated.permissions ||
                        existing.isSelected != updated.isSelected ||
                        existing.isDefault != updated.isDefault ||
                        existing.customerId != updated.customerId) {
                        // A stored row that is neither kind is left as is.
                        when (existing) {
                            is LoadedSubscriber -> queries.update(updated, existing)
                            is NotLoadedSubscriber -> queries.insertSubscriber(
                                _msisdn = updated.msisdn,
                                _permissions = updated.permissions,
                                _isDefault = updated.id == defaultSubscriberId,
                                subscriber_id = updated.id,
                            )
                        }
                    }
                }
            }

            // Removal runs after all inserts and updates; rows whose id is absent from the list
            // are deleted.
            for (existing in existingSubscribers.values) {
                if (existing.id !in subscribersById) {
                    when (existing) {
                        is LoadedSubscriber -> queries.delete(existing)
                        is NotLoadedSubscriber -> queries.deleteById(existing.id)
                    }
                }
            }
        }
    }
}
