package sk.o2.mojeo2.payment.result.evdera

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.evdera.FinDocsManager
import sk.o2.mojeo2.payment.result.PaymentResultNavigator
import sk.o2.mojeo2.payment.result.PaymentSuccessInAppReviewRequester
import sk.o2.payment.ui.methods.PaymentResult
import sk.o2.registeredcard.RegisteredCardManager

internal class EvdeRaPaymentResultViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val registeredCardManager: RegisteredCardManager,
    private val finDocsManager: FinDocsManager,
    private val navigator: PaymentResultNavigator,
    private val inAppReviewRequester: PaymentSuccessInAppReviewRequester,
    private val analytics: Analytics
) : BaseViewModel<State>(state, dispatcherProvider) {

    fun onCloseClicked() {
        scope.launch {
            // The review request runs only on success and finishes before close(), inside the same
            // coroutine.
            if (stateFlow.value.paymentResult == PaymentResult.SUCCESS) {
                inAppReviewRequester.requestReviewIfNecessary()
            }
            navigator.close()
        }
    }

    override fun setup() {
        scope.launch {
            // take(1) tracks only the initial result, so later state emissions never log the
            // screen again.
            stateFlow
                .map { it.paymentResult }
                .take(1)
                .collect {
                    analytics.trackEvent(
                        screen = when (it) {
                            PaymentResult.SUCCESS -> "Faktúra uhradená"
                            PaymentResult.FAILED, PaymentResult.TIMEOUT -> "Faktúra neuhradená"
                        },
                        tab = "payment"
                    )
                }
        }

        val state = stateFlow.value
        // Invoices are refreshed only after a successful payment. Cards are refreshed only when
        // the card was remembered, which also picks the event name.
        if (state.paymentResult == PaymentResult.SUCCESS) {
            finDocsManager.refreshInvoices()
            if (state.rememberCard) {
                registeredCardManager.refreshCards()
            }
            analytics.logEvent(
                if (state.rememberCard) "invoice_pay_by_card" else "invoice_pay",
                null
            )
        }
    }

    data class State(
        val rememberCard: Boolean,
        val paymentResult: PaymentResult
    )
}
