/*
 * Compose UI for the email-verification dialog. The public entry collects the view model's state
 * and passes it to a stateless body, with the close click as the only action. The body fills a
 * dialog container with a title, an empty subtitle and a confirm button. Its content shows the
 * email as a disabled badge above a fixed message.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.verifyemail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.collectAsState
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.contentTextColor
import sk.o2.mojeo2.base.theme.spacerSize
import sk.o2.text.Texts

@Composable
fun VerifyEmailDialogScreen(
    model: VerifyEmailDialogViewModel,
) {
    // Delegating with by reads the latest collected state, so a new email value recomposes the
    // body.
    val state by model.state.collectAsState()
    ScreenBody(
        state = state,
        onDismiss = model::closeClick
    )
}

@Composable
private fun ScreenBody(
    state: VerifyEmailDialogViewModel.State,
    onDismiss: () -> Unit,
) {
    DialogContainer(
        title = Texts.get(R.string.verify_email_title),
        subtitle = "",
        primaryLabel = Texts.get(R.string.confirm),
        secondaryLabel = null,
        onPrimaryClick = onDismiss,
        onSecondaryClick = null,
    ) {
        VerifyEmailDialogScreenContent(state = state)
    }
}

@Composable
private fun VerifyEmailDialogScreenContent(
    state: VerifyEmailDialogViewModel.State,
) {
    // An empty email skips both the badge and its spacer, so State(email = "") shows just the
    // message text.
    if (state.email.isNotEmpty()) {
        badge(enabled = false, text = state.email)
        Spacer(modifier = Modifier.size(spacerSize))
    }
    Text(
        text = Texts.get(R.string.verify_email_message),
        color = LocalContentColor.current.contentTextColor(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )
}

@Preview
@Composable
private fun VerifyEmailDialogScreenContentPreview() {
    // Renders the body on the surface color with a sample address and a no-op dismiss.
    Theme({ MaterialTheme.colors.surface }) {
        ScreenBody(
            state = VerifyEmailDialogViewModel.State(
                email = "foo@bar.sk",
            ),
            onDismiss = {}
        )
    }
}
