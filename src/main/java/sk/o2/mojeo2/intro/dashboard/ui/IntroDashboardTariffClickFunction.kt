/*
 * Handles a tap on an offer card by opening the onboarding login for that tariff. The login is
 * pushed onto the router of the view model controller's parent with a clip-rect transaction, and
 * the receiver must be an IntroDashboardViewModel.
 */
package sk.o2.mojeo2.intro.dashboard.ui


import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.tariff.TariffId

internal class IntroDashboardTariffClickFunction(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    (TariffId) -> Unit {
    override fun invoke(tariffId: TariffId) {
        val introDashboardViewModel = this.receiver as IntroDashboardViewModel
        val controller = introDashboardViewModel.controller

        // Without a parent controller or router the chain stops and nothing is pushed. The
        // registry comes from the controller itself, not from its parent.
        controller.parentController?.router?.pushController(
            controller.controllerRegistryOf()
                .openOnboardingLoginForTariff(tariffId)
                .toClipRectTransaction()
        )
    }
}
