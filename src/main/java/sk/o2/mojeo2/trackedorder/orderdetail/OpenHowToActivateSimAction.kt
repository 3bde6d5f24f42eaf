package sk.o2.mojeo2.trackedorder.orderdetail

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.trackedorder.simactivation.explanation.HowToActivateSimDialogController

/**
 * Opens the help dialog under a fixed tag, so repeated taps never stack a second copy.
 */
internal class OpenHowToActivateSimAction(private val viewModel: OrderDetailViewModel) :
    Function0<Unit> {
  public override operator fun invoke() {
    val router = viewModel.controller.router
    // The dialog is already on the back stack, don't push it a second time.
    if (router.backstack.any { it.tag() == "how_to_activate_sim" }) return
    // This tag must match the one checked above.
    router.pushController(HowToActivateSimDialogController().buildTransaction("how_to_activate_sim"))
  }
}
