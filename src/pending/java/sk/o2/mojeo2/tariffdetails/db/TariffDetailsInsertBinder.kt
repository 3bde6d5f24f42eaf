/*
 * Binds the seventeen parameters of a tariffDetails insert, indices 0 to 16, from one tariff's
 * values, so an instance can be used as a function over a SqlPreparedStatement. Typed values are
 * encoded through the column adapters held by the queries object, and integers go through
 * IntColumnAdapter. The index order must match the placeholders of the statement it is used with.
 */
package sk.o2.mojeo2.tariffdetails.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement

import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.mojeo2.tariffdetails.TariffType
import sk.o2.tariff.TariffId
import sk.o2.url.Url

internal class TariffDetailsInsertBinder(
    private val queries: TariffDetailsQueries,
    private val tariffId: TariffId,
    private val tariffType: TariffType,
    private val name: String,
    private val description: String,
    private val sortIndex: Int,
    private val groupId: TariffGroupId?,
    private val recurringCharge: TariffDetails.RecurringCharge?,
    private val sellingPoints: List<Pair<TariffDetails.SellingPoint.Type, String>>?,
    private val url: Url?,
    private val priority: Int?,
    private val features: List<TariffDetails.EligibleProduct>?,
    private val additionalData: FullTariffDetails.AdditionalData?,
    private val seoId: FullTariffDetails.SeoId?,
    private val price: Double?,
    private val subscriberType: FullTariffDetails.SubscriberType?,
    private val tags: List<TariffDetails.Tag>?,
    private val highlights: List<TariffDetails.MultiSimSlot>?,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Read once so every binding below uses the same adapter set.
        val adapter = queries.adapter
        with(statement) {
            bindString(0, adapter.idAdapter.encode(tariffId))
            bindString(1, adapter.typeAdapter.encode(tariffType))
            bindString(2, name)
            bindString(3, description)
            // IntColumnAdapter widens to Long for the INTEGER binding, so a sortIndex of 3 binds
            // as 3L.
            bindLong(4, IntColumnAdapter.encode(sortIndex))
            // From here on, a null value binds SQL NULL and its adapter is never called.
            bindString(5, groupId?.let { adapter.groupIdAdapter.encode(it) })
            bindString(6, recurringCharge?.let { adapter.recurringChargeAdapter.encode(it) })
            bindString(7, sellingPoints?.let { adapter.sellingPointsAdapter.encode(it) })
            bindString(8, url?.let { adapter.migrationUrlAdapter.encode(it) })
            bindLong(9, priority?.let { IntColumnAdapter.encode(it) })
            bindString(10, features?.let { adapter.eligibleProductsAdapter.encode(it) })
            bindString(11, additionalData?.let { adapter.additionalDataAdapter.encode(it) })
            bindString(12, seoId?.let { adapter.seoIdAdapter.encode(it) })
            // The price is a plain nullable Double and needs no adapter.
            bindDouble(13, price)
            bindString(14, subscriberType?.let { adapter.subscriberTypeAdapter.encode(it) })
            // tags is encoded with availabilityAdapter into slot 15, and highlights with
            // multiSimSlotsAdapter into slot 16.
            bindString(15, tags?.let { adapter.availabilityAdapter.encode(it) })
            bindString(16, highlights?.let { adapter.multiSimSlotsAdapter.encode(it) })
        }
    }
}
