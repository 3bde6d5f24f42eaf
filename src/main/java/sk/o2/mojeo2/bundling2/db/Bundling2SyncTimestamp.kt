/*
 * Holds a subscriber's sync timestamp and optional pending-sync value, with an adapter for the
 * subscriber id column.
 */
package sk.o2.mojeo2.bundling2.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

internal data class Bundling2SyncTimestamp(
  public val syncTimestamp: Long,
  public val pendingSync: Long?,
  public val subscriberId: SubscriberId,
) {
  internal class Adapter(
    public val idColumnAdapter: IdColumnAdapter<SubscriberId>,
  )
}
