/*
 * Specialises the shared list differ to device budget items, taking the same-row test from the
 * caller.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs.adapter

import sk.o2.base.view.diff.ListDiffer
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetItem

class DeviceBudgetDiffer(sameItems: (DeviceBudgetItem, DeviceBudgetItem) -> Boolean) : ListDiffer<DeviceBudgetItem>(sameItems)
