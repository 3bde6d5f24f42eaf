package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.mojeo2.multisim.DbMultiSimType
import sk.o2.subscriber.SubscriberId

/**
 * A row of the multiSim table: one per subscriber. Only type is required; an ineligible row
 * leaves the other columns null.
 */
data class MultiSim(
  val type: DbMultiSimType,
  val groupId: sk.o2.mojeo2.multisim.MultiSim.GroupId?,
  val isMaxSlotsReached: Boolean?,
  val master: sk.o2.mojeo2.multisim.MultiSim.Master?,
  val slots: List<sk.o2.mojeo2.multisim.MultiSim.Slot>?,
  val subscriberId: SubscriberId,
) {
  /**
   * Column adapters for multiSim. Type is stored through an enum adapter, master and slots as
   * JSON, and groupId and subscriberId through id adapters.
   */
  class Adapter(
    val type: ColumnAdapter<DbMultiSimType, String>,
    val groupId: ColumnAdapter<sk.o2.mojeo2.multisim.MultiSim.GroupId, String>,
    val master: ColumnAdapter<sk.o2.mojeo2.multisim.MultiSim.Master, String>,
    val slots: ColumnAdapter<List<sk.o2.mojeo2.multisim.MultiSim.Slot>, String>,
    val subscriberId: ColumnAdapter<SubscriberId, String>,
  )
}
