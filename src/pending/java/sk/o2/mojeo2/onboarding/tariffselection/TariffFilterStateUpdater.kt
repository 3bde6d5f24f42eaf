/*
 * State reducer chosen by index: index 0 applies a tapped filter type to the filter list, and any
 * other index copies the tariff-related fields from a captured State onto the given one. The
 * captured value is cast to Type or State, so an index paired with the wrong value throws.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionViewModel.State
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionViewModel.State.TariffFilter.Type

internal class TariffFilterStateUpdater(
    private val index: Int,
    private val captured: Any?,
) : Function1<State, State> {
    override fun invoke(state: State): State {
        when (index) {
            0 -> {
                val selectedFilterType = captured as Type
                val filters = state.filters?.map { filter ->
                    when {
                        // Choosing ALL selects only ALL and clears the rest, while any other type
                        // just toggles itself and leaves ALL alone. For example, with ALL
                        // selected, tapping another type leaves both selected.
                        selectedFilterType == Type.ALL -> filter.copy(isSelected = filter.type == Type.ALL)
                        filter.type == selectedFilterType -> filter.copy(isSelected = !filter.isSelected)
                        else -> filter
                    }
                }
                return state.copy(filters = filters)
            }
            else -> {
                val currentTariffState = captured as State
                return state.copy(
                    selectedIndex = currentTariffState.selectedIndex,
                    isExpanded = currentTariffState.isExpanded,
                    header = currentTariffState.header,
                    selectedTariffId = currentTariffState.selectedTariffId,
                    filters = currentTariffState.filters,
                    tariffs = currentTariffState.tariffs,
                    filteredTariffs = currentTariffState.filteredTariffs,
                    promotions = currentTariffState.promotions,
                )
            }
        }
    }
}
