/*
 * Renders the exit confirmation sheet as a warning icon, a centered header and body, a
 * call-me-back button and a terminate button. ExitScreen collects the view model's state and wires
 * the buttons to its click methods. ExitScreenContent is a stateless layout that depends only on
 * that state and two callbacks. While a logout is processing, the call-me-back button is disabled
 * and the terminate button shows its processing look.
 */
package sk.o2.mojeo2.onboarding.exit.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.processingAwareContouredButton
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.theme.HorizontalPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.onboarding.R
import sk.o2.text.Texts

@Composable
fun ExitScreen(model: ExitViewModel) {
  // Recomposes on each emission of the state flow, so changes to isProcessing reach both buttons.
  val state by model.state.collectAsState()

  ExitScreenContent(
    state = state,
    onTerminate = { model.terminateClick() },
    onHelp = { model.helpClicked() },
  )
}

@Composable
fun ExitScreenContent(
  state: ExitViewModel.State,
  onTerminate: () -> Unit,
  onHelp: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(ContentPadding),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(
      painter = painterResource(R.drawable.ic_warning_big),
      contentDescription = null,
    )

    Spacer(Modifier.height(HorizontalPadding))
    Text(
      modifier = Modifier.fillMaxWidth().padding(horizontal = HorizontalPadding),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1,
      text = Texts[R.string.onboarding_exit_header],
    )

    Spacer(Modifier.height(HorizontalPadding))
    // Only the body text takes its color from the current content color through
    // resolveContentColor; the header sets no color of its own.
    Text(
      color = resolveContentColor(LocalContentColor.current),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body2,
      text = Texts[R.string.onboarding_exit_body],
    )

    // These two spacers in a row leave 64dp between the body text and the first button.
    Spacer(Modifier.height(40.dp))

    Spacer(Modifier.height(24.dp))
    // Disabled during processing, so the user cannot start call-me-back while logout runs.
    iconTextButton(
      modifier = Modifier.fillMaxWidth(),
      enabled = !state.isProcessing,
      text = Texts[R.string.onboarding_exit_call_me_back],
      onClick = onHelp,
    )

    Spacer(Modifier.height(12.dp))
    processingAwareContouredButton(
      modifier = Modifier.fillMaxWidth(),
      text = Texts[R.string.onboarding_exit_terminate],
      processing = state.isProcessing,
      onClick = onTerminate,
    )
  }
}
