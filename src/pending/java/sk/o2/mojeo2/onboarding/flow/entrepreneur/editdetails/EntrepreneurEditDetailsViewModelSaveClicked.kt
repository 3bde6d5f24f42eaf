/*
 * Handles a save click: it shows loading, saves the form through detailsSaver, then moves forward
 * or navigates back depending on the result, and finally returns to content.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsController

private suspend fun EntrepreneurEditDetailsViewModel.saveClicked(currentState: EntrepreneurEditDetailsViewModel.State) {
    updateState { it.copy(viewState = EntrepreneurEditDetailsContract.ViewState.LOADING) }

    resultOf {
        // Saves currentState.form, the snapshot taken when the click was handled.
        val saveResult = detailsSaver.save(currentState.form)
        when (saveResult) {
            EntrepreneurDetailSaverResult.SUCCESS -> {
                controller.router.B(EntrepreneurDetailsController().toClipRectTransaction())
            }
            EntrepreneurDetailSaverResult.FAILED -> controller.navigateBack()
        }
    }
    .ifError { exception -> controller.showError(exception) }

    // Reached after either outcome and after an error, so loading is cleared.
    updateState { it.copy(viewState = EntrepreneurEditDetailsContract.ViewState.CONTENT) }
}
