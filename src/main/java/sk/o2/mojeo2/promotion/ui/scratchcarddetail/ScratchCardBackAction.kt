/*
 * Forwards a back click to the goBack call on the view model's controller.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

internal class ScratchCardBackAction(val viewModel: ScratchCardDetailViewModel) : () -> Unit {

    override operator fun invoke() {
        viewModel.controller.goBack()
    }
}
