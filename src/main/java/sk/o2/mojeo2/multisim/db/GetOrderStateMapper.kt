/*
 * Wraps an order state in a GetOrderState, and the companion keeps one shared instance of the
 * mapper.
 */
package sk.o2.mojeo2.multisim.db

internal class GetOrderStateMapper: Function1<sk.o2.mojeo2.multisim.MultiSim.OrderState, GetOrderState> {
  override fun invoke(state: sk.o2.mojeo2.multisim.MultiSim.OrderState): GetOrderState {
    return GetOrderState(state)
  }

  companion object {
    val instance = GetOrderStateMapper()
  }
}
