/*
 * Item variant holding only an AppListType and compared by that value.
 */
package sk.o2.mojeo2.appslots.list.items

import sk.o2.mojeo2.appslots.list.AppListType

data class HeaderItem(
    val listType: AppListType,
) : Item()
