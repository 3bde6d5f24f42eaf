package sk.o2.callblocker.ui.list

import sk.o2.base.view.diff.ListDiffer

/**
 * Adds no members of its own; fixes ListDiffer's element type to Item.
 */
class CallBlockerItemsListDiffer : ListDiffer<Item>()
