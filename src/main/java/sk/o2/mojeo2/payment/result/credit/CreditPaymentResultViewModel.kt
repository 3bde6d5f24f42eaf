/*
 * Holds the payment result as state and reports a single analytics event for it. It handles close
 * and retry by working with the dialog controller's router: close pops the dialog, and retry pops
 * it and then pushes the credit selection screen.
 */
package sk.o2.mojeo2.payment.result.credit

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.payment.ui.methods.PaymentResult
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction

class CreditPaymentResultViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: CreditPaymentResultDialogController,
    private val analytics: Analytics,
) : BaseViewModel<CreditPaymentResultViewModel.State>(initialState, dispatcherProvider) {

    data class State(
        val paymentResult: PaymentResult,
    )

    override fun setup() {
        scope.launch {
            // take(1) limits tracking to the first emitted result, so later state changes send no
            // further events.
            state
                .map { it.paymentResult }
                .take(1)
                .collect {
                    analytics.trackEvent(
                        when (it) {
                            // SUCCESS maps to one event name, and every other PaymentResult value
                            // maps to a single shared failure event name.
                            PaymentResult.SUCCESS -> "Kredit úspešne dobitý"
                            else -> "Dobitie neúspešné"
                        },
                    )
                }
        }
    }

    fun closeClicked() {
        controller.router.popController(controller)
    }

    /** Another try starts over from the amount and number selection. */
    fun retryClicked() {
        // The router is read once before the pop, so the credit selection screen is pushed onto
        // the same router the dialog was removed from.
        val router = controller.router
        router.popController(controller)
        router.pushController(controllerRegistryOf(controller).openCreditSelection().toClipRectTransaction())
    }
}
