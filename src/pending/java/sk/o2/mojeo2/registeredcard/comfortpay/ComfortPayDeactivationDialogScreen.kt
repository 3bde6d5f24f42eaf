/*
 * Renders a cancelable confirmation dialog whose primary button calls the view model's
 * deactivation handler and whose secondary button calls its close handler. Of the view model's
 * state, the dialog reads only the processing flag, which controls whether the primary button is
 * enabled.
 */
package sk.o2.mojeo2.registeredcard.comfortpay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.collectState
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.registeredcard.comfortpay.ComfortPayDeactivationViewModel.State
import sk.o2.text.Texts

@Composable
fun ComfortPayDeactivationDialogScreen(model: ComfortPayDeactivationViewModel) {
    val state by model.state.collectState()

    // Named arguments pass the handlers in a different order than ScreenBody declares them.
    ScreenBody(
        state,
        onDeactivate = model::deactivationClicked,
        onClose = model::closeClicked
    )
}

@Composable
private fun ScreenBody(
    state: State,
    onClose: () -> Unit,
    onDeactivate: () -> Unit
) {
    // No secondary button title is passed here, and the content lambda is empty.
    DialogContainer(
        title = Texts.getString(2131886714),
        subtitle = Texts.getString(2131886712),
        primaryButtonTitle = Texts.getString(2131886706),
        onSecondaryButtonClick = onClose,
        onPrimaryButtonClick = onDeactivate,
        enablePrimaryButton = !state.isProcessing,
        cancelable = true,
    ) {}
}

@Preview
@Composable
private fun ComfortPayDeactivationDialogScreenPreview() {
    Theme {
        // Uses a default-constructed State, so the preview shows whatever the state's defaults
        // are.
        ScreenBody(
            state = State(),
            onDeactivate = {},
            onClose = {}
        )
    }
}
