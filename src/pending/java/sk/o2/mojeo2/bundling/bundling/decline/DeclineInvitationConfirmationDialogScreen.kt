/*
 * Draws the decline confirmation as a dismissible dialog built from string resources. Confirm goes
 * to model.confirmClick and dismiss goes to model.closeClick. The body lists benefit names from
 * the model's state when there are any.
 */
package sk.o2.mojeo2.bundling.bundling.decline

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.style.TextAlign

import sk.o2.compose.collectAsState
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable
fun DeclineInvitationConfirmationDialogScreen(model: DeclineInvitationConfirmationDialogViewModel) {
    // The delegated read ties the composable to each new state value, so benefit names redraw when
    // they change.
    val state by model.state.collectAsState()

    DialogContainer(
        title = Texts[R.string.bundling_declineinvite_dialog_title],
        description = Texts[R.string.bundling_declineinvite_dialog_description],
        confirmButtonText = Texts[R.string.bundling_declineinvite_button],
        onConfirm = model::confirmClick,
        onDismiss = model::closeClick,
        isDismissible = true,
        content = {
            DeclineInvitationConfirmationDialogContent(benefitNames = state.benefitNames)
        },
    )
}

@Composable
fun DeclineInvitationConfirmationDialogContent(benefitNames: List<String>?) {
    // With null names only the dialog's title, description and buttons show. An empty list still
    // draws the text, with an empty string as the argument.
    if (benefitNames != null) {
        // The names are joined one per line, so ["A","B"] becomes "A\nB", which is then inserted
        // as the format argument of the bullet string.
        val msg = Texts[R.string.bundling_declineinvite_bullet_text, benefitNames.joinToString(separator = "\n")]
        Text(
            text = msg,
            color = LocalContentColor.current.mediumEmphasis(),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center,
        )
    }
}
