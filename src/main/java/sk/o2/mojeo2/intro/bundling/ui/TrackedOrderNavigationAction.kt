package sk.o2.mojeo2.intro.bundling.ui

import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction

/** Opens the tracked order if there is one, otherwise opens the onboarding flow. */
class TrackedOrderNavigationAction(
        private val viewModel: IntroBundlingViewModel
) : () -> Unit {
    override fun invoke() {
        val controller = viewModel.controller
        // State is read at click time, so this is null until the view model has received an order.
        val order = viewModel.state.value.trackedOrder
        // Without a parent controller there is no router, and the click does nothing.
        val router = controller.parentController?.router
        if (order != null) {
            router?.pushController(
                    controllerRegistryOf(controller).openOrderDetail(order, true).toClipRectTransaction()
            )
        } else {
            // With no tariff chosen yet, onboarding starts at the tariff selection.
            router?.pushController(
                    controllerRegistryOf(controller).openTariffSelection().toClipRectTransaction()
            )
        }
    }
}
