package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Category table access. Column encoding goes through adapter, and transactions come from
 * TransacterImpl.
 */
class MultiSimCategoryQueries(
  driver: SqlDriver,
  val adapter: MultiSimCategory.Adapter
) : TransacterImpl(driver) {

  inner class MultiSimCategoryByIdQuery<out T : Any> protected constructor() : Query<T>(null) {
    override fun <R> execute(function: (SqlCursor) -> QueryResult<R>):QueryResult<R> = throw NullPointerException()

    override fun d(listener: app.cash.sqldelight.coroutines.a_2):Unit = throw NullPointerException()

    override fun e(listener: Query.Listener):Unit = throw NullPointerException()

    /**
     * The label names the source file and the statement: multiSimCategoryById.
     */
    override fun toString():String = "MultiSimCategory.sq:multiSimCategoryById"
  }
}
