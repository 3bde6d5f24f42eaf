/*
 * A callable that pushes the extra data tooltip dialog onto the controller's router under a fixed
 * tag.
 */
package sk.o2.mojeo2.draratec.management.data

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipDialogController
import sk.o2.mojeo2.draratec.tooltip.DraraTecTooltipType

private class ShowTooltipAction(
    private val receiver: DraraTecManageAdditionalDataViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.controller.router.run {
            // Skipped when any backstack entry already carries this tag, so repeated taps leave
            // only one tooltip.
            if (backstack.none { it.tag() == "kid_sim_tooltip" }) {
                pushController(DraraTecTooltipDialogController(DraraTecTooltipType.ADDITIONAL_DATA).buildTransaction("kid_sim_tooltip"))
            }
        }
    }
}
