/*
 * Orders bonus slot items by the natural ordering of their kind alone, so items of equal kind
 * compare as equal.
 */
package sk.o2.mojeo2.dashboard.mapping

import sk.o2.mojeo2.dashboard.SlotItem

internal class MapBonusSlotItemsComparator : Comparator<SlotItem.Bonus> {

  override fun compare(o1: SlotItem.Bonus, o2: SlotItem.Bonus): Int {
    return compareValues(o1.kind, o2.kind)
  }
}
