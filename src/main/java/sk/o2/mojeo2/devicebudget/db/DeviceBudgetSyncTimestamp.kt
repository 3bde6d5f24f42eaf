package sk.o2.mojeo2.devicebudget.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * A row can exist with a null syncTimestamp, so readers must handle null separately from a missing
 * row.
 */
internal data class DeviceBudgetSyncTimestamp(
  internal val syncTimestamp: kotlin.Long?,
  internal val subscriberId: SubscriberId,
) {
    internal class Adapter(
      internal val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    )
}
