/*
 * Declares a subscriber's multi-SIM operations: submitting an order, and observing the stored
 * multi-SIM and the available categories.
 */
package sk.o2.mojeo2.multisim

import kotlinx.coroutines.flow.Flow

interface MultiSimRepository {
    suspend fun submitOrder(
        slotIndex: Int,
        categoryId: String,
        simType: MultiSim.SimType,
        delivery: MultiSim.OrderState.Delivery,
        groupId: String?,
    )

    fun observeMultiSim(): Flow<MultiSim?>
    fun observeCategories(): Flow<Map<MultiSim.Category.Id, MultiSim.Category>>
}
