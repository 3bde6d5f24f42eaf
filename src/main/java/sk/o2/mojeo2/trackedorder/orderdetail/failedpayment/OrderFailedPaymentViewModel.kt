/*
 * Holds no screen data; its one action pops the owning controller off the router.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.failedpayment

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class OrderFailedPaymentViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: OrderFailedPaymentController,
) : BaseViewModel<OrderFailedPaymentViewModel.State>(
    initialState = State,
    dispatcherProvider = dispatcherProvider,
) {
    fun onBackClick() {
        controller.router.popController(controller)
    }

    /**
     * Stateless object that fills the base class's state type.
     */
    data object State
}
