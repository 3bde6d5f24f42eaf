package sk.o2.mojeo2.slots

/**
 * Marks the serializable variants of [AppSlot.AppSlotType]; it declares no members. Written from
 * its callers in AppSlot.
 */
interface SlotTypeMarker
