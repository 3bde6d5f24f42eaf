/*
 * Stores and streams device budgets through the SQLDelight-generated DeviceBudgetQueries, and is
 * bound into the app scope by Metro's ContributesBinding. Saving flattens a DeviceBudget plus its
 * subscriber id into one insert call. Observing runs the per-subscriber query, turns each row back
 * into a DeviceBudget with the file-level mapper, and re-emits whenever the query is notified of
 * changes.
 */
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
        // The single insert runs inside a transaction, so it commits as one unit; the insert's own
        // SQL decides what happens when this subscriber already has a row.
        deviceBudgetQueries.transaction {
            deviceBudgetQueries.insertDeviceBudget(
                activeContributionsAmount = deviceBudget.activeContributionsAmount,
                scheduledContributionsAmount = deviceBudget.scheduledContributionsAmount,
                activeInstallmentsAmount = deviceBudget.activeInstallmentsAmount,
                scheduledInstallmentsAmount = deviceBudget.scheduledInstallmentsAmount,
                availableAmount = deviceBudget.availableAmount,
                contributions = deviceBudget.contributions,
                agreements = deviceBudget.agreements,
                subscriberId = subscriberId,
            )
        }
    }

    /**
     * asFlow re-runs the query on each change notification, and mapToOneOrNull executes it on the
     * io dispatcher. It emits null when the subscriber has no row, so collectors must handle a
     * missing budget.
     */
    override fun observeDeviceBudget(subscriberId: SubscriberId): Flow<DeviceBudget?> = deviceBudgetQueries
        .deviceBudget(subscriberId, ::mapper)
        .asFlow()
        .mapToOneOrNull(dispatcherProvider.io)
}

/**
 * Passed as ::mapper, so the parameter order and types must match the columns of the deviceBudget
 * query; the subscriber id column is read but not copied into the DeviceBudget.
 */
private fun mapper(
    activeContributionsAmount: Double,
    scheduledContributionsAmount: Double,
    activeInstallmentsAmount: Double,
    scheduledInstallmentsAmount: Double,
    availableAmount: Double,
    contributions: List<DeviceBudget.Contribution>,
    agreements: List<DeviceBudget.Agreement>,
    @Suppress("UNUSED_PARAMETER") subscriberId: SubscriberId,
) = DeviceBudget(
    activeContributionsAmount = activeContributionsAmount,
    scheduledContributionsAmount = scheduledContributionsAmount,
    activeInstallmentsAmount = activeInstallmentsAmount,
    scheduledInstallmentsAmount = scheduledInstallmentsAmount,
    availableAmount = availableAmount,
    contributions = contributions,
    agreements = agreements,
)
