/*
 * Opens the detail screen of the tracked order on the router of the view model controller's
 * parent, with a clip-rect transaction.
 */
package sk.o2.mojeo2.intro.dashboard.ui


import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction

internal class IntroDashboardTrackedOrderFunction(
    arity: Int,
    val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    () -> Unit {
    override fun invoke() {
        val introDashboardViewModel = this.receiver as IntroDashboardViewModel
        // The order is read from the current state when the card is tapped, not when the screen
        // was drawn. If it has become null in the meantime, the tap does nothing.
        val trackedOrder = introDashboardViewModel.state.value.trackedOrder ?: return

        val controller = introDashboardViewModel.controller
        // Nothing is pushed when the controller has no parent controller or that parent has no
        // router.
        controller.parentController?.router?.pushController(
            controller
                .controllerRegistryOf()
                .openOrderDetail(trackedOrder, false)
                .toClipRectTransaction()
        )
    }
}
