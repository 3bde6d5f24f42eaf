package sk.o2.mojeo2.onboarding.flow.entrepreneur.details

import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction

/**
 * Keeps a reference to the controller that creates it, one per view model. Confirming the shown
 * details goes on to the email verification of the purchase.
 */
class EntrepreneurDetailsConfirmer(
    val controller: EntrepreneurDetailsController
) {
    fun confirm() {
        controller.router.pushController(
            controllerRegistryOf(controller).openOnboardingEmailVerification().toClipRectTransaction(),
        )
    }
}
