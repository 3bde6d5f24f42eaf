/*
 * Row type for one subscriber's sync timestamp, with an adapter that stores the subscriber id as a
 * string.
 */
package sk.o2.mojeo2.evdera.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class EvdeRaSyncTimestamp(
  val syncTimestamp: Long,
  val subscriberId: SubscriberId,
) {
  public class Adapter(
    public val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
  )
}
