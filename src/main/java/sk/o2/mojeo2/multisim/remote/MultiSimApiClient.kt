/*
 * Declares the suspend call that submits a multi-SIM order and returns the user group the API
 * sends back.
 */
package sk.o2.mojeo2.multisim.remote

import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.usergroups.ApiUserGroup

internal interface MultiSimApiClient {
    suspend fun submitOrder(
        slotIndex: Int,
        categoryId: String,
        simType: MultiSim.SimType,
        delivery: MultiSim.OrderState.Delivery,
        groupId: String?,
    ): ApiUserGroup
}
