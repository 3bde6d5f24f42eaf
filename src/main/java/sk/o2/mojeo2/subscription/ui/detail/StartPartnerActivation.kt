/*
 * Forwards the partner activation click to the view model's handler.
 */
package sk.o2.mojeo2.subscription.ui.detail

internal class StartPartnerActivation(private val receiver: SubscriptionDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.partnerActivationClick()
    }
}
