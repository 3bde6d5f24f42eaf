package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * A row of multiSimOrderState: the order in progress of one subscriber.
 */
data class MultiSimOrderState(
  val state: sk.o2.mojeo2.multisim.MultiSim.OrderState?,
  val subscriberId: SubscriberId,
) {
  /**
   * Adapters for multiSimOrderState. subscriberId is stored as an id and state as JSON.
   */
  class Adapter(
    val subscriberId: ColumnAdapter<SubscriberId, String>,
    val state: ColumnAdapter<sk.o2.mojeo2.multisim.MultiSim.OrderState, String>
  )
}
