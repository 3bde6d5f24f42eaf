package sk.o2.mojeo2.registeredcard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State

/**
 * Only Active statuses with no role reach ComfortPayActiveRoleFetcher; null states and other
 * statuses are dropped first.
 */
private suspend fun setupComfortPayStatus(flow: Flow<State.ComfortPayState?>, viewModel: RegisteredCardViewModel) {
    flow
        .mapNotNull { it?.status as? State.ComfortPayState.Status.Active }
        .distinctUntilChanged { _, new -> new.role != null }
        .filter { it.role == null }
        .collect(ComfortPayActiveRoleFetcher(viewModel)::invoke)
}
