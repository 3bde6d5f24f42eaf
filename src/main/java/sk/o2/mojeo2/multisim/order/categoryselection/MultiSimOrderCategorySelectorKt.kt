/*
 * Stores the chosen category and customer details in the MultiSim order state, reading the current
 * state once to choose between creating and updating it.
 */
@file:JvmName("MultiSimOrderCategorySelectorKt")

package sk.o2.mojeo2.multisim.order.categoryselection

import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository

suspend fun MultiSimOrderStateRepository.initOrUpdateState(
    categoryId: String,
    customerDetails: MultiSim.OrderState.CustomerDetails,
) {
    val currentState = state.first()

    // With no state yet, updateCustomerDetails starts it.
    if (currentState == null) {
        updateCustomerDetails(categoryId, customerDetails)
    } else {
        updateState { it.copy(
                categoryId = categoryId,
                customerDetails = customerDetails,
            )
        }
    }
}
