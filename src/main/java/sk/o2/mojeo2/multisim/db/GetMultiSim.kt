/*
 * Holds one getMultiSim result row: the multiSim columns except subscriberId, with everything but
 * type nullable.
 */
package sk.o2.mojeo2.multisim.db

import sk.o2.mojeo2.multisim.DbMultiSimType

data class GetMultiSim(
  val type: DbMultiSimType,
  val groupId: sk.o2.mojeo2.multisim.MultiSim.GroupId?,
  val isMaxSlotsReached: Boolean?,
  val master: sk.o2.mojeo2.multisim.MultiSim.Master?,
  val slots: List<sk.o2.mojeo2.multisim.MultiSim.Slot>?
)
