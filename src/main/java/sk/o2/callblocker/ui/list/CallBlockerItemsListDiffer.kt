package sk.o2.callblocker.ui.list

import sk.o2.base.view.diff.ListDiffer

/**
 * Fixes ListDiffer's element type to Item; a call is the same item when its row id matches, a
 * header when its day matches.
 */
class CallBlockerItemsListDiffer : ListDiffer<Item>({ old, new ->
    when {
        old is BlockedCallItem && new is BlockedCallItem -> old.blockedCall.id == new.blockedCall.id
        old is DateItem && new is DateItem -> old.timestamp == new.timestamp
        else -> false
    }
})
