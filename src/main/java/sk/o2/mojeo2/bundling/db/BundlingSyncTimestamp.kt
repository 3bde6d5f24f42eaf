package sk.o2.mojeo2.bundling.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * Row of bundlingSyncTimestamp, where pendingSync may be null (the DAO reads null as false), and
 * Adapter encodes SubscriberId to the bound text.
 */
data class BundlingSyncTimestamp(
  val syncTimestamp: Long,
  val pendingSync: Boolean?,
  val subscriberId: SubscriberId,
) {
  class Adapter(
    val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
