package sk.o2.mojeo2.multisim.db

/**
 * The single column getOrderState selects; null when the row holds no state.
 */
data class GetOrderState(
  val state: sk.o2.mojeo2.multisim.MultiSim.OrderState?,
)
