/*
 * Gives each usage detail tab its display label and converts the view model's tab states to
 * UsageDetailTab values. Both whens are exhaustive, so a new tab needs a case in each.
 */
package sk.o2.mojeo2.usage

import sk.o2.mojeo2.base.UsageDetailTab

internal fun tabLabel(tab: UsageDetailTab): String = when (tab) {
    UsageDetailTab.DATA -> "D\u00e1ta"
    UsageDetailTab.CALL -> "Volania"
    UsageDetailTab.SMS -> "Spr\u00e1vy"
    UsageDetailTab.OTC -> "In\u00e9"
}

/**
 * Message maps to SMS and Other to OTC.
 */
internal fun UsageDetailViewModel.State.Tab.toUsageDetailTab(): UsageDetailTab = when (this) {
    is UsageDetailViewModel.State.Tab.Data    -> UsageDetailTab.DATA
    is UsageDetailViewModel.State.Tab.Call    -> UsageDetailTab.CALL
    is UsageDetailViewModel.State.Tab.Message -> UsageDetailTab.SMS
    is UsageDetailViewModel.State.Tab.Other   -> UsageDetailTab.OTC
}
