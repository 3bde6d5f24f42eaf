/*
 * Diff calculator the bonus slots adapter runs whenever setItems receives a list.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs.adapter

import sk.o2.base.util.diff.ListDiffer
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotItem

internal class BonusSlotsDiffer : ListDiffer<BonusSlotItem>({ _, _ -> true })
