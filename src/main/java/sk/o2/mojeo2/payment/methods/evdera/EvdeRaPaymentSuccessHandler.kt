/*
 * Runs after a fin doc payment. The success notifier fires on every call, even when
 * paymentSuccessful is false, while the registered card is resynced only after a successful
 * payment, once the notification is done.
 */
package sk.o2.mojeo2.payment.methods.evdera

import sk.o2.mojeo2.evdera.EvdeRaPaymentSuccessNotifier
import sk.o2.payment.ui.methods.PaymentSuccessHandler
import sk.o2.registeredcard.RegisteredCardSyncer

class EvdeRaPaymentSuccessHandler(
    private val evdeRaPaymentSuccessNotifier: EvdeRaPaymentSuccessNotifier,
    private val registeredCardSyncer: RegisteredCardSyncer,
) : PaymentSuccessHandler {
    override suspend fun handleSuccess(paymentSuccessful: Boolean) {
        evdeRaPaymentSuccessNotifier.notifySuccess()
        if (paymentSuccessful) {
            registeredCardSyncer.syncRegisteredCard()
        }
    }
}
