/*
 * Reads and writes rows of the tariffDetails table through a SqlDriver, converting each column
 * between its stored text, integer or real form and the domain types with the codecs held in
 * adapter. Each of the three read methods builds a Query whose cursor lambda reads columns by
 * index and passes the decoded values, in SELECT order, to a mapper supplied by the caller.
 * insertOrReplace binds the same columns in the same order. Every read query registers its
 * listeners under the key "tariffDetails", and insertOrReplace emits that key after writing, so
 * each observed query is told to re-run whenever a row is stored.
 */
package sk.o2.mojeo2.tariffdetails.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.mojeo2.tariffdetails.TariffType
import sk.o2.tariff.TariffId
import sk.o2.url.Url

@Suppress(
  "NAME_SHADOWING",
  "REDUNDANT_PROJECTION",
)
/**
 * Extends TransacterImpl so callers can group several insertOrReplace calls in one transaction.
 * adapter must supply a codec for every non-primitive column. The same codec encodes on write and
 * decodes on read, so a value comes back unchanged only if each encode/decode pair round-trips.
 */
public class TariffDetailsQueries(
  driver: SqlDriver,
  public val adapter: TariffDetails.Adapter,
) : TransacterImpl(driver) {
  /**
   * Looks up one tariff by id. Cursor index n is the nth column of the SELECT in
   * TariffDetailsByIdQuery, so reordering either side shifts values into the wrong mapper
   * parameters. id, type, title and priority are asserted with !!, so a NULL in any of them throws
   * NullPointerException while mapping. The other columns go through ?.let, so their adapters only
   * see non-null text and a NULL reaches the mapper as null. priority and
   * includedSubscriptionSlots are read as Long and converted to Int; for example, a stored 3L
   * becomes 3.
   */
  public fun <RowT : Any> tariffDetailsById(id: TariffId,
      mapper: (
    id: TariffId,
    type: TariffType,
    title: String,
    shortTitle: String?,
    priority: Int,
    groupId: TariffGroupId?,
    recurringCharge: sk.o2.mojeo2.tariffdetails.TariffDetails.RecurringCharge?,
    sellingPoints: List<sk.o2.mojeo2.tariffdetails.TariffDetails.UniqueSellingPoint>?,
    migrationEShopUrl: Url?,
    includedSubscriptionSlots: Int?,
    eligibleProducts: List<FullTariffDetails.EligibleProduct>?,
    additionalData: FullTariffDetails.AdditionalData?,
    seoId: FullTariffDetails.SeoId?,
    onboardingOneTimeFee: Double?,
    subscriberType: FullTariffDetails.SubscriberType?,
    availability: List<sk.o2.mojeo2.tariffdetails.TariffDetails.Availability>?,
    multiSimSlots: List<FullTariffDetails.MultiSimSlot>?,
  ) -> RowT): Query<RowT> = TariffDetailsByIdQuery(id) { cursor ->
    mapper(
      adapter.idAdapter.decode(cursor.getString(0)!!),
      adapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!,
      cursor.getString(3),
      IntColumnAdapter.decode(cursor.getLong(4)!!),
      cursor.getString(5)?.let { adapter.groupIdAdapter.decode(it) },
      cursor.getString(6)?.let { adapter.recurringChargeAdapter.decode(it) },
      cursor.getString(7)?.let { adapter.sellingPointsAdapter.decode(it) },
      cursor.getString(8)?.let { adapter.migrationUrlAdapter.decode(it) },
      cursor.getLong(9)?.let { IntColumnAdapter.decode(it) },
      cursor.getString(10)?.let { adapter.eligibleProductsAdapter.decode(it) },
      cursor.getString(11)?.let { adapter.additionalDataAdapter.decode(it) },
      cursor.getString(12)?.let { adapter.seoIdAdapter.decode(it) },
      cursor.getDouble(13),
      cursor.getString(14)?.let { adapter.subscriberTypeAdapter.decode(it) },
      cursor.getString(15)?.let { adapter.availabilityAdapter.decode(it) },
      cursor.getString(16)?.let { adapter.multiSimSlotsAdapter.decode(it) },
    )
  }

  /**
   * Decodes the same way as tariffDetailsById, but without the type column, so every index is one
   * lower. title is read from index 1, priority from 3, onboardingOneTimeFee from 12 and
   * multiSimSlots from 15. The mapper takes no type because TariffsDetailsByTypeQuery supplies the
   * filter value itself.
   */
  public fun <RowT : Any> tariffsDetailsByType(mapper: (
    id: TariffId,
    title: String,
    shortTitle: String?,
    priority: Int,
    groupId: TariffGroupId?,
    recurringCharge: sk.o2.mojeo2.tariffdetails.TariffDetails.RecurringCharge?,
    sellingPoints: List<sk.o2.mojeo2.tariffdetails.TariffDetails.UniqueSellingPoint>?,
    migrationEShopUrl: Url?,
    includedSubscriptionSlots: Int?,
    eligibleProducts: List<FullTariffDetails.EligibleProduct>?,
    additionalData: FullTariffDetails.AdditionalData?,
    seoId: FullTariffDetails.SeoId?,
    onboardingOneTimeFee: Double?,
    subscriberType: FullTariffDetails.SubscriberType?,
    availability: List<sk.o2.mojeo2.tariffdetails.TariffDetails.Availability>?,
    multiSimSlots: List<FullTariffDetails.MultiSimSlot>?,
  ) -> RowT): Query<RowT> = TariffsDetailsByTypeQuery { cursor ->
    mapper(
      adapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2),
      IntColumnAdapter.decode(cursor.getLong(3)!!),
      cursor.getString(4)?.let { adapter.groupIdAdapter.decode(it) },
      cursor.getString(5)?.let { adapter.recurringChargeAdapter.decode(it) },
      cursor.getString(6)?.let { adapter.sellingPointsAdapter.decode(it) },
      cursor.getString(7)?.let { adapter.migrationUrlAdapter.decode(it) },
      cursor.getLong(8)?.let { IntColumnAdapter.decode(it) },
      cursor.getString(9)?.let { adapter.eligibleProductsAdapter.decode(it) },
      cursor.getString(10)?.let { adapter.additionalDataAdapter.decode(it) },
      cursor.getString(11)?.let { adapter.seoIdAdapter.decode(it) },
      cursor.getDouble(12),
      cursor.getString(13)?.let { adapter.subscriberTypeAdapter.decode(it) },
      cursor.getString(14)?.let { adapter.availabilityAdapter.decode(it) },
      cursor.getString(15)?.let { adapter.multiSimSlotsAdapter.decode(it) },
    )
  }

  /**
   * Every stored tariff, both types. Same columns and mapper order as tariffDetailsById.
   */
  public fun <RowT : Any> tariffsDetails(mapper: (
    id: TariffId,
    type: TariffType,
    title: String,
    shortTitle: String?,
    priority: Int,
    groupId: TariffGroupId?,
    recurringCharge: sk.o2.mojeo2.tariffdetails.TariffDetails.RecurringCharge?,
    sellingPoints: List<sk.o2.mojeo2.tariffdetails.TariffDetails.UniqueSellingPoint>?,
    migrationEShopUrl: Url?,
    includedSubscriptionSlots: Int?,
    eligibleProducts: List<FullTariffDetails.EligibleProduct>?,
    additionalData: FullTariffDetails.AdditionalData?,
    seoId: FullTariffDetails.SeoId?,
    onboardingOneTimeFee: Double?,
    subscriberType: FullTariffDetails.SubscriberType?,
    availability: List<sk.o2.mojeo2.tariffdetails.TariffDetails.Availability>?,
    multiSimSlots: List<FullTariffDetails.MultiSimSlot>?,
  ) -> RowT): Query<RowT> = Query(1513237404, arrayOf("tariffDetails"), driver, "TariffDetails.sq",
      "tariffsDetails", """
  |SELECT id, type, title, shortTitle, priority, groupId, recurringCharge, sellingPoints, migrationEShopUrl,
  |includedSubscriptionSlots, eligibleProducts, additionalData, seoId, onboardingOneTimeFee, subscriberType,
  |availability, multiSimSlots
  |FROM tariffDetails
  """.trimMargin()) { cursor ->
    mapper(
      adapter.idAdapter.decode(cursor.getString(0)!!),
      adapter.typeAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!,
      cursor.getString(3),
      IntColumnAdapter.decode(cursor.getLong(4)!!),
      cursor.getString(5)?.let { adapter.groupIdAdapter.decode(it) },
      cursor.getString(6)?.let { adapter.recurringChargeAdapter.decode(it) },
      cursor.getString(7)?.let { adapter.sellingPointsAdapter.decode(it) },
      cursor.getString(8)?.let { adapter.migrationUrlAdapter.decode(it) },
      cursor.getLong(9)?.let { IntColumnAdapter.decode(it) },
      cursor.getString(10)?.let { adapter.eligibleProductsAdapter.decode(it) },
      cursor.getString(11)?.let { adapter.additionalDataAdapter.decode(it) },
      cursor.getString(12)?.let { adapter.seoIdAdapter.decode(it) },
      cursor.getDouble(13),
      cursor.getString(14)?.let { adapter.subscriberTypeAdapter.decode(it) },
      cursor.getString(15)?.let { adapter.availabilityAdapter.decode(it) },
      cursor.getString(16)?.let { adapter.multiSimSlotsAdapter.decode(it) },
    )
  }

  /**
   * Writes one whole row. With INSERT OR REPLACE, a row that clashes with a stored one on a
   * uniqueness constraint replaces it rather than failing. All 17 columns come from the arguments,
   * so a null argument clears that column instead of keeping the old value.
   */
  public fun insertOrReplace(
    id: TariffId,
    type: TariffType,
    title: String,
    shortTitle: String?,
    priority: Int,
    groupId: TariffGroupId?,
    recurringCharge: sk.o2.mojeo2.tariffdetails.TariffDetails.RecurringCharge?,
    sellingPoints: List<sk.o2.mojeo2.tariffdetails.TariffDetails.UniqueSellingPoint>?,
    migrationEShopUrl: Url?,
    includedSubscriptionSlots: Int?,
    eligibleProducts: List<FullTariffDetails.EligibleProduct>?,
    additionalData: FullTariffDetails.AdditionalData?,
    seoId: FullTariffDetails.SeoId?,
    onboardingOneTimeFee: Double?,
    subscriberType: FullTariffDetails.SubscriberType?,
    availability: List<sk.o2.mojeo2.tariffdetails.TariffDetails.Availability>?,
    multiSimSlots: List<FullTariffDetails.MultiSimSlot>?,
  ) {
    // The 17 placeholders are bound by zero-based index in the order of the column list. The count
    // passed after the SQL is the number of ? marks. The same identifier is passed to
    // notifyQueries below.
    driver.execute(-2031044340, """
        |INSERT OR REPLACE INTO tariffDetails(id, type, title, shortTitle, priority, groupId, recurringCharge, sellingPoints,
        |migrationEShopUrl, includedSubscriptionSlots, eligibleProducts, additionalData, seoId,
        |onboardingOneTimeFee, subscriberType, availability, multiSimSlots)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 17) {
          // Optional values are encoded only when present; a null is bound as SQL NULL, which the
          // read mappers turn back into null.
          bindString(0, adapter.idAdapter.encode(id))
      bindString(1, adapter.typeAdapter.encode(type))
      bindString(2, title)
      bindString(3, shortTitle)
      // Widens the Int priority to Long for the integer binding; the readers convert it back to
      // Int.
      bindLong(4, IntColumnAdapter.encode(priority))
      bindString(5, groupId?.let { adapter.groupIdAdapter.encode(it) })
      bindString(6, recurringCharge?.let { adapter.recurringChargeAdapter.encode(it) })
      bindString(7, sellingPoints?.let { adapter.sellingPointsAdapter.encode(it) })
      bindString(8, migrationEShopUrl?.let { adapter.migrationUrlAdapter.encode(it) })
      bindLong(9, includedSubscriptionSlots?.let { IntColumnAdapter.encode(it) })
      bindString(10, eligibleProducts?.let { adapter.eligibleProductsAdapter.encode(it) })
      bindString(11, additionalData?.let { adapter.additionalDataAdapter.encode(it) })
      bindString(12, seoId?.let { adapter.seoIdAdapter.encode(it) })
      // The fee has no adapter: it is bound as a plain double or NULL and read back with
      // getDouble.
      bindDouble(13, onboardingOneTimeFee)
      bindString(14, subscriberType?.let { adapter.subscriberTypeAdapter.encode(it) })
      bindString(15, availability?.let { adapter.availabilityAdapter.encode(it) })
      bindString(16, multiSimSlots?.let { adapter.multiSimSlotsAdapter.encode(it) })
        }
    // Runs after the write, so listeners re-query data that already holds the new row. The emitted
    // key must match the "tariffDetails" key used in every addListener, or observers of the read
    // queries are not told about the change.
    notifyQueries(-2031044340) { emit ->
      emit("tariffDetails")
    }
  }

  /**
   * Declared inner so it can use the outer driver and adapter. It keeps the id to bind, and
   * execute runs the statement again each time the query is executed, for example after a listener
   * is notified.
   */
  public inner class TariffDetailsByIdQuery<out T : Any>(
    public val id: TariffId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on the same table key that insertOrReplace notifies, so a write to any row, not only
     * this id, signals this query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("tariffDetails", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("tariffDetails", listener = listener)
    }

    /**
     * LIMIT 1 caps the result at one row; an unknown id gives an empty cursor rather than an
     * error.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(640990711, """
    |SELECT id, type, title, shortTitle, priority, groupId, recurringCharge, sellingPoints, migrationEShopUrl,
    |includedSubscriptionSlots, eligibleProducts, additionalData, seoId, onboardingOneTimeFee, subscriberType,
    |availability, multiSimSlots
    |FROM tariffDetails WHERE id=? LIMIT 1
    """.trimMargin(), mapper, 1) {
      // Encodes the id with the same idAdapter that insertOrReplace uses, so the bound text equals
      // what was stored.
      bindString(0, adapter.idAdapter.encode(id))
    }

    override fun toString(): String = "TariffDetails.sq:tariffDetailsById"
  }

  /**
   * Takes only the mapper; the filter value comes from the type property rather than from a
   * constructor argument.
   */
  public inner class TariffsDetailsByTypeQuery<out T : Any>(
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    // The query always filters on full tariffs.
    public val type: TariffType = TariffType.FULL

    /**
     * Uses the same table key as the other queries, so inserting a tariff of any type notifies
     * this query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("tariffDetails", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("tariffDetails", listener = listener)
    }

    /**
     * type is used as a filter but not selected, which is why the mapper's indices run id 0, title
     * 1, and so on.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-190849123, """
    |SELECT id, title, shortTitle, priority, groupId, recurringCharge, sellingPoints, migrationEShopUrl,
    |includedSubscriptionSlots, eligibleProducts, additionalData, seoId, onboardingOneTimeFee, subscriberType,
    |availability, multiSimSlots
    |FROM tariffDetails WHERE type=?
    """.trimMargin(), mapper, 1) {
      // Binds typeAdapter's encoding of the fixed type, which is the same encoding insertOrReplace
      // writes, so only rows stored with type FULL match.
      bindString(0, adapter.typeAdapter.encode(type))
    }

    override fun toString(): String = "TariffDetails.sq:tariffsDetailsByType"
  }
}
