/*
 * Contract for observing the prospect's customer swap flag, refreshing it, and carrying out the
 * swap to a customer.
 */
package sk.o2.mojeo2.prospect

import kotlinx.coroutines.flow.Flow

interface ProspectCustomerSwapRepository {
    fun observeCustomerSwap(): Flow<Boolean>

    suspend fun checkCustomerSwapAvailable()

    suspend fun swapProspectToCustomer()
}
