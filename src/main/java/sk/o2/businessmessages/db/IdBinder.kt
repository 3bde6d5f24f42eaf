/*
 * Turns a message id and subscriber id into statement arguments through the query adapters'
 * encoders. With kind 0 they take indices 0 and 1; with any other kind a constant true takes index
 * 0 and both shift up by one.
 */
package sk.o2.businessmessages.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

/**
 * Binds a message id and subscriber id; kind other than 0 also binds the read flag first.
 */
class IdBinder(
  val queries: BusinessMessageQueries,
  val messageId: sk.o2.businessmessages.BusinessMessage.Id,
  val subscriberId: SubscriberId,
  val kind: Int,
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
  	when (this.kind) {
    	0 -> {
        statement.bindString(0, 
                queries.adapter.idAdapter.encode(
                        messageId))
              
        statement.bindString(1, 
                queries.adapter.subscriberIdAdapter.encode(
                        subscriberId))
      }
    	else -> {
        // The flag is always bound as the constant true, so this binder can set it but never clear
        // it.
        statement.bindBoolean(0, true)
              
        statement.bindString(1, 
                queries.adapter.idAdapter.encode(
                        messageId))
              
        statement.bindString(2, 
                queries.adapter.subscriberIdAdapter.encode(
                        subscriberId))
      }
    }
  }
}
