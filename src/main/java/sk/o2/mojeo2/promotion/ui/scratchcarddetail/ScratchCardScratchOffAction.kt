/*
 * Handles scratching off the card when neither marking nor activation is loading and the item has
 * a promotion id. It plays the sound player's stored sound through its sound pool with arguments
 * 1f, 1f, 0, 0, 1f, then asks the view model to mark the item scratched.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import sk.o2.base.Loading

internal class ScratchCardScratchOffAction(val viewModel: ScratchCardDetailViewModel) : () -> Unit {

    override operator fun invoke() {
        val state = viewModel.state.value
        if (state.markScratchedSignal == Loading || state.activateSignal == Loading) return
        state.scratchCardItem?.promotionItemId?.let { promotionItemId ->
            with(viewModel.soundPlayer) {
                streamId?.let { sid -> soundPool?.play(sid, 1f, 1f, 0, 0, 1f) }
            }
            viewModel.markScratchedOff(promotionItemId)
        }
    }
}
