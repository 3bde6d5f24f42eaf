/*
 * Draws the instructions screen in Compose. DocumentCaptureInstructionsScreen collects the view
 * model's state and passes it to the stateless DocumentCaptureInstructionsContent. It also passes
 * callbacks: continueClicked directly, and three small action objects that each wrap the view
 * model. The content stacks a toolbar over a padded body. A weighted, centred group holds the
 * title, the HTML body and the reasoning link. Below it sit a note, an underlined privacy-policy
 * link and a full-width continue button enabled by state.buttonEnabled. A preview renders the
 * content with fixed state and no-op callbacks, without any view model.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.Button
import sk.o2.mojeo2.base.composables.Reasoning
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.secondaryText
import sk.o2.mojeo2.base.theme.textColor
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbar
import sk.o2.text.Texts
import sk.o2.url.Url

@Composable
fun DocumentCaptureInstructionsScreen(viewModel: DocumentCaptureInstructionsViewModel) {
    // collectAsState recomposes whenever the view model's state emits, so the button's enabled
    // flag and the privacy URL read on click stay current.
    val state by viewModel.state.collectAsState()

    ScreenRoot(
        backgroundColor = MaterialTheme.colors.k(),
        content = {
            DocumentCaptureInstructionsContent(
                state = state,
                onContinueClick = viewModel::continueClicked,
                onReasoningClick = ReasoningDialogAction(viewModel),
                onPrivacyPolicyClick = PrivacyPolicyAction(viewModel),
                onBackClick = ExitAction(viewModel),
            )
        }
    )
}

@Composable
fun DocumentCaptureInstructionsContent(
    state: DocumentCaptureInstructionsViewModel.State,
    onContinueClick: () -> Unit,
    onReasoningClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The toolbar's back callback is ExitAction, which opens the exit dialog directly, without
        // the shouldShowExitDialogOnBackClick check that handleBack applies.
        OnboardingToolbar(2131886986, onBackClick = onBackClick)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives this group all the height left over after the texts, spacer and
            // button below it, which pins those to the bottom. The inner Center arrangement then
            // centres the title group within that leftover space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = Texts.getString(2131886988),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.b,
                )
                Spacer(Modifier.height(16.dp))
                // HtmlText interprets markup in the string. Its colour is derived from the ambient
                // content colour through textColor.
                HtmlText(
                    text = Texts.getString(2131886987),
                    color = textColor(LocalContentColor.current),
                    style = MaterialTheme.typography.i,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(16.dp))
                // Tapping opens the reasoning dialog through ReasoningDialogAction.
                Reasoning(
                    text = Texts.getString(2131886983),
                    onClick = onReasoningClick,
                )
            }
            Text(
                text = Texts.getString(2131886984),
                color = textColor(LocalContentColor.current),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.secondaryText,
            )
            // Tapping opens the privacy-policy URL through PrivacyPolicyAction, and does nothing
            // when the state's URL is null.
            Text(
                text = Texts.getString(2131886985),
                modifier = Modifier.clickable(onClick = onPrivacyPolicyClick),
                color = MaterialTheme.colors.j(),
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.secondaryText,
            )
            Spacer(Modifier.height(32.dp))
            // While state.buttonEnabled is false the button cannot fire continueClicked. The
            // controller still calls continueClicked itself after a camera permission grant.
            Button(
                modifier = Modifier.fillMaxWidth(),
                label = Texts.getString(2131888485),
                enabled = state.buttonEnabled,
                onClick = onContinueClick,
            )
        }
    }
}

/**
 * Renders the content with the button enabled and every callback a no-op.
 */
@Preview
@Composable
private fun DocumentCaptureInstructionsScreenPreview() {
    DocumentCaptureInstructionsContent(
        state = DocumentCaptureInstructionsViewModel.State(
            buttonEnabled = true,
            privacyPolicyUrl = Url(""),
        ),
        onBackClick = {},
        onContinueClick = {},
        onReasoningClick = {},
        onPrivacyPolicyClick = {},
    )
}
