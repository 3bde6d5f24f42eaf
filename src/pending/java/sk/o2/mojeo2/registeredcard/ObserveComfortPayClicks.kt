package sk.o2.mojeo2.registeredcard

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take

private suspend fun observeComfortPayClicks(viewModel: RegisteredCardViewModel) {
    // Each action id triggers comfortPayClicked at most once, and a newer id cancels the wait for
    // an older one.
    viewModel.smartIdRepository.observeActionIds()
        .flatMapLatest { smartIdActionId ->
            // Waits for the state whose pending action matches the emitted SmartID action
            viewModel.mutableState
                .filter { it.pendingSmartIdActionId != null && it.pendingSmartIdActionId == smartIdActionId?.value }
                .take(1)
        }
        .collect { viewModel.comfortPayClicked() }
}
