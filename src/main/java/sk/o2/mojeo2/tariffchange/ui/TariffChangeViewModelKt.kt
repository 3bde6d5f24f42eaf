/*
 * Derives read-only facts from the tariff change state: which tariff is selected and whether any
 * processing is running.
 */
package sk.o2.mojeo2.tariffchange.ui

import sk.o2.tariff.TariffId

internal fun TariffChangeViewModel.State.getSelectedTariffId(): TariffId? = when (selectableTariffItems) {
    is TariffChangeViewModel.State.SelectableTariffItems.VoiceAndData -> {
        // Main items are searched before other items, so if both lists hold a selected entry, the
        // main one wins.
        selectableTariffItems.mainItems.find { it.isSelected }?.id
            ?: selectableTariffItems.otherItems.find { it.isSelected }?.id
    }

    is TariffChangeViewModel.State.SelectableTariffItems.Tv -> {
        selectableTariffItems.items.find { it.isSelected }?.id
    }

    null -> null
}

internal val TariffChangeViewModel.State.isBusy: Boolean get() = isGlobalProcessing || isLocalProcessing
