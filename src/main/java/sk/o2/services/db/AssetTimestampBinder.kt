/*
 * Binds a timestamp at index 0 and the subscriber id, encoded by the timestamp queries' id
 * adapter, at index 1 of a prepared SQLDelight statement. Both caseIndex branches bind the same
 * values in the same order.
 */
package sk.o2.services.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

class AssetTimestampBinder(private val timestamp: String, private val queries: ServicesAssetUpdateTimestampQueries, private val subscriberId: SubscriberId, private val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(query: Any?): Any? {
    val stmt: SqlPreparedStatement = query as SqlPreparedStatement
    return when (caseIndex) {
      0 -> {
        stmt.bindString(0, timestamp)
        stmt.bindString(1, queries.ServicesAssetUpdateTimestampAdapter.idAdapter.encode(subscriberId))
      }
      else -> {
        stmt.bindString(0, timestamp)
        stmt.bindString(1, queries.ServicesAssetUpdateTimestampAdapter.idAdapter.encode(subscriberId))
      }
    }
  }
}
