package sk.o2.mojeo2.multisim

import kotlinx.coroutines.flow.Flow
import sk.o2.mojeo2.multisim.db.MultiSimOrderStateQueries

interface MultiSimOrderStateRepository {
    val state: Flow<MultiSim.OrderState?>


    suspend fun refresh()
    suspend fun updateCustomerDetails(orderId: String, customerDetails: MultiSim.OrderState.CustomerDetails)

    /**
     * Runs block inside one transaction and returns its result.
     */
    suspend fun <T> transaction(block: MultiSimOrderStateQueries.() -> T): T
}
