/*
 * Single list title entry with a fixed key for the lazy list.
 */
package sk.o2.mojeo2.callblocker.list

internal data object ListTitleItem : CallBlockerItem() {
    override val listKey: String = "list_title_item"
}
