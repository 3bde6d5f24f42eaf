/*
 * Handles the deactivation click for the active subscription: if its permissions allow a test
 * first, a deactivation test runs; otherwise the confirmation screen opens directly.
 */
package sk.o2.mojeo2.subscription.ui.detail

import sk.o2.mojeo2.subscription.SubscriptionPermission

internal class DeactivationClick(private val receiver: SubscriptionDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        // If there is no wrapper or no active subscription, the click does nothing.
        receiver.state.value.subscriptionWrapper?.activeSubscription()?.let {
            val id = it.id
            // If permissions are null, neither path runs.
            it.permissions?.let {
                if (it.contains(SubscriptionPermission.DEACTIVATE_AFTER_TEST)) {
                    receiver.deactivationTester.testDeactivation(id)
                } else {
                    receiver.subscriptionDetailController.navigateToDeactivationConfirmation(id, null)
                }
            }
        }
    }
}
