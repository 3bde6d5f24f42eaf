/*
 * Opens the onboarding exit screen from the delivery-method step by pushing it onto the
 * controller's router.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods

import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.utils.controllerRegistryOf

internal class ExitScreenReference(val receiver: DeliveryMethodsViewModel) : Function0<Unit> {
    override fun invoke() {
        val router = receiver.controller.router
        // Only push the exit screen if it is not already on the backstack
        if (!router.backstack.any { it.tag() == "exit" }) {
            // The "exit" tag set here is what the backstack check matches. Change both together,
            // or repeated back taps can stack exit screens.
            router.pushController(
                RouterTransaction.with(
                    controllerRegistryOf(receiver.controller).openExit(OnboardingExitSourceScreen.DELIVERY_METHOD),
                ).tag("exit"),
            )
        }
    }
}
