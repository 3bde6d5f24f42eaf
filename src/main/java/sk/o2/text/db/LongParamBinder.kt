/*
 * Binds a nullable Long as the first statement parameter, so a null value binds SQL NULL.
 */
package sk.o2.text.db

import app.cash.sqldelight.db.SqlPreparedStatement

public class LongParamBinder(
  private val kind: Int,
  public val value: Long?,
) : Function1<Any, Unit> {
  public override operator fun invoke(rawStatement: Any) {
    val statement = rawStatement as SqlPreparedStatement
    when (kind) {
      // Every kind binds the same way.
      0 -> statement.bindLong(0, value)
      else -> statement.bindLong(0, value)
    }
  }
}
