/*
 * Row of deviceBudgetSyncTimestamp: a nullable sync time per subscriber, whose id column needs the
 * converter held in Adapter.
 */
package sk.o2.mojeo2.devicebudget.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

data class DeviceBudgetSyncTimestamp(
  val syncTimestamp: kotlin.Long?,
  val subscriberId: SubscriberId,
) {
    class Adapter(
      val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    )
}
