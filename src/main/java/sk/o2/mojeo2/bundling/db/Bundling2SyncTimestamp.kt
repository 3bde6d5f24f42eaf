/*
 * A row for one subscriber's bundling sync time and its optional pending-sync flag, with an
 * adapter for the subscriber id column.
 */
package sk.o2.mojeo2.bundling.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class Bundling2SyncTimestamp(
  public val syncTimestamp: Long,
  public val pendingSync: Boolean?,
  public val subscriberId: SubscriberId,
) {
  public class Adapter(
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
