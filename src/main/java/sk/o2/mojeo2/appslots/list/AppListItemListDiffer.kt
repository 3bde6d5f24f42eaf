package sk.o2.mojeo2.appslots.list

import sk.o2.base.util.diff.ListDiffer
import sk.o2.mojeo2.appslots.list.items.DataItem
import sk.o2.mojeo2.appslots.list.items.HeaderItem
import sk.o2.mojeo2.appslots.list.items.Item
import sk.o2.mojeo2.appslots.list.items.NoAppItem

private class AppListItemListDiffer(
    // Items are the same when they show the same app or the same list section
    identityCheck: (old: Item, new: Item) -> Boolean = { old, new ->
        when {
            // Apps match by ID, so a changed app keeps its row.
            old is DataItem && new is DataItem -> old.app.id == new.app.id
            // Headers and empty rows are keyed by list type. Items of different kinds never match.
            old is HeaderItem && new is HeaderItem -> old.listType == new.listType
            old is NoAppItem && new is NoAppItem -> old.listType == new.listType
            else -> false
        }
    }
) : ListDiffer<Item>(itemsTheSame = identityCheck)
