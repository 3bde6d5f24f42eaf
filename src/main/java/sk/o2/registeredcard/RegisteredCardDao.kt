/*
 * Reads and writes a subscriber's single registered card through generated queries. Observers get
 * a flow that re-emits whenever the queried tables change, while one-shot callers load the card
 * once; both reads run on the default dispatcher. Storing always deletes the old row first, inside
 * a transaction, so the card is replaced or cleared as one step.
 */
package sk.o2.registeredcard

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.registeredcard.db.RegisteredCardQueries
import sk.o2.subscriber.SubscriberId

@Inject
class RegisteredCardDao(
    val registeredCardQueries: RegisteredCardQueries,
    val dispatcherProvider: DispatcherProvider
) {
    /**
     * Emits null when the subscriber has no card row, and emits again after each change to the
     * queried tables.
     */
    fun registeredCard(subscriberId: SubscriberId): Flow<RegisteredCard?> =
        registeredCardQueries.registeredCardQuery(subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.default)

    /**
     * Runs the same query once on the default dispatcher instead of the caller's.
     */
    suspend fun loadRegisteredCard(subscriberId: SubscriberId): RegisteredCard? = withContext(dispatcherProvider.default) {
        registeredCardQueries.registeredCardQuery(subscriberId, ::mapper).executeAsOneOrNull()
    }

    /**
     * When the subscriber's card was last synced, or null when no card is stored.
     */
    fun lastSyncTimestamp(subscriberId: SubscriberId): Long? =
        registeredCardQueries.syncTimestampQuery(subscriberId).executeAsOneOrNull()

    /**
     * Replaces the subscriber's stored card; a null card removes it.
     */
    fun storeRegisteredCard(
        subscriberId: SubscriberId,
        registeredCard: RegisteredCard?,
        lastUpdateTimestamp: Long,
    ) {
        // Unlike the two reads above, this runs on the caller's thread.
        registeredCardQueries.transaction {
            // Deleting first clears the card when registeredCard is null, and the transaction
            // commits the delete and insert together.
            registeredCardQueries.deleteRegisteredCard(subscriberId)
            if (registeredCard != null) {
                registeredCardQueries.upsertRegisteredCard(
                    id = registeredCard.id,
                    number = registeredCard.number,
                    consent = registeredCard.consent,
                    syncTimestampMillis = lastUpdateTimestamp,
                    subscriberId = subscriberId,
                )
            }
        }
    }
}

/**
 * Row mapper shared by both card reads, copying the columns straight into RegisteredCard.
 */
private fun mapper(
    id: Long,
    number: String,
    consent: String?
): RegisteredCard = RegisteredCard(
    id = id,
    number = number,
    consent = consent
)
