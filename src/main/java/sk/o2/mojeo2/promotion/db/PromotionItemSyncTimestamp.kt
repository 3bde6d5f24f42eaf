/*
 * Row type for a subscriber's promotion sync time, plus an adapter that converts the subscriber id
 * column.
 */
package sk.o2.mojeo2.promotion.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class PromotionItemSyncTimestamp(
  public val syncTimestamp: Long,
  public val subscriberId: SubscriberId,
) {
  public class Adapter(
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  ) {
  }
}
