/*
 * Revalidates the new value on the view model's scope without changing the form state.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit

import kotlinx.coroutines.launch

internal fun fieldValueChanged(viewModel: MultiSimOrderEditDeliveryAddressViewModel, type: FieldType, value: String) {
    viewModel.scope.launch {
        viewModel.validators[type]?.validate(value, false)
    }
}
