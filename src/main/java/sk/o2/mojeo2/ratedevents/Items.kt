package sk.o2.mojeo2.ratedevents

import sk.o2.base.Signal
import sk.o2.permissions.Permission

/**
 * The signal's item type is nullable, so consumers must handle a null item.
 */
data class Items(
    val permission: Permission,
    val items: Signal<Item?>,
)
