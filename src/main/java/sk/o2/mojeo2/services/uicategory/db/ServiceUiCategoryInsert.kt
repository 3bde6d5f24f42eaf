/*
 * Binds one category's values to the five placeholders of the insert that
 * ServiceUiCategoryQueries.insertServiceUiCategory runs. The id and parentIds are encoded with the
 * adapters held by those same queries.
 */
package sk.o2.mojeo2.services.uicategory.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement

import sk.o2.servicedetails.ServiceUiCategoryId

/**
 * Binds the parameters of a category insert.
 */
class ServiceUiCategoryInsert(
  val queries: ServiceUiCategoryQueries,
  val id: ServiceUiCategoryId,
  val name: String,
  val description: String?,
  val listPriority: Int,
  val parentIds: Set<ServiceUiCategoryId>,
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(0, queries.serviceUiCategoryAdapter.idAdapter.encode(id))
    statement.bindString(1, name)
    // A null description binds SQL NULL into the nullable column.
    statement.bindString(2, description)
    statement.bindLong(3, IntColumnAdapter.encode(listPriority))
    statement.bindString(4, queries.serviceUiCategoryAdapter.parentIdsAdapter.encode(parentIds))
  }
}
