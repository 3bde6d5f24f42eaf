/*
 * Applies a set of edited address form fields either to the multi-SIM order state or to the edit
 * screen's own state, chosen by the variant fixed at construction. The caller must pass the state
 * type matching the variant, because a mismatch fails the cast.
 */
package sk.o2.mojeo2.multisim.order.delivery.edit

import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSim.OrderState.Address
import sk.o2.mojeo2.multisim.MultiSim.OrderState.Delivery
import sk.o2.mojeo2.multisim.order.delivery.edit.MultiSimOrderEditDeliveryAddressViewModel.State

/**
 * Variant 0 writes the form's address fields into the courier delivery of a [MultiSim.OrderState];
 * any other variant replaces the form fields of a [State].
 */
internal class DeliveryAddressStateUpdater(
    private val variant: Int,
    private val fields: Map<FieldType, FieldState>,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (variant != 0) {
            state as State
            return State(formFields = fields)
        }

        state as MultiSim.OrderState
        // Orders with no delivery, or with a delivery method other than by courier, come back
        // unchanged.
        val delivery = state.delivery ?: return state
        val method = delivery.method as? Delivery.Method.ByCourier ?: return state

        // getValue throws if any of the four field types is missing from the map.
        val newAddress = Address(
            street = fields.getValue(FieldType.STREET).value,
            streetNumber = fields.getValue(FieldType.STREET_NUMBER).value,
            city = fields.getValue(FieldType.CITY).value,
            postalCode = fields.getValue(FieldType.POSTAL_CODE).value,
            country = method.address.country,
        )
        // Country is not a form field, so it is carried over from the current courier address.
        return state.copy(
            delivery = delivery.copy(
                method = Delivery.Method.ByCourier(newAddress),
            ),
        )
    }
}
