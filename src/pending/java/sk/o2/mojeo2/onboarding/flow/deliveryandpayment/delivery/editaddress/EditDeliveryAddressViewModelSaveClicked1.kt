/*
 * Handles a save click: the button is marked busy, then the address is validated and saved. The
 * result leads to navigation or an error dialog, and the button is enabled again at the end.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.DeliveryAddressController

private suspend fun EditDeliveryAddressViewModel.saveClicked(state: EditDeliveryAddressViewModel.State) {
    updateState { copy(buttonSaveState = BusyButtonState.Busy) }
    val saveResult = resultOf {
        // A missing form or failed validation throws inside resultOf, so it ends in the NotOk
        // branch.
        val formValues = state.form?.validateOrThrow() ?: error("Form not present")
        // The postal code comes from the suggested street whose key matches the selected street,
        // or is an empty string if nothing matches.
        val postalCode = state.addressSuggestions.value?.streets?.find { it.key == state.selectedStreetKey }?.value?.postalCode ?: ""
        deliveryAddressSaver.save(formValues, postalCode)
    }

    when (saveResult) {
        is Ok<DeliveryAddressSaver.Result> -> {
            when (val result = saveResult.value) {
                DeliveryAddressSaver.Result.GO_BACK -> controller.router.pushController(DeliveryAddressController().toClipRectTransaction())
                DeliveryAddressSaver.Result.DONE -> controller.back()
            }
        }

        is NotOk -> controller.router.showIfAbsent(
            "edit_delivery_address_general_error",
            ShowAddressErrorDialog(saveResult.exception)
        )
    }

    // This runs after either branch.
    updateState { copy(buttonSaveState = BusyButtonState.Enabled) }

}
