package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.base.Signal

/**
 * Updates UI state with each promotion item load signal.
 */
private class ScratchCardDetailStateCollector(
    private val viewModel: ScratchCardDetailViewModel,
) : FlowCollector<Signal<Unit>> {
    override suspend fun emit(value: Signal<Unit>) {
        // Every signal, including Uninitialized, replaces itemRes; no earlier value is kept.
        viewModel.updateState { copy(itemRes = value) }
    }
}
