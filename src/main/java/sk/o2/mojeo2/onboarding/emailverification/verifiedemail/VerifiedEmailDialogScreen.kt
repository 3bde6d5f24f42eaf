/*
 * Draws the email-verified dialog in Compose. VerifiedEmailDialogScreen collects the view model's
 * state and passes the current snapshot and the continue handler to EmailVerifiedDialog.
 * EmailVerifiedDialog fills a DialogContainer with a title, one primary button and EmailContent as
 * its body. EmailContent shows the address in a badge above a centered explanatory text.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifiedemail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.noteBadge
import sk.o2.mojeo2.base.theme.contentSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts

@Composable
internal fun EmailVerifiedDialog(state: VerifiedEmailDialogViewModel.State, onContinue: () -> Unit) {
    DialogContainer(
        title = Texts.string(2131887198),
        subtitle = "",
        primaryLabel = Texts.string(2131888501),
        onPrimaryClick = onContinue,
        onSecondaryClick = null,
        content = {
            EmailContent(
                state = state,
            )
        },
    )
}

@Composable
internal fun VerifiedEmailDialogScreen(model: VerifiedEmailDialogViewModel) {
    // Collecting the flow as state makes the dialog recompose whenever the view model publishes a
    // new State.
    val state = model.state.collectAsState()

    EmailVerifiedDialog(
        state = state.value,
        onContinue = model::continueClick,
    )
}

@Composable
internal fun ColumnScope.EmailContent(state: VerifiedEmailDialogViewModel.State) {
    // An empty address skips both the badge and its spacer, so the text starts at the top without
    // a gap.
    if (state.email.isNotEmpty()) {
        noteBadge(
            text = state.email,
        )

        Spacer(Modifier.height(contentSpacing))
    }

    Text(
        text = Texts.string(2131887197),
        color = resolveContentColor(LocalContentColor.current),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )
}
