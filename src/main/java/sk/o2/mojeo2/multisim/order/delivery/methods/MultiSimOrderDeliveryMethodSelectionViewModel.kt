/*
 * Drives the delivery-method choice in the multi-SIM order flow, using the order state held by
 * MultiSimOrderStateRepository. Setup reads that state once, sends the user back unless the order
 * is for a physical SIM, and otherwise preselects a method. Proceeding writes the chosen method
 * into the order state, then pushes the address screen for courier or the summary screen for store
 * pickup.
 */
package sk.o2.mojeo2.multisim.order.delivery.methods

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository
import sk.o2.mojeo2.multisim.order.delivery.address.MultiSimOrderDeliveryAddressController
import sk.o2.mojeo2.multisim.order.sortTransactions
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryController

@AssistedInject
class MultiSimOrderDeliveryMethodSelectionViewModel(
  dispatcherProvider: DispatcherProvider,
  private val repository: MultiSimOrderStateRepository,
  @Assisted val controller: MultiSimOrderDeliveryMethodSelectionController
) : BaseViewModel<MultiSimOrderDeliveryMethodSelectionViewModel.State>(
  MultiSimOrderDeliveryMethodSelectionViewModel.State(deliveryMethod = null),
  dispatcherProvider
) {
  data class State(
    val deliveryMethod: DeliveryMethod?
  )

  /**
   * Only the first emission is used, so later changes to the order state do not change the
   * selection. A null state also fails the physical-SIM check and goes back.
   */
  suspend fun initializeSelection() {
    val orderState = repository.state.first()

    val orderType = orderState?.simType
    if (orderType != MultiSim.SimType.PHYSICAL_SIM) {
      controller.goBack()
      return
    }

    // By default "by courier" is displayed
    val orderDeliveryMethod = when (orderState?.delivery?.method) {
      null -> DeliveryMethod.BY_COURIER
      is MultiSim.OrderState.Delivery.Method.ByCourier -> DeliveryMethod.BY_COURIER
      MultiSim.OrderState.Delivery.Method.StorePickup -> DeliveryMethod.STORE_PICKUP
      // The screen has only two options, so an order marked WithoutDelivery is shown as by
      // courier.
      MultiSim.OrderState.Delivery.Method.WithoutDelivery -> DeliveryMethod.BY_COURIER
    }
    updateState { State(orderDeliveryMethod) }
  }

  fun proceedClicked(deliveryMethod: DeliveryMethod) {
    scope.launch {
      repository.updateState {
        it.copy(
          delivery = it.let {
            val delivery = it.delivery
            val method = when (deliveryMethod) {
              // An existing ByCourier method is kept with whatever address it carries. Only when
              // there is none is a new one built from the customer's address.
              DeliveryMethod.BY_COURIER -> {
                (delivery?.method as? MultiSim.OrderState.Delivery.Method.ByCourier)
                  ?: MultiSim.OrderState.Delivery.Method.ByCourier(it.customerDetails.address)
              }

              DeliveryMethod.STORE_PICKUP -> MultiSim.OrderState.Delivery.Method.StorePickup
            }
            delivery?.copy(method = method) ?: MultiSim.OrderState.Delivery(method, null)
          }
        )
      }
      when (deliveryMethod) {
        DeliveryMethod.BY_COURIER -> controller.router.pushController(MultiSimOrderDeliveryAddressController().toClipRectTransaction())
        DeliveryMethod.STORE_PICKUP -> controller.router.pushController(MultiSimOrderSummaryController().toClipRectTransaction())
      }
    }
  }

  override fun setup() {
    scope.launch {
      initializeSelection()
    }
  }

  fun exitConfirmed() {
    scope.launch {
      // Both calls run in one coroutine, so the repository is refreshed before the router's
      // transactions are sorted.
      repository.refresh()
      controller.router.sortTransactions()
    }
  }
}
