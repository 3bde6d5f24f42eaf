/*
 * Draws the remove-member confirmation dialog from view model state. The screen collects state and
 * passes the view state and click handlers to ConfirmationDialog. That function chooses title,
 * optional correction and message text resource ids by state kind and member type, then shows them
 * in DialogContainer.
 */
package sk.o2.mojeo2.bundling.removemember

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun RemoveMemberConfirmationScreen(model: RemoveMemberConfirmationViewModel) {
    val viewState by model.state.collectAsState()

    // remember(model) keeps the same function references across recompositions until the model
    // changes.
    ConfirmationDialog(
        state = viewState.viewState,
        onConfirm = remember(model) { model::confirmClicked },
        onClose = remember(model) { model::closeClicked }
    )
}

@Composable
fun ConfirmationDialog(state: RemoveConfirmationViewState?, onConfirm: () -> Unit, onClose: () -> Unit) {
    // Null state, as in the initial view model state, renders nothing.
    if (state == null) return

    val (title, correction, message) = when (state) {
        is RemoveConfirmationViewState.Invitation -> Triple(2131886490, null, 2131886489)

        // Member types in declaration order
        is RemoveConfirmationViewState.Member -> when (state.type.ordinal) {
            // Selection is by enum ordinal, so reordering the member type constants changes which
            // texts appear; all three types share one title.
            0 -> Triple(2131886496, 2131886494, 2131886491)
            1 -> Triple(2131886496, 2131886495, 2131886491)
            2 -> Triple(2131886496, 2131886493, 2131886492)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    DialogContainer(
        title = Texts.getText(title),
        subtitle = Texts.getText(message),
        primaryLabel = Texts.getText(2131886656),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onClose,
    ) {
        // Invitations carry no correction, leaving the dialog body empty.
        if (correction != null) {
            Text(text = Texts.getText(correction))
        }
    }
}
