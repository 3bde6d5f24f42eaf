/*
 * Builds a GetMultiSim from the five values of one multiSim row, taken in select order. Only the
 * slots value needs a conversion.
 */
package sk.o2.mojeo2.multisim.db

import sk.o2.mojeo2.multisim.DbMultiSimType

internal class GetMultiSimMapper: Function5<DbMultiSimType, sk.o2.mojeo2.multisim.MultiSim.GroupId?, Boolean?,
        sk.o2.mojeo2.multisim.MultiSim.Master?, List<*>?, GetMultiSim> {
  override fun invoke(
    type: DbMultiSimType,
    id: sk.o2.mojeo2.multisim.MultiSim.GroupId?,
    isMaxSlotsReached: Boolean?,
    master: sk.o2.mojeo2.multisim.MultiSim.Master?,
    slots: List<*>?
  ): GetMultiSim {
    // slots arrives as List<*>? and is cast to a list of Slot without checking its elements, so a
    // wrong element type fails only when an element is read. A null value stays null.
    return GetMultiSim(
      type = type,
      groupId = id,
      isMaxSlotsReached = isMaxSlotsReached,
      master = master,
      slots = @Suppress("UNCHECKED_CAST") (slots as List<sk.o2.mojeo2.multisim.MultiSim.Slot>?)
    )
  }
}
