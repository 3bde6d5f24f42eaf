package sk.o2.registeredcard.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * Full table row, so each subscriber's sync timestamp sits on its card row.
 */
internal data class RegisteredCard(
    val id: Long,
    val number: String,
    val consent: String?,
    val syncTimestampMillis: Long,
    val subscriberId: SubscriberId,
) {
    /**
     * Supplies the adapter that encodes SubscriberId into the string column.
     */
    class Adapter(val idColumnAdapter: IdColumnAdapter)
}
