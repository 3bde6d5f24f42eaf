/*
 * List entry holding one app with its list type and its assigned and processing flags.
 */
package sk.o2.mojeo2.appslots.list.items

import sk.o2.mojeo2.appslots.list.AppListType
import sk.o2.mojeo2.slots.App

data class DataItem(
    val listType: AppListType,
    val app: App,
    val assigned: Boolean,
    val processing: Boolean,
) : Item()
