/*
 * A callable that pushes the limits description dialog onto the controller's router under a fixed
 * tag.
 */
package sk.o2.mojeo2.draratec.management.data

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.draratec.description.DraraTecLimitsDescriptionDialogController

private class ShowLimitsDescriptionAction(
    private val receiver: DraraTecManageAdditionalDataViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.controller.router.run {
            // Searches the whole backstack for the tag, so a repeat call while the dialog is
            // present pushes nothing.
            if (backstack.none { it.tag() == "kid_sim_limits_description" }) {
                pushController(
                    DraraTecLimitsDescriptionDialogController().buildTransaction("kid_sim_limits_description"),
                )
            }
        }
    }
}
