/*
 * Row type of the servicesAssetUpdateTimestamp table, with the adapter for its subscriber id
 * column.
 */
package sk.o2.services.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

data class ServicesAssetUpdateTimestamp (
  val updateTimestamp: String?,
  val subscriberId: SubscriberId
) {
  class Adapter(
    val idAdapter: IdColumnAdapter<SubscriberId>
  )
}
