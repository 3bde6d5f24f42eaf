package sk.o2.mojeo2.devicebudget

import kotlinx.coroutines.flow.Flow

/**
 * Offers a sync from the backend and an observable stream of the stored budget, which may be null.
 */
interface DeviceBudgetRepository {
    suspend fun sync()

    fun observeDeviceBudget(): Flow<DeviceBudget?>
}
