/*
 * Header row item with the active flag and a fixed default key, so a list can hold only one.
 */
package sk.o2.mojeo2.callblocker.list

internal data class HeaderItem(
    val isActive: Boolean,
    override val listKey: String = "header_item"
) : CallBlockerItem()
