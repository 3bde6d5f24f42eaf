/*
 * Shows a full-screen error with a centred title and message from the given details and a
 * full-width button at the bottom that calls onClick. The caller's modifier is extended to fill
 * the screen with screen padding.
 */
package sk.o2.mojeo2.wrapped.composables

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.base.theme.SpacingSmall
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts

@Composable
internal fun ErrorContent(
  modifier: Modifier,
  details: ErrorDetails,
  onClick: () -> Unit,
) {
  Column(
    modifier.fillMaxSize().padding(ScreenPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // This spacer and the one above the button have the same weight, so the free height is split
    // evenly between them. The text block therefore sits in the middle of the space above the
    // button, and the button stays at the bottom.
    Spacer(Modifier.weight(1f, true))
    Text(text = details.title, style = MaterialTheme.typography.h2, textAlign = TextAlign.Center)
    Spacer(modifier = Modifier.height(SpacingSmall))
    Text(
      text = details.message,
      color = resolveContentColor(LocalContentColor.current),
      style = MaterialTheme.typography.body1,
      textAlign = TextAlign.Center,
    )
    Spacer(Modifier.weight(1f, true))
    iconTextButton(
      modifier = Modifier.fillMaxWidth(),
      text = Texts.getText(2131886656),
      onClick = onClick,
    )
  }
}
