/*
 * Storage access for the single prospect row, including an observable stream and the customer-swap
 * sync state.
 */
package sk.o2.mojeo2.prospect

import kotlinx.coroutines.flow.Flow

interface ProspectDao {
    fun observeProspect(): Flow<Prospect?>

    fun getProspect(): Prospect?

    fun updateSwapState(
        syncTimestamp: Long,
        isCustomerSwapAvailable: Boolean,
    )

    fun insertProspect(prospect: Prospect)

    fun deleteProspect()
}
