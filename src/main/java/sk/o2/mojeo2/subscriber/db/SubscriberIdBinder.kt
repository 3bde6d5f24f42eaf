/*
 * Binds one subscriber id to a prepared statement: the id is encoded by the subscriber id adapter
 * and set as a string at parameter 0. Every kind value, whether 0, 1 or any other, binds it the
 * same way.
 */
package sk.o2.mojeo2.subscriber.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

internal class SubscriberIdBinder(
  private val queries: SubscriberQueries,
  private val subscriberId: SubscriberId,
  private val kind: Int,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(stmt: SqlPreparedStatement) {
      when (kind) {
      0 -> {
              stmt.bindString(0, queries.SubscriberAdapter.idAdapter.encode(subscriberId))
          }
      1 -> {
              stmt.bindString(0, queries.SubscriberAdapter.idAdapter.encode(subscriberId))
          }
      else -> {
              stmt.bindString(0, queries.SubscriberAdapter.idAdapter.encode(subscriberId))
          }
      }
  }
}
