/*
 * Draws the instructions dialog. The screen binds the view model's closeClick to a DialogContainer
 * built from two resource texts, an empty subtitle, a null secondary handler and an empty content
 * slot.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation.instructions

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable fun SimActivationInstructionsScreen(viewModel: SimActivationInstructionsViewModel) {
    SimActivationInstructionsDialog(onCloseClick = viewModel::closeClick)
}

@Composable fun SimActivationInstructionsDialog(onCloseClick: () -> Unit) {
    // The primary button's handler is the only action wired here.
    DialogContainer(
        title = Texts.resource(2131887412),
        subtitle = "",
        primaryLabel = Texts.resource(2131889011),
        onPrimaryClick = onCloseClick,
        onSecondaryClick = null,
    ) {
    }
}
