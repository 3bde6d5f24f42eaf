package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * Whether the subscriber's kid SIMs still wait for their initial setup.
 */
data class DraraTecInitialSetup(
    val hasPendingSetup: Boolean,
    val subscriberId: SubscriberId?
) {
    class Adapter(
        val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
    )
}
