package sk.o2.mojeo2.prospect

import kotlinx.coroutines.flow.Flow

interface ProspectCustomerSwapRepository {
    fun observeCustomerSwap(): Flow<Result<Boolean>>

    /**
     * Failures are returned inside Result rather than thrown, and callers don't rely on the
     * success value.
     */
    suspend fun refreshCustomerSwap(): Result<*>
    suspend fun checkCustomerSwapAvailable(): Result<*>
}
