/*
 * Handles an option tap by selecting that option in the screen state through mode 0, then opening
 * the modify flow for the loaded item.
 */
package sk.o2.mojeo2.services.detail

import sk.o2.services.ServiceOptionItemId

internal class ModifyServiceReference(
    private val receiver: ServiceDetailViewModel
): (ServiceOptionItemId) -> Unit {
    override fun invoke(optionId: ServiceOptionItemId) {
        with (receiver) {
            // Without a loaded item, nothing happens.
            state.value.item?.let { item ->
                updateState(OptionStateUpdater(0, optionId))
                detailController.showModify(item.id)
            }
        }
    }
}
