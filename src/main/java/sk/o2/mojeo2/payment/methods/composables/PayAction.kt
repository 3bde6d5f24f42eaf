/*
 * Runs when the pay button is pressed. It reads the current view-model state, finds the selected
 * method and acts by the method's kind. Native methods store a processed payment and then hand
 * authorization to the native authorizer. Bank transfers store a gateway payment and start it.
 * Card methods start a card payment only when consent for a registered card is given; otherwise
 * the user goes to the add-card screen.
 */
package sk.o2.mojeo2.payment.methods.composables

import sk.o2.payment.model.BankTransferPaymentMethod
import sk.o2.payment.model.CardPaymentMethod
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.ui.methods.LoadedState
import sk.o2.payment.ui.methods.PaymentMethodsViewModel
import sk.o2.payment.ui.methods.ProcessedPayment

class PayAction(
    private val viewModel: PaymentMethodsViewModel
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.state.value
        // The action returns silently unless methods are loaded, so a click while loading or after
        // an error has no effect.
        val loadedState = state.subState as? LoadedState ?: return
        // find takes the first item marked as selected; with no item selected, the click is
        // ignored.
        val selectedMethod = loadedState.items.find { it.isSelected } ?: return
        val methodSelected = selectedMethod.paymentMethod
        // Logging happens before the method kind is checked, so every method kind is logged,
        // including the card case that only navigates.
        viewModel.paymentLogger.logEvent(methodSelected.uniqueName)
        when (methodSelected) {
            is NativePaymentMethod -> {
                val nativePayment = ProcessedPayment.Native(
                    amount = state.amount,
                    paymentMethodId = methodSelected.id,
                    paymentMethodAnalyticsName = methodSelected.uniqueName,
                    idempotencyId = loadedState.idempotencyId,
                    idempotencyHash = loadedState.idempotencyHash
                )
                // The payment is stored before authorize is called, so the state already holds it
                // when authorization starts.
                viewModel.updateState { copy(processedPayment = nativePayment) }
                viewModel.nativePaymentAuthorizer.authorize(
                    amount = state.amount,
                    merchantParams = methodSelected.merchantParams
                )
            }
            is BankTransferPaymentMethod -> {
                // Unlike the native case, this payment also carries the view model's gatewayTag.
                val bankPayment = ProcessedPayment.ByGateway.Bank(
                    amount = state.amount,
                    paymentMethodId = methodSelected.id,
                    paymentMethodAnalyticsName = methodSelected.uniqueName,
                    idempotencyId = loadedState.idempotencyId,
                    idempotencyHash = loadedState.idempotencyHash,
                    gatewayTag = viewModel.gatewayTag
                )
                viewModel.updateState { copy(processedPayment = bankPayment) }
                viewModel.initiatePayment(bankPayment)
            }
            is CardPaymentMethod -> {
                // A null registeredCardData counts as no consent. This branch stores no processed
                // payment itself, and it passes idempotencyHash as transactionId.
                if (loadedState.registeredCardData?.isConsentGiven == true) {
                    viewModel.startCardPayment(
                        cardPaymentMethod = methodSelected,
                        amount = state.amount,
                        idempotencyId = loadedState.idempotencyId,
                        transactionId = loadedState.idempotencyHash,
                        rememberCard = false,
                        rememberCardUiText = null
                    )
                } else {
                    viewModel.navigator.goToAddCard()
                }
            }
        }
    }
}
