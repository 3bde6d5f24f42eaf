/*
 * Binds the eight values of a category row to a prepared statement. It uses the same column order
 * and the same encoding as MultiSimCategoryQueries.insert, through the adapter of the queries
 * object it is given.
 */
package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.multisim.MultiSim.Category.Id
import sk.o2.mojeo2.multisim.MultiSim.Category.MsisdnBehavior
import sk.o2.url.Url

class MultiSimCategoryBinder(
  val queries: MultiSimCategoryQueries,
  val categoryId: String,
  val name: String,
  val description: String,
  val accessibilityLabel: String?,
  val msisdnBehavior: MsisdnBehavior,
  val imageUrl: Url?,
  val activationInstructionsUrl: Url?,
  val priority: Int
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    val adapter = queries.adapter
    // categoryId is held as a raw string and is wrapped in Id only so the id adapter can encode
    // it.
    statement.bindString(0, adapter.id.encode(Id(categoryId)))
    statement.bindString(1, name)
    statement.bindString(2, description)
    statement.bindString(3, accessibilityLabel)
    statement.bindString(4, adapter.msisdnBehavior.encode(msisdnBehavior))
    // A null URL binds SQL NULL without calling the adapter.
    statement.bindString(5, imageUrl?.let(adapter.imageUrl::encode))
    statement.bindString(6, activationInstructionsUrl?.let(adapter.activationInstructionsUrl::encode))
    // priority is widened to a Long, because integer parameters are bound as Long.
    statement.bindLong(7, IntColumnAdapter.encode(priority) as Long?)
  }
}
