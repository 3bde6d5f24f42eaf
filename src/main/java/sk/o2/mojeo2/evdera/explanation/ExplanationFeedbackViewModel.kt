/*
 * Holds the feedback form state and reacts to user input. Choosing an option enables submit. Text
 * changes and submit attempts recompute whether a required message is missing. A valid submit goes
 * to the dialog controller's target, and closing goes back through the controller.
 */
package sk.o2.mojeo2.evdera.explanation

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.evdera.ExplanationFeedBack

class ExplanationFeedbackViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    initialState: State,
    val dialogController: ExplanationFeedbackDialogController
) : BaseViewModel<ExplanationFeedbackViewModel.State>(
    initialState,
    dispatcherProvider
) {

    /**
     * Choosing any option clears the missing-message flag even when that option needs a message;
     * the flag comes back on the next empty text change or submit attempt.
     */
    fun optionClicked(option: ExplanationFeedBack) {
        updateState {
            copy(
                selectedOption = option,
                isAdditionalMessageRequired = false,
                isSubmitButtonEnabled = true
            )
        }
    }

    fun additionalTextChanged(text: String) {
        val selectedOption = state.value.selectedOption
        // The selected option is read before the update. For example, with a mandatory option,
        // text "" sets the flag and "a" clears it; with no option selected the flag is always
        // false.
        val isMessageRequired = selectedOption?.isMessageMandatory == true && text.isEmpty()
        updateState {
            copy(additionalMessage = text, isAdditionalMessageRequired = isMessageRequired)
        }
    }

    fun closeClicked() {
        // Only dismisses the sheet; the listener is not notified.
        dialogController.dismissInternal()
    }

    fun submitClicked() {
        val currentState = state.value
        val selectedOption = currentState.selectedOption
        val additionalMessage = currentState.additionalMessage

        // Nothing is submitted until an option is selected
        if (selectedOption != null) {
            // For example, a mandatory option with "" only raises the flag, while a non-mandatory
            // option with "" is submitted with the empty text.
            if (selectedOption.isMessageMandatory && additionalMessage.isEmpty()) {
                updateState { copy(isAdditionalMessageRequired = true) }
            } else {
                // The sheet is not dismissed here after a successful submit.
                val listener: ExplanationFeedbackDialogController.Listener? =
                    dialogController.targetController as? ExplanationFeedbackDialogController.Listener
                listener?.onFeedbackSubmitted(selectedOption, additionalMessage)
            }
        }
    }

    /**
     * options is set once from the bundle and is never changed by this view model.
     */
    data class State(
        val selectedOption: ExplanationFeedBack?,
        val options: List<ExplanationFeedBack>,
        val additionalMessage: String,
        val isAdditionalMessageRequired: Boolean,
        val isSubmitButtonEnabled: Boolean
    )
}
