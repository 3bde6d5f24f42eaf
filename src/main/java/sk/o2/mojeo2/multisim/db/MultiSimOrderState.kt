package sk.o2.mojeo2.multisim.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

class MultiSimOrderState {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MultiSimOrderState) return false
    return true
  }

  override fun hashCode(): Int = throw NullPointerException()

  override fun toString(): String = "MultiSimOrderState(state=null, subscriberId=null)"

  /**
   * Adapters for multiSimOrderState. subscriberId is stored as an id and state as JSON.
   */
  class Adapter(
    val subscriberId: IdColumnAdapter<*>,
    val state: JsonColumnAdapter<*>
  )
}
