/*
 * Draws the verify-email dialog from the view model's state. The screen collects the state flow
 * and hands it, with the close handler, to a stateless dialog. The dialog's body shows the address
 * as a badge above a centered message. The OK button is the only handler wired here, and it closes
 * the dialog through the view model.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifyemail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.noteBadge
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.onboarding.R
import sk.o2.text.Texts

@Composable
internal fun VerifyEmailDialogScreen(
    model: VerifyEmailDialogViewModel
) {
    // Collecting as state makes the dialog recompose whenever the view model emits a new State.
    val state by model.state.collectAsState()

    VerifyEmailDialog(
        state = state,
        onClose = model::closeClick
    )
}

@Composable
private fun VerifyEmailDialog(
    state: VerifyEmailDialogViewModel.State,
    onClose: () -> Unit,
) {
    DialogContainer(
        title = Texts.getText(R.string.onboardings_email_verification_verify_alert_title),
        subtitle = "",
        primaryLabel = Texts.getText(R.string.general_ok),
        onPrimaryClick = onClose,
        onSecondaryClick = null,
    ) {
        VerifyEmailDialogBody(state)
    }
}

@Composable
private fun ColumnScope.VerifyEmailDialogBody(
    state: VerifyEmailDialogViewModel.State
) {
    // An empty address skips both the badge and its spacer, so the message is shown with no gap
    // above it.
    if (state.email.isNotEmpty()) {
        noteBadge(
            text = state.email
        )

        Spacer(modifier = Modifier.height(sectionSpacing))
    }

    Text(
        text = Texts.getText(R.string.onboardings_email_verification_verify_alert_message_v2),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
}
