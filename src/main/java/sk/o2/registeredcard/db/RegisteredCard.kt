/*
 * Mirrors one full registeredCard row. Its Adapter supplies the column adapter that turns a
 * SubscriberId into stored text and back.
 */
package sk.o2.registeredcard.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.subscriber.SubscriberId

data class RegisteredCard(
    val id: Long,
    val number: String,
    val consent: String?,
    val syncTimestampMillis: Long,
    val subscriberId: SubscriberId,
) {
    class Adapter(val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>)
}
