/*
 * Binds the offer id and subscriber id key pair for statements filtered by both, and picks the
 * placeholder layout by variant.
 */
package sk.o2.nbo.db

import app.cash.sqldelight.db.SqlPreparedStatement

import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboId
import sk.o2.subscriber.SubscriberId

class NboSubscriberBinder(
  val queries: NboQueries,
    val nboId: NboId,
    val subscriberId: SubscriberId,
    val variant: Int
) : Function1<SqlPreparedStatement, Unit> {
  public override fun invoke(query: SqlPreparedStatement) {
    // Variant 0 fills three placeholders, with true first and the keys at 1 and 2; variant 1 and
    // any other value bind the keys at 0 and 1.
    when(variant) {
        0 -> {
      query.bindBoolean(0, true)
      query.bindString(1, queries.adapter.idAdapter.encode(nboId))
      query.bindString(2, queries.adapter.subscriberIdAdapter.encode(subscriberId))
        }
        1 -> {
      query.bindString(0, queries.adapter.idAdapter.encode(nboId))
      query.bindString(1, queries.adapter.subscriberIdAdapter.encode(subscriberId))
        }
        else -> {
      query.bindString(0, queries.adapter.idAdapter.encode(nboId))
      query.bindString(1, queries.adapter.subscriberIdAdapter.encode(subscriberId))
        }
    }
  }
}
