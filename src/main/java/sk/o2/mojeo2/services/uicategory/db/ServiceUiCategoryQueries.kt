/*
 * Runs the insert and the select on the serviceUiCategory table through a SqlDriver. Writes bind
 * values through ServiceUiCategoryInsert and then notify on the table name, so live select queries
 * re-run. Reads decode each row with the same adapter pair used on write, so both sides must stay
 * in step.
 */
package sk.o2.mojeo2.services.uicategory.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

import sk.o2.servicedetails.ServiceUiCategoryId

public class ServiceUiCategoryQueries(
  driver: SqlDriver,
  public val serviceUiCategoryAdapter: ServiceUiCategory.Adapter,
) : TransacterImpl(driver) {
  public fun insertServiceUiCategory(
    id: ServiceUiCategoryId,
    name: String,
    description: String?,
    listPriority: Int,
    parentIds: Set<ServiceUiCategoryId>,
  ) {
    // A row whose id already exists is replaced, so a later sync refreshes the stored category.
    driver.execute(null, """
        |INSERT OR REPLACE INTO serviceUiCategory(id, name, description, listPriority, parentIds)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5,
          ServiceUiCategoryInsert(
            queries = this@ServiceUiCategoryQueries,
            id = id,
      name = name,
      description = description,
      listPriority = listPriority,
      parentIds = parentIds
    )
        )
    // Emitting the table name wakes each Query registered for serviceUiCategory, such as
    // serviceUiCategories, to read the table again.
    notifyQueries(-1_959_153_889) { emit ->
      emit("serviceUiCategory")
    }
  }

  public fun serviceUiCategories(): Query<ServiceUiCategory> = serviceUiCategories { id, name, description, listPriority, parentIds ->
    ServiceUiCategory(
      id,
      name,
      description,
      listPriority,
      parentIds
    )
  }

  /**
   * Cursor indices follow the column order in the schema. listPriority comes back as Long and is
   * narrowed to Int, and each !! relies on a NOT NULL column.
   */
  public fun <T : Any> serviceUiCategories(mapper: (
    id: ServiceUiCategoryId,
    name: String,
    description: String?,
    listPriority: Int,
    parentIds: Set<ServiceUiCategoryId>,
  ) -> T): Query<T> = Query(-1_419_665_023, arrayOf("serviceUiCategory"), driver, "ServiceUiCategoryQueries.sq", "serviceUiCategories", """
  |SELECT *
  |FROM serviceUiCategory
  """.trimMargin()) { cursor ->
    mapper(
      serviceUiCategoryAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getLong(3)!!.toInt(),
      serviceUiCategoryAdapter.parentIdsAdapter.decode(cursor.getString(4)!!)
    )
  }
}
