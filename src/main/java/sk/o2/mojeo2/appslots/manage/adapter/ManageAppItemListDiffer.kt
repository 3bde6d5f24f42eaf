package sk.o2.mojeo2.appslots.manage.adapter

import sk.o2.base.util.diff.ListDiffer
import sk.o2.mojeo2.appslots.manage.ManageAppSlotsItem
import sk.o2.mojeo2.slots.AppSlot

// Two items are the same when they refer to the same slot.
internal val ITEM_COMPARATOR = { old: ManageAppSlotsItem, new: ManageAppSlotsItem -> (old.slotItem.slot as AppSlot).id == (new.slotItem.slot as AppSlot).id }

/**
 * Diffing for the manage list; which items count as the same is decided by the comparator passed
 * in.
 */
class ManageAppItemListDiffer(areItemsTheSame: (ManageAppSlotsItem, ManageAppSlotsItem) -> Boolean) : ListDiffer<ManageAppSlotsItem>(areItemsTheSame)
