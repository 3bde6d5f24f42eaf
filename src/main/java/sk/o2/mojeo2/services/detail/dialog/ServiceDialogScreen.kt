/*
 * Shows a service dialog: ServiceDialogScreen collects the model's state and passes it, with the
 * model's click handlers, to a stateless composable that fills a DialogContainer.
 */
package sk.o2.mojeo2.services.detail.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun ServiceDialogContent(
    state: ServiceDialogViewModel.State,
    onPrimaryClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A null title or primary button text becomes an empty string, and the secondary button calls
    // onDismiss.
    DialogContainer(
        title = state.title.orEmpty(),
        subtitle = "",
        primaryLabel = state.primaryButton.orEmpty(),
        secondaryLabel = Texts.text(2131886656),
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onDismiss,
        content = serviceDialogSlots(state),
    )
}

@Composable
fun ServiceDialogScreen(model: ServiceDialogViewModel) {
    val state by model.state.collectAsState()
    ServiceDialogContent(
        state = state,
        onPrimaryClick = remember(model) { model::primaryButtonClick },
        onDismiss = remember(model) { model::close },
    )
}
