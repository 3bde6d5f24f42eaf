/*
 * Mirrors every status that inputValidator's statusFlow emits into state as
 * inputValidationErrorMessage, suspending while that flow stays active.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.collect

context(CreditSelectionViewModel)
internal suspend fun observeInputValidator() {
    inputValidator.statusFlow.collect { inputValidationErrorMessage ->
        updateState { copy(inputValidationErrorMessage = inputValidationErrorMessage) }
    }
}
