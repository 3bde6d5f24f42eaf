/*
 * Confirms the edited address as a free function over the view model. When
 * formFields.allFieldsValid() holds, it rewrites the stored order state in one repository
 * transaction, then navigates back whether or not anything was saved.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit

import kotlinx.coroutines.launch

import sk.o2.mojeo2.multisim.MultiSim

internal fun confirmClicked(viewModel: MultiSimOrderEditDeliveryAddressViewModel, formFields: Map<FieldType, FieldState>) {
    viewModel.scope.launch {
        if (formFields.allFieldsValid()) {
            viewModel.stateRepository.transaction { deliveryState ->
                deliveryState?.copy(
                    customerDetails = deliveryState.customerDetails?.copy(
                        zip = formFields[FieldType.Zip]?.value.orEmpty(),
                    ),
                    delivery = deliveryState.delivery?.copy(
                        method = MultiSim.OrderState.Delivery.Method.ByCourier(
                            address = MultiSim.OrderState.Address(
                                street = formFields[FieldType.Street]?.value.orEmpty(),
                                regionId = formFields[FieldType.RegionId]?.value.orEmpty(),
                                streetNumber = formFields[FieldType.StreetNumber]?.value.orEmpty(),
                                doorNumber = formFields[FieldType.DoorNumber]?.value.orEmpty(),
                                city = CityDetails(
                                    ekcId = null,
                                    name = formFields[FieldType.City]?.value.orEmpty(),
                                ),
                            ),
                        ),
                    ),
                )
            }
        }
        viewModel.controller.goBack()
    }
}
