/*
 * Navigation targets used by the payment methods screen: close, finish, add card, card, bank,
 * result.
 */
package sk.o2.payment.ui.methods

interface PaymentMethodsNavigator {
    fun onClose()
    fun onPaymentFinished(result: PaymentResult, dismissPaymentStatusDialog: Boolean)
    fun goToAddCard()
    fun goToCardPayment(amount: Double, registeredCardData: RegisteredCardData)
    fun goToBankPayment()
    fun goToResult()
}
