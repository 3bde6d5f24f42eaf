/*
 * Renders the view model's state as a dialog. The screen collects the state and wires confirm and
 * close to the view model. The dialog draws a fixed title and fixed button labels, and shows the
 * message body only when it is non-null.
 */
package sk.o2.mojeo2.bundling.bundling.leavegroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.material.Text
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun LeaveGroupConfirmationScreen(model: LeaveGroupConfirmationViewModel) {
    val state by model.state.collectAsState()

    LeaveGroupConfirmationDialog(
        message = state.message,
        onConfirm = model::confirmClicked,
        onDismiss = model::closeClicked,
    )
}

@Composable
fun LeaveGroupConfirmationDialog(
    message: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    DialogContainer(
        title = Texts.get(2131886445),
        subtitle = "",
        primaryLabel = Texts.get(2131886440),
        secondaryLabel = Texts.get(2131886656),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onDismiss,
        secondaryEnabled = true,
    ) {
        // A null message leaves the dialog body empty.
        message?.let { Text(text = it) }
    }
}
