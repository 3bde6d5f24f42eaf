/*
 * Item variant holding only a list type, which defaults to OTHER.
 */
package sk.o2.mojeo2.appslots.list.items

import sk.o2.mojeo2.appslots.list.AppListType

data class NoAppItem(
    val listType: AppListType = AppListType.OTHER
) : Item()
