/*
 * A callable that opens the confirmation dialog for the extra data limit. It reads the view
 * model's state when invoked rather than capturing it earlier.
 */
package sk.o2.mojeo2.draratec.management.data

import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.draratec.management.confirmation.ConfirmationType
import sk.o2.mojeo2.draratec.management.confirmation.DraraTecManageLimitsConfirmationDialogController

private class ShowLimitConfirmationAction(
    private val receiver: DraraTecManageAdditionalDataViewModel,
) : () -> Unit {
    override fun invoke() {
        val state = receiver.state.value
        // This is null when the slider item is missing or hasLimitChanged is false, and then
        // nothing opens.
        val selectedLimit = state.sliderItem.takeIf { state.hasLimitChanged() }?.actualValue
        if (selectedLimit != null) {
            receiver.controller.apply {
                // The tag is the same one the screen's proceed handler uses, so both paths refer
                // to the same dialog.
                router.showIfAbsent("kid_sim_manage_limit_confirmation") {
                    DraraTecManageLimitsConfirmationDialogController(ConfirmationType.ADDITIONAL_DATA, selectedLimit)
                }
            }
        }
    }
}
