/*
 * Returns copies in a new list, with isSelected true only where id equals selectedTariffId.
 */
package sk.o2.mojeo2.tariffdetails.ui

import sk.o2.tariff.TariffId

public fun List<SelectableTariffItem>.toSelectableItems(selectedTariffId: TariffId): ArrayList<SelectableTariffItem> {
    return mapTo(ArrayList(size)) { item ->
        item.copy(
            isSelected = (item.id == selectedTariffId)
        )
    }
}
