/*
 * Binds the three parameters of a credit write for one subscriber: the amount at index 0, the
 * nullable timestamp at 1 and the adapter-encoded subscriber id at 2. UPDATE and UPSERT bind
 * identically, so the kind does not change what is bound.
 */
package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

class DraraTecCreditUpdateBinder(
  private val amount: Double,
  private val timestamp: Long?,
  private val queries: DraraTecAdditionalVoiceAndMessagesCreditQueries,
  private val subscriberId: SubscriberId,
  private val kind: Kind
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    when (kind) {
      Kind.UPDATE -> {
      statement.bindDouble(0, amount)
      // A null timestamp binds SQL NULL.
      statement.bindLong(1, timestamp)
      statement.bindString(2,
          queries.creditAdapter.subscriberIdAdapter.encode(subscriberId))
    }
      Kind.UPSERT -> {
      statement.bindDouble(0, amount)
      statement.bindLong(1, timestamp)
      statement.bindString(2,
          queries.creditAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    }
  }

  enum class Kind {
    UPDATE,
    UPSERT
  }
}
