/*
 * Holds one stored sync timestamp row for a subscriber, plus the adapter that encodes that
 * subscriber's id.
 */
package sk.o2.promocodes.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class PromoCodeSyncTimestamp(
  public val syncTimestamp: Long,
  public val subscriberId: SubscriberId,
) {
  public class Adapter(
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
