/*
 * After a successful top-up, optionally resyncs the registered card and then schedules a simulated
 * data-refresh push for the subscriber.
 */
package sk.o2.mojeo2.payment.methods.credit

import sk.o2.payment.ui.methods.PaymentSuccessHandler
import sk.o2.push.simulated.SimulatedPushSender
import sk.o2.push.simulated.sendDataRefresh
import sk.o2.registeredcard.RegisteredCardSyncer
import sk.o2.subscriber.SubscriberId
import kotlin.time.Duration.Companion.seconds

class CreditPaymentSuccessHandler(
    private val subscriberId: SubscriberId,
    private val registeredCardSyncer: RegisteredCardSyncer,
    private val simulatedPushSender: SimulatedPushSender,
) : PaymentSuccessHandler {
    override suspend fun handleSuccess(shouldRefreshRegisteredCards: Boolean) {
        if (shouldRefreshRegisteredCards) registeredCardSyncer.syncRegisteredCard()
        // The push is scheduled even when card sync is skipped. If the sync throws, the push is
        // never sent.
        simulatedPushSender.sendDataRefresh(subscriberId, delay = 15.seconds, keepLocks = true)
    }
}
