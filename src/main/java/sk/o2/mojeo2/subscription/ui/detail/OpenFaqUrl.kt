/*
 * Opens the current subscription's FAQ URL in a custom tab, or does nothing without one.
 */
package sk.o2.mojeo2.subscription.ui.detail

internal class OpenFaqUrl(private val receiver: SubscriptionDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.state.value.subscriptionWrapper?.faqUrl?.let {
            receiver.controllerIntentHelper.openCustomTab(it.value, true)
        }
    }
}
