package sk.o2.subscriber

import kotlinx.coroutines.flow.Flow

@dev.zacsweers.metro.Inject
class SubscriberDaoImpl(queries: BaseSubscriberQueries<*>) : SubscriberDao {
    // Every loaded subscriber the app builds is of the type the queries store.
    @Suppress("UNCHECKED_CAST")
    private val queries = queries as BaseSubscriberQueries<LoadedSubscriber>

    override fun observeAll(): Flow<List<Subscriber>> {
        return queries.allSubscribersFlow()
    }

    override fun observeById(subscriberId: SubscriberId): Flow<Subscriber?> {
        return queries.subscriberByIdFlow(subscriberId)
    }

    override fun observeSelected(): Flow<Subscriber?> {
        return queries.selectedSubscriberFlow()
    }

    override fun existsById(subscriberId: SubscriberId): Boolean {
        return queries.transaction {
            // id is the table's key, so at most one row matches.
            queries.subscriberById(subscriberId) != null
        }
    }

    override fun getAllSubscribers(): List<Subscriber> {
        return queries.allSubscribers()
    }

    override fun getSubscriberById(id: SubscriberId): Subscriber? {
        return queries.subscriberById(id)
    }

    override fun getSelectedSubscriber(): Subscriber? {
        return queries.selectedSubscriber()
    }

    override fun getDefaultSubscriber(): Subscriber? {
        return queries.defaultSubscriber()
    }

    /**
     * Resets subscriber id to a not-loaded, unselected row and returns the default subscriber's id
     * when the default is not selected yet, so the caller switches to it; the default itself is
     * never reset. Throws when no stored subscriber is the default.
     */
    override fun insertId(id: SubscriberId?): SubscriberId? {
        if (id == null) return null
        return queries.transaction {
            val all = queries.allSubscribers()
            val subscriber = all.firstOrNull { it.id == id }
            val default = all.firstOrNull { it.isDefault } ?: throw IllegalStateException("No default subscriber")
            if (subscriber?.id == default.id) return@transaction null
            if (subscriber != null) {
                queries.deleteById(subscriber.id)
                queries.insert(
                    NotLoadedSubscriber(
                        id = subscriber.id,
                        msisdn = subscriber.msisdn,
                        permissions = subscriber.permissions,
                        isSelected = false,
                        isDefault = false,
                        customerId = subscriber.customerId,
                    ),
                )
            }
            selectDefault(default)
        }
    }

    /**
     * Deletes subscriber id and returns the default subscriber's id when the default is not
     * selected yet, so the caller switches to it; the default itself is never deleted. Throws when
     * no stored subscriber is the default.
     */
    override fun findId(id: SubscriberId?): SubscriberId? {
        if (id == null) return null
        return queries.transaction {
            val default = queries.allSubscribers().firstOrNull { it.isDefault }
                ?: throw IllegalStateException("No default subscriber")
            if (id == default.id) return@transaction null
            queries.deleteById(id)
            selectDefault(default)
        }
    }

    /**
     * Makes the default the selected row; returns its id, or null when it already was selected.
     */
    private fun selectDefault(default: Subscriber): SubscriberId? {
        if (default.isSelected) return null
        queries.setSelected(default.id)
        queries.unselectOthers(default.id)
        return default.id
    }

    /**
     * Makes stored subscribers match the given list in one transaction. A loaded subscriber is
     * stored with all its details; a not-loaded one only changes msisdn, permissions and the
     * default flag of a stored row, whose details stay. selectedId, when given, becomes the only
     * selected row; null leaves the stored selection as it is.
     */
    override fun updateSubscribers(subscribers: List<Subscriber>, selectedId: SubscriberId?) {
        // Duplicate ids in the list keep the last entry for the removal check.
        val subscribersById = subscribers.associateBy { it.id }
        return queries.transaction {
            // Calls this DAO's getAllSubscribers, read inside the same transaction as the writes.
            val existingSubscribers = getAllSubscribers().associateBy { it.id }

            for (updated in subscribers) {
                val existing = existingSubscribers[updated.id]
                when {
                    existing == null -> when (updated) {
                        is LoadedSubscriber -> queries.insertLoaded(updated)
                        else -> queries.insert(
                            NotLoadedSubscriber(
                                id = updated.id,
                                msisdn = updated.msisdn,
                                permissions = updated.permissions,
                                isSelected = updated.isSelected,
                                isDefault = updated.isDefault,
                                customerId = updated.customerId,
                            ),
                        )
                    }
                    // Rows with no field change are not written.
                    updated is LoadedSubscriber -> if (existing != updated) {
                        queries.update(existing, updated)
                    }
                    existing.msisdn != updated.msisdn ||
                        existing.permissions != updated.permissions ||
                        existing.isDefault != updated.isDefault ->
                        queries.updateSubscriber(
                            msisdn = updated.msisdn,
                            permissions = updated.permissions,
                            isDefault = updated.isDefault,
                            id = updated.id,
                        )
                }
            }

            // Removal runs after all inserts and updates; rows whose id is absent from the list
            // are deleted.
            for (existing in existingSubscribers.values) {
                if (existing.id !in subscribersById) {
                    queries.deleteById(existing.id)
                }
            }

            if (selectedId != null && selectedId in subscribersById) {
                queries.setSelected(selectedId)
                queries.unselectOthers(selectedId)
            }
        }
    }
}
