/*
 * Returns a copy of the tariff change state with the selection moved to the given tariff id. It
 * rebuilds whichever item group the state holds and copies every other field unchanged.
 */
package sk.o2.mojeo2.tariffchange.ui

import sk.o2.mojeo2.tariffdetails.ui.toSelectableItems
import sk.o2.tariff.TariffId

internal fun TariffChangeViewModel.State.selectTariffItem(tariffId: TariffId): TariffChangeViewModel.State {
    // Each branch keeps the group's shape, so VoiceAndData stays split into main and other items,
    // and both lists receive the same tariffId.
    val items = when (val current = selectableTariffItems) {
        is TariffChangeViewModel.State.SelectableTariffItems.VoiceAndData -> TariffChangeViewModel.State.SelectableTariffItems.VoiceAndData(
            current.mainItems.toSelectableItems(tariffId),
            current.otherItems.toSelectableItems(tariffId)
        )

        is TariffChangeViewModel.State.SelectableTariffItems.Tv -> TariffChangeViewModel.State.SelectableTariffItems.Tv(
            current.items.toSelectableItems(tariffId),
        )

        // With no items loaded, the result stays null rather than becoming an empty group.
        null -> null
    }
    return TariffChangeViewModel.State(
        currentTariffDiscountNote = currentTariffDiscountNote,
        currentTariffItem = currentTariffItem,
        selectableTariffItems = items,
        isTariffTerminable = isTariffTerminable,
        isGlobalProcessing = isGlobalProcessing,
        isLocalProcessing = isLocalProcessing
    )
}
