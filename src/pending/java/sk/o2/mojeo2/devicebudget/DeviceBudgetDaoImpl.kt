package sk.o2.mojeo2.devicebudget

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetQueries
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
@Inject
class DeviceBudgetDaoImpl(
    private val deviceBudgetQueries: DeviceBudgetQueries,
    private val dispatcherProvider: DispatcherProvider,
) : DeviceBudgetDao {

    override fun saveDeviceBudget(
        deviceBudget: DeviceBudget,
        subscriberId: SubscriberId,
    ) {
        deviceBudgetQueries.transaction {
            deviceBudgetQueries.insertDeviceBudget(
                availableBudget = deviceBudget.availableBudget,
                spentBudgetAmount = deviceBudget.spentBudgetAmount,
                totalBudgetAmount = deviceBudget.totalBudgetAmount,
                ownFinancingAmount = deviceBudget.ownFinancingAmount,
                totalDebtAmount = deviceBudget.totalDebtAmount,
                limits = deviceBudget.limits,
                bundles = deviceBudget.bundles,
                subscriberId = subscriberId,
            )
        }
    }

    /**
     * Re-runs the query each time its tables change and maps results on the io dispatcher. It
     * emits null for no matching row, and mapToOneOrNull throws if more than one row matches.
     */
    override fun observeDeviceBudget(subscriberId: SubscriberId): Flow<DeviceBudget?> = deviceBudgetQueries
        .deviceBudget(subscriberId, ::mapper)
        .asFlow()
        .mapToOneOrNull(dispatcherProvider.io)
}

/**
 * The parameter order must match the column order of the deviceBudget query. The subscriberId
 * column belongs to the row but not to DeviceBudget, so it is dropped.
 */
private fun mapper(
    availableBudget: Double,
    spentBudgetAmount: Double,
    totalBudgetAmount: Double,
    ownFinancingAmount: Double,
    totalDebtAmount: Double,
    limits: List<DeviceBudget.Limit>,
    bundles: List<DeviceBudget.Bundle>,
    @Suppress("UNUSED_PARAMETER") subscriberId: SubscriberId,
) = DeviceBudget(
    availableBudget = availableBudget,
    spentBudgetAmount = spentBudgetAmount,
    totalBudgetAmount = totalBudgetAmount,
    ownFinancingAmount = ownFinancingAmount,
    totalDebtAmount = totalDebtAmount,
    limits = limits,
    bundles = bundles,
)
