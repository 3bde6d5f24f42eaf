package sk.o2.mojeo2.evdera.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class EvdeRaSyncTimestamp(
  val syncTimestamp: Long,
  val subscriberId: SubscriberId,
) {
  /**
   * Converts SubscriberId to the String stored in the column.
   */
  public class Adapter(
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId, String>,
  )
}
