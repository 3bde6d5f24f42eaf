/*
 * Turns an app slot, the active app and a processing flag into the rows of the apps screen. A null
 * slot, or one lacking add or change permission, gives an empty list. Otherwise apps without an
 * end date come in name order, each category header appears where that category first shows up,
 * and a no-app row ends the list.
 */
package sk.o2.mojeo2.appslots.list

import sk.o2.mojeo2.appslots.list.items.DataItem
import sk.o2.mojeo2.appslots.list.items.HeaderItem
import sk.o2.mojeo2.appslots.list.items.Item
import sk.o2.mojeo2.appslots.list.items.NoAppItem
import sk.o2.mojeo2.slots.App
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.Slot

class ItemMapper : (AppSlot?, App?, Boolean) -> List<Item> {
    override fun invoke(slot: AppSlot?, activeApp: App?, processing: Boolean): List<Item> = buildItems(slot, activeApp, processing)

    private fun buildItems(slot: AppSlot?, activeApp: App?, processing: Boolean): List<Item> = ArrayList<Item>().apply {
        if (slot == null) return@apply

        val canAddApp = slot.permissions.any { it == Slot.Permission.ADD || it == Slot.Permission.CHANGE }
        // Apps are listed only when the slot allows adding or changing an app
        if (canAddApp) {
            // Each header is added once, before the first app of its category in name order, and
            // later apps are not regrouped: with basic A, premium B and basic C the rows are basic
            // header, A, premium header, B, C.
            var premiumHeaderAdded = false
            var basicHeaderAdded = false

            // Add apps without an end date, each category under its own header
            for (app in slot.apps.sortedBy { it.name }) {
                if (app.activeTo != null) continue

                if (app.categoryType == App.CategoryType.PREMIUM) {
                    if (!premiumHeaderAdded) {
                        add(HeaderItem(AppListType.PREMIUM))
                        premiumHeaderAdded = true
                    }
                } else if (app.categoryType == App.CategoryType.BASIC && !basicHeaderAdded) {
                    add(HeaderItem(AppListType.BASIC))
                    basicHeaderAdded = true
                }

                val listType = when (app.categoryType) {
                    App.CategoryType.BASIC -> AppListType.PREMIUM
                    else -> AppListType.BASIC
                }
                // Every row gets the same processing flag, and only the app whose id matches the
                // active app's id is marked.
                val active = activeApp != null && app.id == activeApp.id
                add(DataItem(listType, app, active, processing))
            }

            // Add 'select other apps option'
            val listType = AppListType.PREMIUM
            add(NoAppItem())
        }
    }
}
