package sk.o2.mojeo2.draratec.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * hasPendingSetup is never null, while subscriberId may be null.
 */
data class DraraTecInitialSetup(
    val hasPendingSetup: Boolean,
    val subscriberId: SubscriberId?
) {
    class Adapter(
        val subscriberIdAdapter: IdColumnAdapter,
    )
}
