/*
 * Function object that writes the given text into a note field of whichever state type the kind
 * selects.
 */
package sk.o2.mojeo2.multisim.order.delivery.address

import sk.o2.mojeo2.multisim.MultiSim

internal class DeliveryAddressStateUpdate(
  private val text: String,
  private val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? {
    return when (kind) {
      // Kind 0 expects the view-model State; any other kind expects MultiSim.OrderState, and a
      // null delivery stays null.
      0 -> (state as MultiSimOrderDeliveryAddressViewModel.State).copy(deliveryNote = text)
      else -> (state as MultiSim.OrderState).let { orderState ->
        orderState.copy(
          delivery = orderState.delivery?.copy(note = text),
        )
      }
    }
  }
}
