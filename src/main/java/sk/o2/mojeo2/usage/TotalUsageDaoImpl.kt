/*
 * Keeps each subscriber's TotalUsage in a SQLDelight table through TotalUsageQueries. save
 * replaces the subscriber's row. observeTotalUsage re-runs the usage query whenever the table
 * changes and emits the mapped row on the IO dispatcher. loadTotalUsage reads it once on the
 * calling thread. Both reads share the private mapper, which turns a row's columns back into a
 * TotalUsage.
 */
package sk.o2.mojeo2.usage

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.usage.db.TotalUsageQueries
import sk.o2.subscriber.SubscriberId

/**
 * Bound as the AppScope implementation of TotalUsageDao.
 */
@ContributesBinding(AppScope::class)
@Inject
public class TotalUsageDaoImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val usageQueries: TotalUsageQueries,
) : TotalUsageDao {

    /**
     * The delete and the insert share one transaction, so observers see the old state or the new
     * one, never a partly written one. A null totalUsage only removes the stored row.
     */
    override fun save(totalUsage: TotalUsage?, subscriberId: SubscriberId) {
        usageQueries.transaction {
            // Deleting first means the insert never meets an earlier row for this subscriber.
            usageQueries.delete(subscriberId)
            if (totalUsage != null) {
                // The model's addOnsPrice goes into the addonPackagePrice column. mapper receives
                // that column by position, so the column order of the usage query must match
                // mapper's parameter order.
                usageQueries.insert(
                    dataBytes = totalUsage.dataBytes,
                    dataPrice = totalUsage.dataPrice,
                    callSeconds = totalUsage.callSeconds,
                    callPrice = totalUsage.callPrice,
                    messagesCount = totalUsage.messagesCount,
                    messagesPrice = totalUsage.messagesPrice,
                    otherCharges = totalUsage.otherCharges,
                    otherChargesPrice = totalUsage.otherChargesPrice,
                    generatedTimestamp = totalUsage.generatedTimestamp,
                    discountOtherPrice = totalUsage.discountOtherPrice,
                    addonPackagePrice = totalUsage.addOnsPrice,
                    dataNonFreeBytes = totalUsage.dataNonFreeBytes,
                    dataNonFreePrice = totalUsage.dataNonFreePrice,
                    voiceNonFreeSeconds = totalUsage.voiceNonFreeSeconds,
                    voiceNonFreePrice = totalUsage.voiceNonFreePrice,
                    smsMmsNonFreeCount = totalUsage.smsMmsNonFreeCount,
                    smsMmsNonFreePrice = totalUsage.smsMmsNonFreePrice,
                    subscriberId = subscriberId,
                )
            }
        }
    }

    /**
     * asFlow re-emits after each change to the queried table, including every save, and
     * mapToOneOrNull emits null when the subscriber has no row.
     */
    override fun observeTotalUsage(subscriberId: SubscriberId): Flow<TotalUsage?> = usageQueries
        .usage(subscriberId, ::mapper).asFlow().mapToOneOrNull(dispatcherProvider.io)

    /**
     * Runs synchronously on the caller's thread. executeAsOneOrNull returns null for no row and
     * throws if the query yields more than one.
     */
    override fun loadTotalUsage(subscriberId: SubscriberId): TotalUsage? = usageQueries
        .usage(subscriberId, ::mapper).executeAsOneOrNull()
}

// Builds a TotalUsage from a query row; the subscriber id column is not part of the model.
private fun mapper(
    dataBytes: Long,
    dataPrice: Double,
    callSeconds: Long,
    callPrice: Double,
    messagesCount: Long,
    messagesPrice: Double,
    otherCharges: List<OtherCharge>,
    otherChargesPrice: Double,
    generatedTimestamp: Long,
    discountOtherPrice: Double,
    addOnsPrice: Double,
    dataNonFreeBytes: Long,
    dataNonFreePrice: Double,
    voiceNonFreeSeconds: Long,
    voiceNonFreePrice: Double,
    smsMmsNonFreeCount: Long,
    smsMmsNonFreePrice: Double,
    subscriberId: SubscriberId,
): TotalUsage = TotalUsage(
    dataBytes,
    dataPrice,
    callSeconds,
    callPrice,
    messagesCount,
    messagesPrice,
    otherCharges,
    otherChargesPrice,
    generatedTimestamp,
    discountOtherPrice,
    addOnsPrice,
    dataNonFreeBytes,
    dataNonFreePrice,
    voiceNonFreeSeconds,
    voiceNonFreePrice,
    smsMmsNonFreeCount,
    smsMmsNonFreePrice,
)
