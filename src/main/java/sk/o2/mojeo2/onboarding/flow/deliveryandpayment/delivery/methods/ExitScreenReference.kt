package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import sk.o2.approvals.db.pushScreen
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.utils.controllerRegistryOf

internal class ExitScreenReference(val receiver: DeliveryMethodsViewModel) : Function0<Unit> {
    override fun invoke() {
        val router = receiver.controller.router
        // Only push the exit screen if it is not already on the backstack
        if (!router.backstack.any { it.tag() == "exit" }) {
            // This tag must match the "exit" tag checked above, or repeated back presses stack
            // duplicate exit screens.
            pushScreen(
                controllerRegistryOf(receiver.controller),
                OnboardingExitSourceScreen.DELIVERY_METHOD,
                "exit",
                router
            )
        }
    }
}
