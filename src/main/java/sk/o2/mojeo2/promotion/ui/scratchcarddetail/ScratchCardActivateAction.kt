/*
 * Activates the shown card's promotion item through the view model, ignoring calls while
 * activation or scratch marking is loading or when the card or its promotion id is null.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import sk.o2.base.Loading

internal class ScratchCardActivateAction(val viewModel: ScratchCardDetailViewModel) : () -> Unit {

    override operator fun invoke() {
        val state = viewModel.state.value
        if (state.activateSignal == Loading || state.markScratchedSignal == Loading) return
        state.scratchCardItem?.promotionItemId?.let { promotionItemId ->
            viewModel.activate(promotionItemId)
        }
    }
}
