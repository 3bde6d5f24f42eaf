package sk.o2.mojeo2.ratedevents

import sk.o2.base.Signal
import sk.o2.permissions.Permission

/**
 * The events list (day headings and events) and the contacts permission it was loaded under.
 */
data class Items(
    val permission: Permission,
    val items: Signal<List<Item>>,
)
