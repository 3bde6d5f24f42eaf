/*
 * Runs the SQL for the serviceDetails table: reading all rows, checking which ids exist, clearing
 * the table and inserting one row. Typed values pass through the column adapters in
 * ServiceDetailsAdapter on the way in and on the way out. Every write calls notifyQueries with the
 * table name, and every read listens on that same name, so a write makes live queries over the
 * table re-run.
 */
package sk.o2.servicedetails.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.servicedetails.ServiceDetails.ProductClass
import sk.o2.servicedetails.ServiceTerm
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceRemoteId
import sk.o2.url.Url

public class ServiceDetailsQueries(
  driver: SqlDriver,
  public val ServiceDetailsAdapter: ServiceDetails.Adapter,
) : TransacterImpl(driver) {
  /**
   * Returns those of the given ids that have a stored row, decoded back through serviceIdAdapter.
   * Ids with no row are simply absent, and the !! assumes the id column is never NULL.
   */
  public fun existingServiceIds(ids: Collection<ServiceRemoteId>): Query<ServiceRemoteId> =
      ExistingServiceIdsQuery(ids) { cursor ->
    ServiceDetailsAdapter.serviceIdAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * Every stored row, with the columns in table order.
   */
  public fun <T : Any> serviceDetails(mapper: (
    id: ServiceRemoteId,
    name: String,
    longName: String,
    resetId: ServiceRemoteId?,
    resetAction: ServiceAction?,
    hasUnlimitedFu: Boolean?,
    serviceTerms: List<ServiceTerm>?,
    googlePlayLink: Url?,
    productClass: ProductClass?,
    additionalActivationText: String?,
    additionalDeactivationText: String?,
    additionalActiveText: String?,
    uiCategoryId: ServiceUiCategoryId?,
    overridingActivationText: String?,
  ) -> T): Query<T> = Query(-1_529_101_840, arrayOf("serviceDetails"), driver, "ServiceDetails.sq",
      "serviceDetails", """
      |SELECT id, name, longName, resetId, resetAction, hasUnlimitedFu, serviceTerms, googlePlayLink, productClass,
      |additionalActivationText, additionalDeactivationText, additionalActiveText, uiCategoryId, overridingActivationText
      |FROM serviceDetails
      """.trimMargin()) { cursor ->
    mapper(
      ServiceDetailsAdapter.serviceIdAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)?.let { ServiceDetailsAdapter.resetIdAdapter.decode(it) },
      cursor.getString(4)?.let { ServiceDetailsAdapter.resetActionAdapter.decode(it) },
      cursor.getBoolean(5),
      cursor.getString(6)?.let { ServiceDetailsAdapter.serviceTermsAdapter.decode(it) },
      cursor.getString(7)?.let { ServiceDetailsAdapter.googlePlayLinkAdapter.decode(it) },
      cursor.getString(8)?.let { ServiceDetailsAdapter.productClassAdapter.decode(it) },
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12)?.let { ServiceDetailsAdapter.uiCategoryIdAdapter.decode(it) },
      cursor.getString(13),
    )
  }

  public fun deleteAll() {
    // The trailing 0 is the parameter count; no binder is passed because the statement has no
    // parameters.
    driver.execute(-456715816, "DELETE FROM serviceDetails", 0)
    // Inside a transaction, TransacterImpl holds this notification until commit, so a
    // delete-then-insert refill reaches listeners only after the whole refill.
    notifyQueries(-456715816) { emit ->
      emit("serviceDetails")
    }
  }

  public fun insert(
    id: ServiceRemoteId,
    name: String,
    longName: String,
    resetId: ServiceRemoteId?,
    resetAction: ServiceAction?,
    hasUnlimitedFu: Boolean?,
    serviceTerms: List<ServiceTerm>?,
    googlePlayLink: Url?,
    productClass: ProductClass?,
    additionalActivationText: String?,
    additionalDeactivationText: String?,
    additionalActiveText: String?,
    uiCategoryId: ServiceUiCategoryId?,
    overridingActivationText: String?,
  ) {
    // ServiceDetailsInsertBinder binds the fourteen parameters in column order, and this count
    // must match both the number of ? placeholders and the binder's indices.
    driver.execute(1034201634,
        "INSERT INTO serviceDetails(id, name, longName, resetId, resetAction, hasUnlimitedFu, serviceTerms, googlePlayLink, productClass, additionalActivationText, additionalDeactivationText, additionalActiveText, uiCategoryId, overridingActivationText) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        14, ServiceDetailsInsertBinder(this, id, name, longName, resetId, resetAction, hasUnlimitedFu,
        serviceTerms, googlePlayLink, productClass, additionalActivationText, additionalDeactivationText,
        additionalActiveText, uiCategoryId, overridingActivationText))
    notifyQueries(1034201634) { emit ->
      emit("serviceDetails")
    }
  }

  /**
   * Written as its own Query subclass because its SQL text depends on how many ids are passed, so
   * it can't be one fixed statement.
   */
  public inner class ExistingServiceIdsQuery<out T : Any>(
    public val ids: Collection<ServiceRemoteId>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // For three ids this yields "(?,?,?)", one placeholder per id.
      val argItm = createArguments(count = ids.size)
      // The identifier is null, so the driver doesn't cache this statement, whose text changes
      // with ids.size.
      return driver.executeQuery(null, "SELECT id FROM serviceDetails WHERE id IN $argItm", mapper,
          ids.size) {
        // Binding follows the collection's iteration order, and index counts up from 0 to match
        // the placeholders from left to right.
        var index = 0
        for (id in ids) {
          bindString(index, ServiceDetailsAdapter.serviceIdAdapter.encode(id))
          index++
        }
      }
    }

    /**
     * Because it listens on the serviceDetails table, any insert or deleteAll notifies whoever
     * holds this query.
     */
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("serviceDetails", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("serviceDetails", listener = listener)
    }

    public override fun toString(): String = "ServiceDetails.sq:existingServiceIds"
  }
}
