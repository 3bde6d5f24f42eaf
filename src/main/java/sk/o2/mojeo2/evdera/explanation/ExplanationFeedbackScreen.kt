/*
 * Draws the feedback dialog from the view model's state. ExplanationFeedbackScreen collects the
 * state and wires each user action to a view model method; feedbackDialog is stateless and only
 * maps the state and callbacks onto a DialogContainer.
 */
package sk.o2.mojeo2.evdera.explanation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.evdera.ExplanationFeedBack
import sk.o2.text.Texts

@Composable
fun ExplanationFeedbackScreen(
    screen: ExplanationFeedbackViewModel
) {
    // Each new state emitted by the view model recomposes the dialog.
    val state by screen.state.collectAsState()

    feedbackDialog(
        state = state,
        optionClicked = screen::optionClicked,
        additionalTextChanged = screen::additionalTextChanged,
        closeClicked = screen::closeClicked,
        submitClicked = screen::submitClicked
    )
}

/**
 * Callbacks are passed by name, so the order of submitClicked and closeClicked here need not match
 * the caller.
 */
@Composable
fun feedbackDialog(
    state: ExplanationFeedbackViewModel.State,
    optionClicked: (ExplanationFeedBack) -> Unit,
    additionalTextChanged: (String) -> Unit,
    submitClicked: () -> Unit,
    closeClicked: () -> Unit
) {
    DialogContainer(
        title = Texts.getText(R.string.explanation_feedback_title),
        subtitle = Texts.getText(R.string.comment),
        primaryLabel = Texts.getText(R.string.Send),
        onPrimaryClick = submitClicked,
        onSecondaryClick = closeClicked,
        primaryEnabled = state.isSubmitButtonEnabled,
        content = {
            feedbackForm(
                state = state,
                onOptionClicked = optionClicked,
                onAdditionalMessageChange = additionalTextChanged
            )
        }
    )
}
