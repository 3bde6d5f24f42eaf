/*
 * Stores tariff details in the database and reads them back as flows that emit again whenever the
 * underlying queries change. Reads convert rows through the package's mapper functions, with the
 * mapping run on the IO dispatcher. Writes upsert each tariff inside one transaction. For simple
 * tariffs, the columns that only a full tariff has are filled with null or a fixed default.
 */
package sk.o2.mojeo2.tariffdetails

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.tariffdetails.db.TariffDetailsQueries
import sk.o2.tariff.TariffId

@ContributesBinding(AppScope::class)
@Inject
class TariffDetailsDaoImpl(
    private val tariffDetailsQueries: TariffDetailsQueries,
    private val dispatcherProvider: DispatcherProvider,
) : TariffDetailsDao {

    /**
     * Emits null when no row has this id, and emits a fresh value each time the query results
     * change.
     */
    override fun tariffDetailsById(id: TariffId): Flow<TariffDetails?> {
        return tariffDetailsQueries
            .tariffDetailsById(id, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    /**
     * Converts every row with fullMapper, so each returned row must hold the availability,
     * subscriber type and recurring charge that fullMapper asserts are present.
     */
    override fun fullTariffsDetails(): Flow<List<FullTariffDetails>> {
        return tariffDetailsQueries
            .tariffsDetailsByType(::fullMapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }

    override fun saveTariffDetails(tariffDetails: List<TariffDetails>) {
        // Wrapping the batch in one transaction means an exception in any insert rolls back the
        // whole batch instead of leaving some tariffs written.
        tariffDetailsQueries.transaction {
            tariffDetails.forEach { tariffDetails ->
                tariffDetailsQueries.insertOrReplace(
                    id = tariffDetails.id,
                    groupId = tariffDetails.groupId,
                    priority = (tariffDetails as? FullTariffDetails)?.priority ?: (tariffDetails as SimpleTariffDetails).priority,
                    title = tariffDetails.title,
                    shortTitle = tariffDetails.shortTitle,
                    seoId = (tariffDetails as? FullTariffDetails)?.seoId,
                    type = when (tariffDetails) {
                        is FullTariffDetails -> TariffType.FULL
                        is SimpleTariffDetails -> TariffType.SIMPLE
                    },
                    onboardingOneTimeFee = (tariffDetails as? FullTariffDetails)?.onboardingOneTimeFee,
                    subscriberType = (tariffDetails as? FullTariffDetails)?.subscriberType
                        ?: FullTariffDetails.SubscriberType.NEW_SUBSCRIBER_ONLY,
                    recurringCharge = tariffDetails.recurringCharge,
                    sellingPoints = tariffDetails.sellingPoints,
                    migrationEShopUrl = tariffDetails.migrationEShopUrl,
                    includedSubscriptionSlots = (tariffDetails as? FullTariffDetails)?.includedSubscriptionSlots,
                    eligibleProducts = (tariffDetails as? FullTariffDetails)?.eligibleProducts,
                    additionalData = (tariffDetails as? FullTariffDetails)?.additionalData,
                    availability = (tariffDetails as? FullTariffDetails)?.availability ?: emptyList(),
                    multiSimSlots = (tariffDetails as? FullTariffDetails)?.multiSimSlots,
                )
            }
        }
    }

    /**
     * Every row goes through mapper, which picks the subclass from the stored type, so the list
     * can mix simple and full tariffs.
     */
    override fun tariffsDetails(): Flow<List<TariffDetails>> {
        return tariffDetailsQueries
            .tariffsDetails(::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }
}
