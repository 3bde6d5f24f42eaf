/*
 * Binds the parameters of one of two inserts: a business message (kind 0) or bundling tier details
 * (kind 1). The public constructors fix the kind and pack their arguments into shared, loosely
 * typed fields. invoke then casts them back and encodes them with the matching adapters.
 */
package sk.o2.businessmessages.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingTierDetailsQueries
import sk.o2.subscriber.SubscriberId

/**
 * Binds insert parameters: kind 0 for a business message, kind 1 for bundling tier details.
 */
class StatementBinder private constructor(
  val kind: Int,
  val queries: TransacterImpl,
  val firstValue: Any?,
  val secondValue: Comparable<*>?,
  val title: String,
  val body: String,
  val timestamp: Long,
  val link: Any?,
  val tags: Any?,
  val subscriberId: Any?,
) : (SqlPreparedStatement) -> Unit {
  /**
   * The fields map directly here: id goes to firstValue, category to secondValue, `when` to
   * timestamp and actions to tags.
   */
  constructor(
    queries: BusinessMessageQueries,
    id: sk.o2.businessmessages.BusinessMessage.Id,
    category: sk.o2.businessmessages.BusinessMessage.Category,
    title: String,
    body: String,
    `when`: Long,
    link: String?,
    actions: List<Any?>?,
    subscriberId: SubscriberId,
  ) : this(0, queries, id, category, title, body, `when`, link, actions, subscriberId)

  /**
   * Here the fields are reused under other names: bundleId goes to firstValue, discount to
   * secondValue, tierId to title, tierTitle to body, currentUsage to link, sharedData to tags and
   * roamingData to subscriberId.
   */
  constructor(
    queries: BundlingTierDetailsQueries,
    tierId: String,
    tierTitle: String,
    `when`: Long,
    bundleId: Int?,
    discount: Int?,
    currentUsage: Double?,
    sharedData: Bundling.TierDetails.SharedData?,
    roamingData: Bundling.TierDetails.RoamingData?,
  ) : this(1, queries, bundleId, discount, tierId, tierTitle, `when`, currentUsage, sharedData,
      roamingData)

  override fun invoke(statement: SqlPreparedStatement) {
  	when (this.kind) {
    	0 -> {
        queries as BusinessMessageQueries
        statement.bindString(0, queries.adapter.idAdapter.encode(firstValue as sk.o2.businessmessages.BusinessMessage.Id))
              
        statement.bindString(1, queries.adapter.categoryAdapter.encode(secondValue as sk.o2.businessmessages.BusinessMessage.Category))
              
        statement.bindString(2, title)
              
        statement.bindString(3, body)
              
        statement.bindLong(4, timestamp)
              
        statement.bindString(5, link as String?)
              
        statement.bindString(6, (tags as List<sk.o2.businessmessages.BusinessMessage.Action>?)?.let { queries.adapter.actionsAdapter.encode(it) })
        // Every new message is inserted with the flag at index 7 set to false.
        statement.bindBoolean(7, false)
        
        statement.bindString(8, queries.adapter.subscriberIdAdapter.encode(subscriberId as SubscriberId))
      }
    	else -> {
        queries as BundlingTierDetailsQueries
        // The tier id held in title is wrapped in Bundling.TierId so that the tier details id
        // adapter can encode it.
        statement.bindString(0, queries.tierDetailsAdapter.idAdapter.encode(Bundling.TierId(title)))
              
        statement.bindString(1, body)
              
        statement.bindLong(2, timestamp)
              
        // Nullable ints become nullable longs through IntColumnAdapter, so a null bundle id or
        // discount binds as null.
        statement.bindLong(3, (firstValue as Int?)?.let { IntColumnAdapter.encode(it) })
              
        statement.bindLong(4, (secondValue as Int?)?.let { IntColumnAdapter.encode(it) })
              
        statement.bindDouble(5, link as Double?)
              
        statement.bindString(6, (tags as Bundling.TierDetails.SharedData?)?.let { queries.tierDetailsAdapter.sharedDataAdapter.encode(it) })
              
        // The roaming data comes from the field named subscriberId and is encoded only when it is
        // non-null.
        statement.bindString(7, (subscriberId as Bundling.TierDetails.RoamingData?)?.let { queries.tierDetailsAdapter.roamingDataAdapter.encode(it) })
      }
    }
  }
}
