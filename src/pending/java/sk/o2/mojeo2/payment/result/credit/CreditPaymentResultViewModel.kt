package sk.o2.mojeo2.payment.result.credit

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.payment.ui.methods.PaymentResult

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
        /**
         * take(1) tracks the event once, for the first result only. SUCCESS gets the success
         * label; every other result is tracked as a failure.
         */
        bgScope.launch {
            state
                .map { it.paymentResult }
                .take(1)
                .collect {
                    analytics.trackEvent(
                        when (it) {
                            PaymentResult.SUCCESS -> "Kredit úspešne dobitý"
                            else -> "Dobitie neúspešné"
                        },
                        "payment",
                    )
                }
        }
    }
}
