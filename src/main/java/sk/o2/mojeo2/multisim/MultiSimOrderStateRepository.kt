package sk.o2.mojeo2.multisim

import kotlinx.coroutines.flow.Flow

/**
 * The slot order in progress of the current subscriber.
 */
interface MultiSimOrderStateRepository {
    val state: Flow<MultiSim.OrderState?>

    /**
     * Drops the order in progress, so the next order starts over.
     */
    suspend fun refresh()

    /**
     * Starts an order of [categoryId] for the customer.
     */
    suspend fun updateCustomerDetails(categoryId: String, customerDetails: MultiSim.OrderState.CustomerDetails)

    /**
     * Applies [update] to the order in progress in one transaction; without one nothing changes.
     */
    suspend fun updateState(update: (MultiSim.OrderState) -> MultiSim.OrderState)
}
