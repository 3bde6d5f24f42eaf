/*
 * Reads and writes, through the generated queries, the time each subscriber's promo codes were
 * last synced; a read returns a single value or none.
 */
package sk.o2.promocodes

import dev.zacsweers.metro.Inject
import sk.o2.promocodes.db.PromoCodeSyncTimestampQueries
import sk.o2.subscriber.SubscriberId

@Inject
public class PromoCodeSyncTimestampDao public constructor(
  syncTimestampQueries: PromoCodeSyncTimestampQueries,
) {
  private val syncTimestampQueries: PromoCodeSyncTimestampQueries = syncTimestampQueries

  /**
   * Null when the subscriber's promo codes were never synced.
   */
  public fun selectTimestampBySubscriber(subscriberId: SubscriberId): Long? =
    syncTimestampQueries.syncTimestamp(subscriberId).executeAsOneOrNull()

  /**
   * The save query takes the timestamp before the subscriber id.
   */
  public fun save(subscriberId: SubscriberId, timestamp: Long) {
    syncTimestampQueries.save(timestamp, subscriberId)
  }
}
