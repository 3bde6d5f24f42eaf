/*
 * Handles the toolbar back click by closing the subscription detail controller.
 */
package sk.o2.mojeo2.subscription.ui.detail

internal class ControllerBackClick(private val receiver: SubscriptionDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.subscriptionDetailController.close()
    }
}
