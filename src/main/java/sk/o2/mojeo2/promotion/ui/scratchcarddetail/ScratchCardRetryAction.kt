/*
 * Asks the view model to reload the card unless a fetch is already loading, so repeated taps
 * during a load do nothing.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import sk.o2.base.Loading

internal class ScratchCardRetryAction(val viewModel: ScratchCardDetailViewModel) : () -> Unit {

    override operator fun invoke() {
        val state = viewModel.state.value
        if (state.fetchSignal == Loading) return
        viewModel.retryLoad()
    }
}
