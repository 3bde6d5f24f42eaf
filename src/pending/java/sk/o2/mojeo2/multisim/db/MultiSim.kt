package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.multisim.DbMultiSimType
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

class MultiSim {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MultiSim) return false
    return true
  }

  override fun hashCode(): Int = throw NullPointerException()

  override fun toString(): String =
      "MultiSim(type=null, groupId=null, isMaxSlotsReached=null, master=null, slots=null, subscriberId=null)"

  /**
   * Column adapters for multiSim. Type is stored through an enum adapter, master and slots as
   * JSON, and groupId and subscriberId through id adapters.
   */
  class Adapter(
    val type: EnumColumnAdapter<DbMultiSimType>,
    val groupId: IdColumnAdapter<sk.o2.mojeo2.multisim.MultiSim.GroupId>,
    val master: JsonColumnAdapter<sk.o2.mojeo2.multisim.MultiSim.Master>,
    val slots: JsonColumnAdapter<List<*>>,
    val subscriberId: IdColumnAdapter<SubscriberId>
  )
}
