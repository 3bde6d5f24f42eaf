package sk.o2.mojeo2.devicebudget

import kotlinx.coroutines.flow.Flow

/**
 * Offers a one-shot suspending fetch and an observable stream. Both may yield null.
 */
interface DeviceBudgetRepository {
    suspend fun fetchDeviceBudget(): DeviceBudget?

    fun observeDeviceBudget(): Flow<DeviceBudget?>
}
